/*
 * Shows orders awaiting receipt with ToReceiveGoodsAdapter, fed from 20 OrderData entries built in
 * place in initView. A ReceiveGoodsListener is registered on the adapter for its order-action,
 * receipt and logistics callbacks. No presenter is created and no server request is made.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.ToReceiveGoodsAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.OrderData;

import java.util.ArrayList;
import java.util.List;

public class ToReceivedGoodsFragment extends BaseFragment {

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;

    private ToReceiveGoodsAdapter adapter;

    public static ToReceivedGoodsFragment newInstance() {
        return new ToReceivedGoodsFragment();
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
        // The layout manager is set before the adapter, so the list lays out as a vertical column.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ToReceiveGoodsAdapter();
        adapter.setData(list);
        rvOrder.setAdapter(adapter);

        // The listener is registered after the adapter is attached to the RecyclerView.
        adapter.setItemClickListener(new ToReceiveGoodsAdapter.ReceiveGoodsListener() {

            @Override
            public void onOrderAction(int action, OrderData data) {

            }

            @Override
            public void onConfirmReceipt(OrderData data) {

            }

            @Override
            public void onViewLogistics(OrderData data) {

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
