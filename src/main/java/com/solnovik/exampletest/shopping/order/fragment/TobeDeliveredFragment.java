/*
 * Shows a vertical list of orders waiting to be shipped, using the fragment_order layout and no
 * presenter. initView builds twenty OrderData entries, hands them to a TobeDeliveredAdapter on
 * rvOrder, and opens the detail screen when a row's detail action fires.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.TobeDeliveredAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.ui.order.ToBeDeliveredDetailActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//待发货
public class TobeDeliveredFragment extends BaseFragment {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    private TobeDeliveredAdapter adapter;

    /**
     * Takes no arguments and sets no Bundle, so each call returns a new, unconfigured fragment.
     */
    public static TobeDeliveredFragment getInstance() {
        TobeDeliveredFragment sf = new TobeDeliveredFragment();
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
        List<OrderData> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            OrderData itemData = new OrderData();
            // Each of the twenty entries gets an empty item list instead of leaving it unset.
            itemData.setOrderItemVoList(new ArrayList<>());
            list.add(itemData);
        }
        // A RecyclerView lays out no rows until it has a layout manager, so it is set here along
        // with the adapter.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TobeDeliveredAdapter();
        adapter.setData(list);
        rvOrder.setAdapter(adapter);
        // Whichever row is tapped, the same detail activity is started, because position and data
        // are not passed on.
        adapter.setClickListener(new TobeDeliveredAdapter.TobeDeliveredListener() {
            @Override
            public void showDetail(int position, OrderData data) {
                ToBeDeliveredDetailActivity.start(getContext());
            }
        });
    }
}
