/*
 * Shows the pending-payment order detail screen without a presenter. initData makes the title
 * visible with the order-detail string and fills the goods list with three locally built OrderInfo
 * entries named "测试 1" to "测试 3", each priced 100.20. Taps are handled in onViewClicked by view
 * id.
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
import com.solnovik.exampletest.widget.PaymentLayout;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentOrderActivity extends BaseActivity {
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
    @BindView(R.id.paymentLayout)
    PaymentLayout paymentLayout;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    /**
     * Starts the screen without extras; a null context is ignored.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PendingPaymentOrderActivity.class);
            context.startActivity(intent);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_contact_customer_service, R.id.tv_call_customer_service, R.id.tv_cancel_order, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Only the back arrow and cancel-order ids have a case, and both call onBackPressed. Taps
        // on the other bound ids pass through the switch without effect.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_cancel_order:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.order_detail));
        List<OrderInfo> data = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setProductName("测试 " + i);
            orderInfo.setTotalPrice(100.20d);
            data.add(orderInfo);
        }
        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // data is attached.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        // Items are handed to the adapter before it is attached to the RecyclerView.
        adapter.setItems(data);
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_payment_order;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this screen has no presenter, and nothing here calls one.
        return null;
    }
}
