/*
 * Shows orders awaiting evaluation with BeEvaluatedAdapter, fed from a list of 20 OrderData
 * entries built in place, so it makes no server request and has no presenter. Of the adapter's
 * four action callbacks, only onEvaluate acts: it opens ReleaseEvaluationActivity. All of this is
 * set up in initView.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.BeEvaluatedAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.ui.order.ReleaseEvaluationActivity;

import java.util.ArrayList;
import java.util.List;

public class BeEvaluatedFragment extends BaseFragment {

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;

    BeEvaluatedAdapter adapter;

    public static BeEvaluatedFragment newInstance() {
        return new BeEvaluatedFragment();
    }

    @Override
    protected void initView(View view) {
        // Each of the 20 entries gets its own empty, non-null item list before it is added.
        List<OrderData> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrderData data = new OrderData();
            data.setOrderItemVoList(new ArrayList<>());
            list.add(data);
        }
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BeEvaluatedAdapter();
        // The list is set before the adapter is attached, so the first layout already sees all 20
        // rows.
        adapter.setData(list);
        rvOrder.setAdapter(adapter);

        adapter.setItemClickListener(new BeEvaluatedAdapter.BeEvaluatedActionListener() {
            @Override
            public void onItemClick(int position, OrderData orderData) {

            }

            @Override
            public void onViewLogistics(OrderData orderData) {

            }

            @Override
            public void onEvaluate(OrderData orderData) {
                // Opens the evaluation screen without passing the tapped order.
                ReleaseEvaluationActivity.start(getContext());
            }

            @Override
            public void onDeleteOrder(OrderData orderData) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, since this fragment sends no requests.
        return null;
    }
}
