/*
 * Shows pending-payment orders with PendingPaymentAdapter, fed from 20 OrderData entries built in
 * place in initView. It registers no action listener, makes no server request and has no
 * presenter.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.PendingPaymentAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.OrderData;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentFragment extends BaseFragment {

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;

    private PendingPaymentAdapter adapter;

    public static PendingPaymentFragment newInstance() {
        return new PendingPaymentFragment();
    }

    @Override
    protected void initView(View view) {
        List<OrderData> list = new ArrayList<>();
        // Each entry gets its own empty, non-null item list.
        for (int i = 0; i < 20; i++) {
            OrderData data = new OrderData();
            data.setOrderItemVoList(new ArrayList<>());
            list.add(data);
        }
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new PendingPaymentAdapter();
        // Orders are handed over before the adapter is attached to the RecyclerView.
        adapter.setOrders(list);
        rvOrder.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, since nothing here calls the server.
        return null;
    }
}
