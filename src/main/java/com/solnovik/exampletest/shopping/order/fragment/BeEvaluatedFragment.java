/*
 * Shows an orders-to-evaluate list built in memory: initView creates 20 OrderData entries with
 * empty item lists and hands them to a BeEvaluatedAdapter. Only the evaluation button acts; it
 * opens the evaluation screen. No presenter is created, so nothing is loaded from the server.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.BeEvaluatedAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.ui.order.ReleaseEvaluationActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BeEvaluatedFragment extends BaseFragment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    BeEvaluatedAdapter adapter;

    public static BeEvaluatedFragment getInstance() {
        return new BeEvaluatedFragment();
    }

    @Override
    protected void initView(View view) {
        // Builds 20 rows locally; each OrderData gets its own empty OrderInfo list, so the adapter
        // never gets a null item list.
        List<OrderData> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrderData data = new OrderData();

            List<OrderInfo> item = new ArrayList<>();

            data.setOrderItemVoList(item);
            list.add(data);

        }
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BeEvaluatedAdapter();
        adapter.setData(list);

        rvOrder.setAdapter(adapter);

        // Only evaluation starts a screen; delete, logistics and detail have empty bodies.
        adapter.setClickListener(new BeEvaluatedAdapter.BeEvaluatedListener() {
            @Override
            public void evaluation(OrderData data) {
                ReleaseEvaluationActivity.start(getContext());
            }

            @Override
            public void deleteOrder(OrderData data) {

            }

            @Override
            public void viewLogistics(OrderData data) {

            }

            @Override
            public void showDetail(int position,OrderData data) {

            }
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null, so this fragment has no presenter and must not call one.
        return null;
    }

}
