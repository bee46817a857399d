/*
 * Loads one order's details and lists its goods. show passes an order id as the detail_id extra,
 * and initView reads it back and wraps it in a JSON body under mall_order_id_. initView then calls
 * mPresenter.requestOrderDetailBeanList with Constants.Find_user_mall_order_details, so mPresenter
 * must already hold the presenter from initPresenter. The result comes back through
 * returnOrderBeanDetailList. On state 1 it fills the goods list; otherwise it passes the message
 * to T.showShort.
 */
package com.solnovik.exampletest.shopping.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.adapter.ShoppingCartAdapter4;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.shopping.order.constract.OrderConstract;
import com.solnovik.exampletest.shopping.order.model.OrderBeanModel;
import com.solnovik.exampletest.shopping.order.presenter.OrderPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ToBeDeliveredClosedActivity1 extends BaseActivity<OrderPresenter> implements OrderConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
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
     * This adapter is replaced on each response with state 1. It stays null until the first such
     * response.
     */
    ShoppingCartAdapter4 shoppingCartAdapter;
    /**
     * Holds the order id read from the launching intent. It is null when the screen was opened
     * without the detail_id extra.
     */
    private String detail_id;

    /**
     * The id travels as the detail_id string extra, the same key that initView reads back.
     */
    public static void show(Context context,String detailId) {
        if (context != null) {
            Intent intent = new Intent(context, ToBeDeliveredClosedActivity1.class);
            intent.putExtra("detail_id",detailId);
            context.startActivity(intent);
        }
    }

    @Override
    protected OrderPresenter initPresenter(@Nullable Bundle intent) {
        // This activity is passed to the presenter as the OrderConstract.View, alongside a new
        // OrderBeanModel.
        return new OrderPresenter(new OrderBeanModel(),this);
    }

    @Override
    protected void initView() {
        detail_id = getIntent().getStringExtra("detail_id");
        setToolBar(toolbar);
        toolbar_title.setText("订单详情");
        // A JSONException from put is only logged, so the request is still sent with whatever the
        // object holds.
        JSONObject object = new JSONObject();
        try {
            // In org.json, putting a null value removes the key. If the extra is missing, the body
            // is therefore an empty object.
            object.put("mall_order_id_",detail_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as a string: an id of "42" gives {"mall_order_id_":"42"}.
        mPresenter.requestOrderDetailBeanList(Constants.Find_user_mall_order_details,object.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_be_delivered_closed_detail;
    }

    @OnClick({ R.id.tv_delete_order, R.id.tv_call_customer_service, R.id.tv_connect_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call_customer_service:
                break;
            case R.id.tv_connect_customer_service:
                break;
        }
    }

    @Override
    public void returnOrderBeanList(OrderBean orderBean) {

    }

    @Override
    public void returnOrderBeanDetailList(OrderDetailBean orderDetailBean) {
        // State 1 is the only value handled as success. Any other value hands getMsg to
        // T.showShort, and the list is left as it was.
        if (orderDetailBean.getState()==1){

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // The goods come from getData().getCommodity_list(). Each successful response builds a
            // new adapter and layout manager instead of updating the old ones.
            shoppingCartAdapter = new ShoppingCartAdapter4(R.layout.item_shopping_order,orderDetailBean.getData().getCommodity_list());
            rvGoods.setLayoutManager(layoutManager);
            rvGoods.setAdapter(shoppingCartAdapter);
        }else {
            T.showShort(orderDetailBean.getMsg());
        }
    }
}
