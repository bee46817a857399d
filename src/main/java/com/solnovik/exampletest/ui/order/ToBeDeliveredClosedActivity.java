/*
 * Shows the order detail screen for an order that was closed before delivery, filled with sample
 * data. initData sets the title and fills the goods list with three generated OrderInfo items
 * through OrderGoodsAdapter. The other bound fields are not written here. Taps on the four listed
 * ids reach onViewClicked, where only the back arrow acts.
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

public class ToBeDeliveredClosedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btl_amount)
    BothEndsTextLayout btlAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btl_freight)
    BothEndsTextLayout btlFreight;
    @BindView(R.id.btl_relief)
    BothEndsTextLayout btlRelief;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_delivered_time)
    TextView tvDeliveredTime;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * Does nothing for a null context, and the intent carries no order data.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ToBeDeliveredClosedActivity.class);
            context.startActivity(intent);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_cancel_open, R.id.tv_copy_order, R.id.tv_contact_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_cancel_open:
                break;
            case R.id.tv_copy_order:
                break;
            case R.id.tv_contact_service:
                break;
        }
    }

    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.order_detail));

        List<OrderInfo> infoList = new ArrayList<>();
        // Produces three items named with a fixed prefix plus the index 1, 2 and 3, each with a
        // total price of 100.2.
        for (int i = 1; i <= 3; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 " + i);
            info.setTotalPrice(100.2);
            infoList.add(info);
        }
        // A default LinearLayoutManager stacks the goods vertically.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        // The items are given to the adapter before it is attached, so the list shows all three
        // rows on its first layout.
        adapter.setItems(infoList);
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_be_delivered_closed_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
