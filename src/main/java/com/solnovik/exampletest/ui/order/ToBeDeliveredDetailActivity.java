/*
 * Displays an order-detail layout filled with sample goods. initData() shows the title, builds
 * three OrderInfo entries named "测试 1" to "测试 3", each priced 100.2, and shows them through an
 * OrderGoodsAdapter on the RecyclerView. No presenter is created and no order id is passed in, so
 * the remaining bound views are never written by this class. The back icon calls onBackPressed,
 * and a refund action on an item opens RefundAllActivity.
 */
package com.solnovik.exampletest.ui.order;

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
import com.solnovik.exampletest.adapter.shopping.OrderGoodsAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw BaseActivity type matches createPresenter returning a plain BasePresenter, here null.
 */
public class ToBeDeliveredDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.btl_amount)
    BothEndsTextLayout btlAmount;
    @BindView(R.id.btl_freight)
    BothEndsTextLayout btlFreight;
    @BindView(R.id.btl_relief)
    BothEndsTextLayout btlRelief;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;

    /**
     * 读取订单
     */
    public static void start(Context context) {
        // A null context launches nothing. Unlike the other detail screens, no order id extra is
        // attached.
        if (context != null) {
            Intent intent = new Intent(context, ToBeDeliveredDetailActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_be_delivered_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null, so this screen has no presenter. Nothing in this class calls one.
        return null;
    }

    @OnClick({R.id.iv_left, R.id.tv_contact_customer_service, R.id.tv_call_customer_service})
    public void onViewClicked(View view) {
        // Dispatches on the view id. Only the back icon has an action here.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_contact_customer_service:
                break;
            case R.id.tv_call_customer_service:
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        // The title is made visible explicitly, then filled from the order_detail string resource.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.order_detail));

        List<OrderInfo> itemList = new ArrayList<>();
        // Runs for i = 1, 2, 3, giving exactly three sample rows whose names are numbered from 1.
        for (int i = 1; i <= 3; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 " + i);
            info.setTotalPrice(100.2);
            itemList.add(info);
        }
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(91);
        // The items are handed over before the adapter is attached to the list.
        adapter.setItems(itemList);
        rvGoods.setAdapter(adapter);
        // Of the listener's callbacks only onRefund acts. It opens RefundAllActivity with this
        // activity as context and does not pass the clicked item on.
        adapter.setItemClickListener(new OrderGoodsAdapter.RefundClickListener() {
            @Override
            public void onItemClick(OrderInfo item) {
            }

            public void onButtonClick(OrderInfo item) {
            }

            @Override
            public void onRefund(OrderInfo item) {
                RefundAllActivity.start(ToBeDeliveredDetailActivity.this);
            }
        });
    }
}
