/*
 * Shows a fixed order-detail screen whose views are bound from the layout by the ButterKnife
 * annotations below. It sets the title, fills the goods list with three items built in initData,
 * and opens the refund screen when the adapter reports a refund. Of the click targets listed for
 * onViewClicked, only the back arrow acts.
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
 * 待收货
 */
public class ToReceiveGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc_info)
    TextView tvDescInfo;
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
    @BindView(R.id.tv_delivered_time)
    TextView tvDeliveredTime;
    @BindView(R.id.tv_logistics_info)
    TextView tvLogisticsInfo;
    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;

    /**
     * A null context is ignored. The Intent carries no extras, so the screen gets no order data
     * from its caller.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ToReceiveGoodsDetailActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_receive_goods_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is built, so everything shown comes from initData.
        return null;
    }

    /**
     * All six ids reach this method, but only iv_left is handled. A click on rl_logistics_info
     * calls this overload and then the no-argument one below.
     */
    @OnClick({R.id.iv_left, R.id.rl_logistics_info, R.id.tv_contact_customer_service, R.id.tv_view_logistics, R.id.tv_call_customer_service, R.id.tv_confirm_receipt})
    public void onViewClicked(View view) {
        // Other ids fall through with no effect.
        if (view.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }

    @OnClick(R.id.rl_logistics_info)
    public void onViewClicked() {
    }

    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.order_detail));

        List<OrderInfo> list = new ArrayList<>();
        // Builds items named with the prefix plus 1, 2 and 3, each with a total price of 100.20,
        // so the list always shows three rows.
        for (int i = 1; i <= 3; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 " + i);
            info.setTotalPrice(100.20);
            list.add(info);
        }

        // The layout manager is set before the adapter so the RecyclerView can lay out its rows as
        // soon as it has items.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(92);
        orderGoodsAdapter.setItems(list);
        rvGoods.setAdapter(orderGoodsAdapter);

        // Only onRefund acts. It opens RefundAllActivity without passing the chosen OrderInfo. The
        // goods and after-sale callbacks are empty.
        orderGoodsAdapter.setItemClickListener(new OrderGoodsAdapter.RefundClickListener() {
            public void onGoodsClick(OrderInfo orderInfo) {

            }

            @Override
            public void onRefund(OrderInfo orderInfo) {
                RefundAllActivity.start(ToReceiveGoodsDetailActivity.this);
            }

            public void onAfterSale(OrderInfo orderInfo) {

            }
        });
    }
}
