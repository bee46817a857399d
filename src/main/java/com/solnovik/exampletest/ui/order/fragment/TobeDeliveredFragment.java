/*
 * Shows orders awaiting delivery with TobeDeliveredAdapter, fed from 20 OrderData entries built in
 * place in initView. Any order action reported by the adapter opens ToBeDeliveredDetailActivity.
 * No presenter is created and no server request is made.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.TobeDeliveredAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.ui.order.ToBeDeliveredDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TobeDeliveredFragment extends BaseFragment {

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;

    private TobeDeliveredAdapter adapter;

    public static TobeDeliveredFragment newInstance() {
        return new TobeDeliveredFragment();
    }

    @Override
    protected void initView(View view) {
        // Builds 20 entries, each with its own empty, non-null item list.
        List<OrderData> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrderData data = new OrderData();
            data.setOrderItemVoList(new ArrayList<>());
            list.add(data);
        }
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TobeDeliveredAdapter();
        adapter.setData(list);
        rvOrder.setAdapter(adapter);

        adapter.setItemClickListener(new TobeDeliveredAdapter.DeliveryListener() {
            @Override
            public void onOrderAction(int action, OrderData data) {
                // Every action code and every order lead to the same detail screen, and neither
                // the action nor the order is passed on.
                ToBeDeliveredDetailActivity.start(getContext());
            }
        });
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
