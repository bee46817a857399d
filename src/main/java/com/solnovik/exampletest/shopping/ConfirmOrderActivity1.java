/*
 * Confirm-order screen. It turns the cart items passed in by intent into a commodity_list JSON
 * array and asks the presenter for an order preview. From the reply it fills the item list,
 * payment methods, delivery fee, points, address and total. The address and coupon pickers return
 * through onActivityResult; a picked coupon also recomputes the total. Submitting posts the order
 * with the same commodity array, and a successful reply starts an Alipay payment through
 * AliPayHelper whose result leads either to the payment-success screen or to a failure toast.
 * Server amounts are shown divided by 100.
 */
package com.solnovik.exampletest.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.shopping.adapter.PayAdapter;
import com.solnovik.exampletest.shopping.adapter.ShoppingCartAdapter3;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingPayBean;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingOrderConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingOrderModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingOrderPresenter;
import com.solnovik.exampletest.ui.order.OrderPaymentSuccessActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.AbilityPointsLayout;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;
import com.solnovik.exampletest.widget.popwindow.ChooseLogisticsWayPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class ConfirmOrderActivity1 extends BaseActivity<ShoppingOrderPresenter> implements ShoppingOrderConstract.View {
    private static final String TAG = "ConfirmOrderActivity1";
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;//用户名字

    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;//用户手机号

    @BindView(R.id.tv_location)
    TextView tvLocation;//地址

    @BindView(R.id.tv_empty)
    TextView tvEmpty;// 选择地址

    @BindView(R.id.delivery_method)
    BothEndsTextLayout deliveryMethod;//配送方式

    @BindView(R.id.tv_buyer_message)
    EditText tvBuyerMessage;

    @BindView(R.id.AbilityPointsLayout)
    AbilityPointsLayout abilityPointsLayout;//积分选择

    @BindView(R.id.btl_amount)
    BothEndsTextLayout btlAmount;

    @BindView(R.id.coupon)
    BothEndsTextLayout coupon;//优惠券
    @BindView(R.id.btl_freight)
    BothEndsTextLayout btlFreight;//运费
    @BindView(R.id.btl_relief)
    BothEndsTextLayout btlRelief;//优惠

    @BindView(R.id.btl_point)
    BothEndsTextLayout btl_point;

    @BindView(R.id.rv_pay_type)
    RecyclerView rv_pay_type;

    @BindView(R.id.tv_amount)
    TextView tvAmount;//合计

    /**
     * Created in setData; commitOrder returns early while it is null, so the order cannot be
     * submitted before the preview arrives.
     */
    private PayAdapter payAdapter;
    private ShoppingCartAdapter3 shoppingCartAdapter2;

    private IWXAPI wxApi;

    /**
     * Read once from the intent in initView; if it is null, the commodity array stays empty.
     */
    private List<ShoppingCartBean.DataBean> dataBeanList;//购物车传的控件列表

    /**
     * Set only by setData after a successful preview. showAddress and updateData dereference it,
     * so they must not run before that.
     */
    private ShoppingOrderBean shoppingOrderBean;//服务端返回商品价格展示

    /**
     * Stays the empty string when no coupon is picked and is sent that way with the order.
     */
    private String user_coupon_id_ = "";//用户使用优惠券的ID

    /**
     * Filled once in initView and reused unchanged by commitOrder, so the submitted order lists
     * the same items as the preview request.
     */
    private JSONArray jsonArray = new JSONArray();//服务端传参控件列表

    /**
     * Recomputed by updateData, sent as real_payment, and passed to the success screen in the same
     * units as the server prices.
     */
    private float total_amount;//合计价格

    private int point;//积分

    /**
     * Zero until showCoupon runs; sent as discount_amount with the order.
     */
    private float discount_amount; //用户所使用优惠券的优惠价格

    private ChooseLogisticsWayPopup popup;//配送方式弹出框

    /**
     * Starts the screen only when every argument is non-null and the id list is non-empty;
     * otherwise it does nothing.
     */
    public static void show(Context context, OrderData orderData, ArrayList<Integer> shoppingIds) {
        if (context != null && orderData != null && shoppingIds != null && !shoppingIds.isEmpty()) {
            Intent intent = new Intent(context, ConfirmOrderActivity1.class);
            intent.putExtra("orderData", orderData);
            intent.putExtra("shoppingIds", shoppingIds);
            context.startActivity(intent);
        }
    }

    /**
     * The list is cast to ArrayList for the parcelable extra, so callers must pass an ArrayList of
     * Parcelable items; any other List implementation throws ClassCastException.
     */
    public static void show(Context context, List<ShoppingCartBean.DataBean> dataList, boolean isDirect) {
        if (context != null) {
            Intent intent = new Intent(context, ConfirmOrderActivity1.class);
            intent.putParcelableArrayListExtra("dataBeanList", (ArrayList) dataList);
            intent.putExtra("isDirect", isDirect);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("确认订单");
        // Null when the screen was started through the other show overload, which does not put
        // this extra.
        dataBeanList = getIntent().getParcelableArrayListExtra("dataBeanList");
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_APP_ID");
        if (dataBeanList != null) {
            // Each cart entry becomes {commodity_id_, commodity_type_id_, number_}. An entry whose
            // put throws is logged and left out of the array.
            for (ShoppingCartBean.DataBean bean : dataBeanList) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("commodity_id_", bean.getCommodity_id_());
                    jsonObject.put("commodity_type_id_", bean.getCommodity_type_id_());
                    jsonObject.put("number_", bean.getNumber_());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.e("weqrweqrr", jsonArray.toString());

        // The preview request wraps the array as {"commodity_list": [...]}, and the presenter
        // answers through returnShoppingOrderBean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commodity_list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("weqrweqrr", jsonObject.toString());
        mPresenter.createShoppingorderBean(Constants.Show_commodity_order, jsonObject.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected ShoppingOrderPresenter initPresenter(@Nullable Bundle icicle) {
        return new ShoppingOrderPresenter(new ShoppingOrderModel(), this);
    }

    @OnClick({R.id.rl_address, R.id.tv_confirm_order, R.id.coupon, R.id.delivery_method})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                DeliveryAddressManagerActivity.showForResult(this);
                break;
            case R.id.tv_confirm_order:
                commitOrder();
                break;

            case R.id.coupon: //跳转优惠券支付
                // The coupon picker opens only after a preview that carries a coupon list has
                // arrived.
                if (shoppingOrderBean != null && shoppingOrderBean.getData().getUser_coupon() != null) {
                    ChooseCouponActivity.show(this, shoppingOrderBean.getData().getUser_coupon());
                }
                break;
        }
    }

    private void commitOrder() {
        //        提交订单
        if (shoppingOrderBean == null || payAdapter == null) {
            return;
        }
        // The address id comes from the preview, or from showAddress after a pick; an empty or
        // null id blocks submission.
        if (TextUtils.isEmpty(shoppingOrderBean.getData().getUser_address().getId_())) {
            T.showShort("请先收货地址");
            return;
        }

        // -1 means nothing is selected. Positions 1 and 2 only show an informational toast; the
        // pay type actually sent is the adapter's selected id.
        if (payAdapter.getSelect_position() == -1) {
            T.showShort("请先选择支付方式");
            return;
        }

        if (payAdapter.getSelect_position() == 1) {
            T.showShort("微信支付");
        } else if (payAdapter.getSelect_position() == 2) {
            T.showShort("支付宝支付");
        }

        // The payload reuses the preview's commodity array. The delivery type is the constant "1",
        // and points_total is copied from the preview.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pay_type_", payAdapter.getSelect_id());//支付方式
            jsonObject.put("commodity_list", jsonArray);//商品列表
            jsonObject.put("address_id_", shoppingOrderBean.getData().getUser_address().getId_());//用户地址ID
            jsonObject.put("leave_message_", tvBuyerMessage.getText().toString().trim());//用户留言
            jsonObject.put("match_send_type_", "1");         //配送方式
            jsonObject.put("user_coupon_id_", user_coupon_id_);     // 优惠券ID
            jsonObject.put("discount_amount", discount_amount);     //优惠券优惠金额
            jsonObject.put("real_payment", total_amount);     //实际支付
            jsonObject.put("points_total", shoppingOrderBean.getData().getPoints_total());     //使用的积分
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("zzzzzz", jsonObject.toString());
        // The reply comes back through returnPayOrder.
        mPresenter.payOrderBean(Constants.Save_commodity_order, jsonObject.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is read as an address pick and 21 as a coupon pick. Any result other than
        // RESULT_OK, such as a cancel, leaves the screen unchanged.
        if (requestCode == 4 && resultCode == RESULT_OK) {//选择地址
            ShoppingAddressBean.DataBean userAddress = data.getParcelableExtra("chooseAddress");
            showAddress(userAddress);
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//选择优惠券
            ShoppingOrderBean.DataBean.UserCoupon userCoupon = data.getParcelableExtra("userCoupon");
            showCoupon(userCoupon);
        }
    }

    /**
     * Stores the coupon id and amount for the order, shows the title, and shows the amount as a
     * negative figure divided by 100 (amount 500 shows "-5.00"). It then recomputes the total with
     * that discount; a null coupon changes nothing.
     */
    private void showCoupon(ShoppingOrderBean.DataBean.UserCoupon userCoupon) {
        if (userCoupon != null) {
            discount_amount = userCoupon.getAmount_();
            user_coupon_id_ = userCoupon.getId_();
            coupon.setData(userCoupon.getTitle_());
            DecimalFormat df = new DecimalFormat("0.00");
            String format2 = df.format(userCoupon.getAmount_() / 100f);
            btlRelief.setData("-" + format2);
            updateData(userCoupon.getAmount_());
        }
    }

    /**
     * Writes the picked id into the preview so commitOrder sends it, which requires
     * shoppingOrderBean to be set. A null address clears the text and shows the empty prompt, but
     * keeps the stored id.
     */
    private void showAddress(ShoppingAddressBean.DataBean userAddress) {
        if (userAddress != null) {
            shoppingOrderBean.getData().getUser_address().setId_(userAddress.getId_());
            tvLocation.setText(userAddress.getAddress_());
            tvUserInfo.setText(userAddress.getName_());
            tv_user_phone.setText(userAddress.getPhone_());
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvLocation.setText("");
            tvUserInfo.setText("");
            tv_user_phone.setText("");
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void getWXpayOrderInfo() {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_PARTNER_ID";
        req.prepayId = "1101000000140415649af9fc314aa427";
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "1101000000140429eb40476f8896f4c9";
        req.timeStamp = "1398746574";
        req.sign = "YOUR_SIGN";
        wxApi.sendReq(req);
    }

    private void ALiPayWay(String data) {
        String orderInfo = data.toString(); // 订单信息

        Log.i("msp", orderInfo.toString());

        URLDecoder.decode(data);
        URLEncoder.encode(data);
        Log.i("msp", orderInfo.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Exits the delivery popup if one exists, then drops the reference.
        if (popup != null) {
            popup.exit();
        }

        popup = null;
    }

    @Override
    public void returnShoppingOrderBean(ShoppingOrderBean shoppingOrderBean) {
        // State 1 means success. Any other state only shows the server message and leaves the
        // preview unset, so commitOrder keeps returning early.
        if (shoppingOrderBean.getState() == 1) {
            setData(shoppingOrderBean);
        } else {
            T.showShort(shoppingOrderBean.getMsg());
        }
    }

    @Override
    public void returnPayOrder(ShoppingPayBean shoppingPayBean) {
        // On success the server's order link is handed to AliPayHelper, and its callback decides
        // the outcome.
        if (shoppingPayBean.getState() == 1) {
            T.showShort(shoppingPayBean.getMsg());
            new AliPayHelper.AliPayBuilder().build().pay(this, shoppingPayBean.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                @Override
                public void onResult(String payResult) {
                    LogUtil.e(TAG, "returnPayResult:" + payResult);
                    // Only the exact string "9000" counts as success. It opens the success screen
                    // with the computed total and the server's order id, then closes this screen;
                    // any other string shows a failure toast.
                    if (payResult.equals("9000")) {
                        T.showShort("支付成功");
                        OrderPaymentSuccessActivity.start(ConfirmOrderActivity1.this, total_amount, shoppingPayBean.getData().getMall_order_id_(), null);
                        finish();
                    } else {
                        T.showShort("支付失败");
                    }
                }
            });
        } else {
            T.showShort(shoppingPayBean.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    /**
     * Stores the preview, which every later step reads, and creates fresh adapters for the items
     * and payment methods on each call.
     */
    private void setData(ShoppingOrderBean shoppingOrderBean) {
        this.shoppingOrderBean = shoppingOrderBean;

        rvList.setLayoutManager(new LinearLayoutManager(this));
        shoppingCartAdapter2 = new ShoppingCartAdapter3(R.layout.item_shopping_order, shoppingOrderBean.getData().getCommodity_list());
        rvList.setAdapter(shoppingCartAdapter2);

        payAdapter = new PayAdapter(R.layout.item_payment, shoppingOrderBean.getData().getMethod_payment());
        rv_pay_type.setLayoutManager(new LinearLayoutManager(this));
        rv_pay_type.setAdapter(payAdapter);

        DecimalFormat df = new DecimalFormat("0.00");

        // The coupon row starts as "none" and the total starts without a discount; showCoupon
        // overwrites both.
        coupon.setData("暂无");

//        配送
        if (shoppingOrderBean.getData().getMatch_send_type() != null && shoppingOrderBean.getData().getMatch_send_type().size() > 0) {
            // Only the first delivery option is shown, with its fee divided by 100 (1000 shows
            // "+10.00"). An empty or null option list leaves both rows untouched.
            deliveryMethod.setData(shoppingOrderBean.getData().getMatch_send_type().get(0).getValue());//获取展示的配送方式

            String format = df.format(shoppingOrderBean.getData().getMatch_send_type().get(0).getAmount() / 100f);
            btlFreight.setData("+" + format);
        }

//        积分
        btl_point.setData("-" + shoppingOrderBean.getData().getPoints_total());

        // A null address string is treated as no saved address, so the empty prompt is shown
        // instead.
        if (shoppingOrderBean.getData().getUser_address().getAddress_() != null) {
            tvLocation.setText(shoppingOrderBean.getData().getUser_address().getAddress_());
            tvUserInfo.setText(shoppingOrderBean.getData().getUser_address().getName_());
            tv_user_phone.setText(shoppingOrderBean.getData().getUser_address().getPhone_());
            tvEmpty.setVisibility(View.INVISIBLE);
        } else {
            tvUserInfo.setText("");
            tv_user_phone.setText("");
            tvEmpty.setVisibility(View.VISIBLE);
        }

        //        显示合计价格
        updateData(0f);
    }

    /**
     * @param discountAmount 优惠券优惠金额 没有传0f
     */
    public void updateData(float discountAmount) {
        // Adds up each commodity's price_ from the preview and subtracts the coupon amount. For
        // example, prices 1250 and 800 with a 500 coupon give 1550, shown as "¥15.50".
        float amount = 0;
        for (ShoppingOrderBean.DataBean.CommodityListBean bean : shoppingOrderBean.getData().getCommodity_list()) {
            amount += bean.getPrice_();
        }

        float total_amount_ = amount - discountAmount;
        total_amount = total_amount_;
        // The stored total is rounded half-up to two decimals through BigDecimal, while the
        // displayed text is formatted from the unrounded value.
        BigDecimal b1 = new BigDecimal(total_amount_);
        total_amount = b1.setScale(2, RoundingMode.HALF_UP).floatValue();

        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(total_amount_ / 100f);
        tvAmount.setText("¥" + format);
    }
}
