/*
 * Shows one order's detail. start() launches it with the order id as the "detail_id" extra, and
 * initData() reads that id back, wraps it as {"mall_order_id_": id} and asks the OrderPresenter to
 * load ApiConstants.ORDER_DETAIL. onOrderDetailLoaded takes the resulting OrderDetailBean and
 * fills the Butter Knife-bound views with consignee, status, amounts, order number and times, or
 * shows the server message when state is not 1. The extra key written by start() and read by
 * initData() must stay identical.
 */
package com.solnovik.exampletest.ui.order;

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
import com.solnovik.exampletest.adapter.shopping.ShoppingCartAdapter4;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.order.contract.OrderPayContract;
import com.solnovik.exampletest.ui.order.model.OrderBeanModel;
import com.solnovik.exampletest.ui.order.presenter.OrderPresenter;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OrderPresenter type argument gives initData() a typed presenter to call, and implementing
 * OrderPayView lets this activity receive that presenter's results.
 */
public class ToBeDeliveredClosedActivity1 extends BaseActivity<OrderPresenter> implements OrderPayContract.OrderPayView {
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
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.toolbar)
     Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Order id taken from the launching intent; it is null if the extra was never set.
     */
    private String detailId;
    /**
     * 读取订单
     */
    public static void start(Context context, String orderId) {
        // With a null context nothing is launched and no error is raised.
        if (context != null) {
            Intent intent = new Intent(context, ToBeDeliveredClosedActivity1.class);
                intent.putExtra("detail_id", orderId);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_be_delivered_closed_detail;
    }

    /**
     * Rebuilt on every successful detail load, so it always holds the commodity list of the latest
     * response.
     */
    ShoppingCartAdapter4 goodsAdapter ;
    @Override
    protected OrderPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as the view it reports results to.
        return new OrderPresenter(new OrderBeanModel(), this);
    }


    @Override
    public void onOrderLoaded(OrderBean order) {

    }

    @Override
    public void onAliPayResult(AliPayBean aliPay) {

    }

    @Override
    public void onWechatPayResult(WechatPayBean wechatPay) {

    }

    @Override
    public void onCancelResult(BaseResult result) {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    @Override
    public void onOrderDetailLoaded(OrderDetailBean orderDetailBean) {
        // State 1 marks success. Any other state skips every view update and only toasts getMsg(),
        // so content from an earlier load stays on screen.
        if (orderDetailBean.getState() == 1) {
        // 获取数据
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // The layout manager and adapter are replaced rather than updated, so a repeated load
        // rebuilds the whole list from the new commodity list.
        goodsAdapter = new ShoppingCartAdapter4(R.layout.item_shopping_order,orderDetailBean.getData().getCommodity_list());
        rvGoods.setLayoutManager(llm);
        rvGoods.setAdapter(goodsAdapter);

        tvUserInfo.setText("收货人: "+orderDetailBean.getData().getAddress().getName_()+" "+orderDetailBean.getData().getAddress().getPhone_());
        tvLocation.setText("联系地址:"+orderDetailBean.getData().getAddress().getAddress_());
            // The status line and the description both show the same status_ string.
            tv_status.setText(orderDetailBean.getData().getStatus_());
            tv_desc.setText(orderDetailBean.getData().getStatus_());
            DecimalFormat df1 = new DecimalFormat("0.00");//格式化小数，不足的补0
            // real_payment_ is divided by 100 and printed with two decimals, so 12345 becomes
            // "123.45" and 5 becomes "0.05".
            String amount1 = df1.format(orderDetailBean.getData().getReal_payment_()/100.0f);//返回的是String类型的
        btlAmount.setData("" + amount1);
        // The freight and relief rows both show send_cost exactly as returned, without the /100
        // scaling applied to the payment.
        btlFreight.setData("" + orderDetailBean.getData().getSend_cost());
        btlRelief.setData("" + orderDetailBean.getData().getSend_cost());
        // Builds only the summary prefix: a commodity_total of 3 gives "共3件商品 合计: ¥". The number
        // itself goes into tvAmount below.
        tvCount.setText("共" + orderDetailBean.getData().getCommodity_total() + "件商品 合计: ¥");
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
            // Uses the same scaling and pattern as the amount row above, so both show identical
            // text.
            String amount = df.format(orderDetailBean.getData().getReal_payment_()/100.0f);//返回的是String类型的
            tvAmount.setText("" + amount);
        tvFreight.setText("(含运费)¥" + orderDetailBean.getData().getSend_cost());
        tvOrderId.setText("订单编号:" + orderDetailBean.getData().getTrade_no_());
            tvCreateTime.setText("创建时间:"+ DateUtils.formatWithPattern(orderDetailBean.getData().getCreate_time_(), "yyyy-MM-dd HH:mm:ss"));

            // The payment time is shown only when pay_time_ is non-zero and status_ equals "交易完成".
            // Because || short-circuits, status_ is not compared when pay_time_ is 0. Visibility
            // is set on both branches, so a later load can hide a row that was shown before.
            if (orderDetailBean.getData().getPay_time_() == 0L ||!orderDetailBean.getData().getStatus_().equals("交易完成") ) {
                tvPaymentTime.setVisibility(View.GONE);
        } else {
                tvPaymentTime.setVisibility(View.VISIBLE);
                tvPaymentTime.setText("付款时间:"+DateUtils.formatWithPattern(orderDetailBean.getData().getPay_time_(), "yyyy-MM-dd HH:mm:ss"));
        }
        }else{
            ToastUtils.showLongToast(orderDetailBean.getMsg());
        }
    }


    @OnClick({R.id.tv_contact_customer_service, R.id.tv_call_customer_service, R.id.tv_delete_order})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. These ids must match both the @OnClick list and the
        // generated binding that forwards clicks here.
        switch (view.getId()) {
            case R.id.tv_contact_customer_service:
                new Bundle().putInt("img_selected", 0);
                break;
            case R.id.tv_call_customer_service:
                Utils.callPhone(ToBeDeliveredClosedActivity1.this);
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        detailId = getIntent().getStringExtra("detail_id");

        initToolbar(toolbar);
        toolbar_title.setText("订单详情");
        JSONObject json = new JSONObject();
        // If put fails, the exception is only logged and the request still goes out with whatever
        // the object holds.
        try {
            // On Android a null value removes the key, so a start without the extra sends an empty
            // object.
            json.put("mall_order_id_",detailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No view is filled here. This line only hands the endpoint constant and the JSON text to
        // the presenter.
        presenter.loadOrderDetail(ApiConstants.ORDER_DETAIL,json.toString());
    }
}
