/*
 * Shows a vertical list of orders waiting for receipt confirmation, using the fragment_order
 * layout and no presenter. initView builds twenty OrderData entries, hands them to a
 * ToReceiveGoodsAdapter attached to rvOrder, and registers a listener for the row actions.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.ToReceiveGoodsAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//待确认收货
public class ToReceivedGoodsFragment extends BaseFragment {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    private ToReceiveGoodsAdapter adapter;

    /**
     * Takes no arguments and sets no Bundle, so each call returns a new, unconfigured fragment.
     */
    public static ToReceivedGoodsFragment getInstance() {
        ToReceivedGoodsFragment sf = new ToReceivedGoodsFragment();
        return sf;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null gives this screen no presenter.
        return null;
    }

    @Override
    protected void initView(View view) {
        // The list is filled locally with twenty entries rather than loaded from a request.
        List<OrderData> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrderData itemData = new OrderData();
            // Each entry gets an empty item list instead of leaving the list unset.
            itemData.setOrderItemVoList(new ArrayList<>());
            list.add(itemData);
        }
        // A RecyclerView lays out no rows until it has a layout manager, so it is set here along
        // with the adapter.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ToReceiveGoodsAdapter();
        adapter.setData(list);
        rvOrder.setAdapter(adapter);
        // The adapter passes the tapped row's OrderData to viewLogistics, confirmReceipt and
        // showDetail, and showDetail also receives the row position.
        adapter.setClickListener(new ToReceiveGoodsAdapter.ToReceiveGoodsListener() {
            @Override
            public void viewLogistics(OrderData data) {

            }

            @Override
            public void confirmReceipt(OrderData data) {

            }

            @Override
            public void showDetail(int position, OrderData data) {

            }
        });
    }
}
