/*
 * Shows an order detail screen filled with sample goods and no presenter. initView sets the title,
 * then builds three OrderInfo entries and passes them to an OrderGoodsAdapter in a vertical list.
 * show opens the screen without extras, so nothing from the caller affects what is displayed.
 * Clicks on the four bound ids reach onViewClicked, where the back arrow is the only case with an
 * action.
 */
package com.solnovik.exampletest.shopping.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.OrderGoodsAdapter;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

import java.util.ArrayList;
import java.util.List;

public class ToBeDeliveredClosedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btl_amount)
    BothEndsTextLayout btlAmount;
    @BindView(R.id.btl_freight)
    BothEndsTextLayout btlFreight;
    @BindView(R.id.btl_relief)
    BothEndsTextLayout btlRelief;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_delivered_time)
    TextView tvDeliveredTime;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    /**
     * A null context is ignored. No order id is passed, so every launch lists the same three
     * items.
     */
    public static void show(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ToBeDeliveredClosedActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_be_delivered_closed_detail;
    }

    /**
     * Returning null means no presenter is created for this screen.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle intent) {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.order_detail));

        // The loop runs for i = 1, 2 and 3, appending i to the fixed name prefix. Each item is
        // priced at 100.20, and the items keep this order in the list.
        List<OrderInfo> orderInfo = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 " + i);
            info.setTotalPrice(100.20);
            orderInfo.add(info);
        }
        // The layout manager is set before the adapter. A RecyclerView without a layout manager
        // lays out no items.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        // The data is filled in before the adapter is attached, so the list shows all three items
        // from its first layout.
        adapter.setData(orderInfo);
        rvGoods.setAdapter(adapter);
    }

    /**
     * Each of the four ids is routed here. Only iv_left does anything: it returns as the back key
     * would.
     */
    @OnClick({R.id.iv_left, R.id.tv_delete_order, R.id.tv_call_customer_service, R.id.tv_connect_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_delete_order:
                break;
            case R.id.tv_call_customer_service:
                break;
            case R.id.tv_connect_customer_service:
                break;
        }
    }
}
