/*
 * Shows one order's goods name, price, number, payment method and state. initData binds the views
 * and asks OrderDetailPresenter for the order named by the orderId extra. The presenter answers
 * with onGetOrderDetailSuccess, which fills the texts and decides whether the invite entry is
 * shown.
 */
package com.solnovik.exampletest.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.OrderBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.order.contract.OrderDetailContract;
import com.solnovik.exampletest.ui.order.presenter.OrderDetailPresenter;

/**
 * 订单详情: the goods, the price, the payment and the state of one course order.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View2 {

    private TextView tvGoodName;
    private TextView tvOrderStatus;
    private TextView tvPrice;
    private TextView tvOrderId;
    private TextView tvPayMethod;
    private TextView tvInvite;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvGoodName = findViewById(R.id.tv_good_name);
        tvOrderStatus = findViewById(R.id.tv_order_status);
        tvPrice = findViewById(R.id.tv_price);
        tvOrderId = findViewById(R.id.tv_order_id);
        tvPayMethod = findViewById(R.id.tv_pay_method);
        tvInvite = findViewById(R.id.tv_invite);

        String orderId = getIntent().getStringExtra("orderId");
        // Without an order id there is nothing to show.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onGetOrderDetailSuccess(@NonNull OrderBean orderBean) {
        // The goods name is set only when goods are present; otherwise the layout's text stays.
        if (orderBean.getGoods() != null) {
            tvGoodName.setText(orderBean.getGoods().getName());
        }
        tvPrice.setText("¥" + orderBean.getPrice());
        tvOrderId.setText(orderBean.getId());
        // Only the exact value WX_PAY shows the WeChat label. Any other value, including null,
        // shows the Alipay label.
        tvPayMethod.setText("WX_PAY".equals(orderBean.getPayMethod()) ? "微信支付" : "支付宝支付");
        // The same states as the order list: 0 unpaid, 2 closed; a group order still waiting for
        // members can invite friends.
        boolean waitingForGroup = orderBean.getBuyingInGroup() == 1 && orderBean.getDifferenceNumber() > 0;
        // Any status other than 0 and 2 counts as paid. A group order then reads as waiting or
        // succeeded, and any other order reads as completed.
        switch (orderBean.getStatus()) {
            case 0:
                tvOrderStatus.setText("待付款");
                break;
            case 2:
                tvOrderStatus.setText("交易关闭");
                break;
            default:
                if (orderBean.getBuyingInGroup() == 1) {
                    // For example, a group order with status 1 and differenceNumber 2 reads
                    // 待分享，还差2人. With differenceNumber 0 it reads 拼单成功.
                    tvOrderStatus.setText(waitingForGroup ? "待分享，还差" + orderBean.getDifferenceNumber() + "人" : "拼单成功");
                } else {
                    tvOrderStatus.setText("已完成");
                }
                break;
        }
        // The invite entry appears only in the waiting case. Status 1 on a group order with
        // differenceNumber 2 shows it, while status 0 or 2 hides it whatever the group state.
        if (orderBean.getStatus() != 0 && orderBean.getStatus() != 2 && waitingForGroup) {
            tvInvite.setVisibility(View.VISIBLE);
            // The entry opens the group by the order's groupOriginId.
            tvInvite.setOnClickListener(v -> AppRouter.openGroupDetail(this, orderBean.getGroupOriginId()));
        } else {
            tvInvite.setVisibility(View.GONE);
        }
    }
}
