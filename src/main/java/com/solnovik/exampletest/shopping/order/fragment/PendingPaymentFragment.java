/*
 * Shows a pending-payment order list built in memory: initView creates 20 OrderData entries, each
 * with an empty OrderInfo list, and passes them to a PendingPaymentAdapter set on the
 * RecyclerView. No click listener or presenter is set up.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.PendingPaymentAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentFragment extends BaseFragment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    private PendingPaymentAdapter adapter;

    public static PendingPaymentFragment getInstance() {
        return new PendingPaymentFragment();
    }

    @Override
    protected void initView(View view) {
        // Each of the 20 rows gets its own empty item list, so the adapter never gets a null item
        // list.
        List<OrderData> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrderData data = new OrderData();

            List<OrderInfo> item = new ArrayList<>();

            data.setOrderItemVoList(item);
            list.add(data);
        }

        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PendingPaymentAdapter();
        adapter.setData(list);

        rvOrder.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null, so no presenter exists for this fragment.
        return null;
    }

}
