/*
 * Drives the order confirmation screen: it receives cart items through the launch Intent, turns
 * them into a JSON commodity list, and asks the presenter for an order preview. When the preview
 * arrives (onOrderCreated → showOrder), it fills the item list, payment choices, freight, points
 * and address, and computes the payable total. Address picks, saved coupons and typed coupon codes
 * come back through onActivityResult and showCouponCode. Each of these updates the shared
 * couponDiscount, userCouponId or couponCode and recomputes payAmount. submitOrder posts these
 * fields with the same commodityList, then finishes through the Alipay callback, the WeChat return
 * in onNewIntent, or a free-order shortcut.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.PayAdapter;
import com.solnovik.exampletest.adapter.shopping.ShoppingCartAdapter3;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.coupon.CouponCode;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.mall.contract.OrderPayContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingOrderModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingOrderPresenter;
import com.solnovik.exampletest.ui.order.OrderPaymentSuccessActivity;
import com.solnovik.exampletest.ui.thinkingTraining.util.SoftKeyboardListener;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;
import com.solnovik.exampletest.widget.dialog.DialogBuilder;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;
import com.solnovik.exampletest.widget.AbilityPointsLayout;
import com.solnovik.exampletest.widget.popupwindow.LogisticsWayPopup;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity1 extends BaseActivity<ShoppingOrderPresenter> implements OrderPayContract.View2 {
    @BindView(R.id.rv_pay_type)
    RecyclerView rv_pay_type;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.delivery_method)
    BothEndsTextLayout deliveryMethod;
    @BindView(R.id.tv_buyer_message)
    EditText tvBuyerMessage;
    @BindView(R.id.AbilityPointsLayout)
    AbilityPointsLayout abilityPointsLayout;
    @BindView(R.id.btl_amount)
    BothEndsTextLayout btlAmount;
    @BindView(R.id.coupon)
    BothEndsTextLayout coupon;
    @BindView(R.id.btl_freight)
    BothEndsTextLayout btlFreight;
    @BindView(R.id.btl_point)
    BothEndsTextLayout btl_point;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;



    /**
     * Cart rows from the launch Intent; read only in initData to build commodityList and pick
     * commodityId.
     */
    private List<ShoppingCartBean.DataBean> dataBeans;


    /**
     * Discount in the same hundredth units as prices; sent as discount_amount and overwritten by
     * whichever coupon source was applied last.
     */
    private float couponDiscount;
    private String couponCode;

    /**
     * Holds the extra read in onNewIntent; -10 when the extra is absent, so that case never
     * matches the success check.
     */
    private int payResult;

    private String fromType;
    /**
     * Set only on the non-free WeChat path so that onNewIntent can pass it on after the app
     * returns from WeChat.
     */
    private String mallOrderId;  //订单id

    private PayAdapter payAdapter;

    /**
     * Starts empty so user_coupon_id_ is still sent as an empty string when no saved coupon was
     * chosen.
     */
    private String userCouponId = "";

    private ShoppingCartAdapter3 cartAdapter;


    /**
     * Stays null until a successful preview arrives; submitOrder returns early while it or
     * payAdapter is null.
     */
    private ShoppingOrderBean orderBean;
    private float payAmount;// 实付款
    private LogisticsWayPopup popupWindow;

    /**
     * Only the first cart item's id is used, so a coupon code is checked against that one
     * commodity even in a multi-item order.
     */
    private String commodityId; //用于优惠码校验
    private int itemCount;
    private DialogBuilder couponDialog;
    private IWXAPI wxApi;

    private static final String TAG = "ConfirmOrderActivity1";

    /**
     * Built once in initData and reused unchanged by both the preview request and submitOrder.
     */
    private JSONArray commodityList = new JSONArray();

    /**
     * Defaults to 1 when the Intent carries no orderType, as when launched through start.
     */
    private int orderType = 1;//1 普通购物车   2拼团购物车


    /**
     * The list is cast to ArrayList, so passing another List type throws ClassCastException; a
     * null context silently does nothing.
     */
    public static void start(Context context, List<ShoppingCartBean.DataBean> list, String fromType) {
        if (context != null) {
            Intent intent = new Intent(context, ConfirmOrderActivity1.class);
            intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) list);
            intent.putExtra("fromType", fromType);
            context.startActivity(intent);
        }
    }


    /**
     * Same as start, but also passes the order type that initData reads and updateAmount uses to
     * pick between price_ and group_price_.
     */
    public static void startWithOrderType(Context context, List<ShoppingCartBean.DataBean> list, String fromType, int orderType) {
        if (context != null) {
            Intent intent = new Intent(context, ConfirmOrderActivity1.class);
            intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) list);
            intent.putExtra("fromType", fromType);
            intent.putExtra("orderType", orderType);
            context.startActivity(intent);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("确认订单");
        // A missing extra leaves dataBeans null; the preview is then still requested, with an
        // empty commodity_list.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeanList");
        fromType = getIntent().getStringExtra("fromType");
        orderType = getIntent().getIntExtra("orderType", 1);
        if (dataBeans != null) {
            if (dataBeans.size() > 0) {
                commodityId = dataBeans.get(0).getCommodity_id_();
            }
            // A JSONException on one item drops only that item from commodityList; the loop goes
            // on with the rest.
            for (ShoppingCartBean.DataBean bean : dataBeans) {
                JSONObject itemObject = new JSONObject();
                try {
                    itemObject.put("commodity_id_", bean.getCommodity_id_());
                    itemObject.put("commodity_type_id_", bean.getCommodity_type_id_());
                    itemObject.put("number_", bean.getNumber_());
                    itemObject.put("price_type_", orderType);  //订单类型   1普通购物车订单 2拼团购物车订单
                    commodityList.put(itemObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commodity_list", commodityList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadOrder(ApiConstants.MALL_ORDER_PREVIEW, jsonObject.toString());

        // Hides the bottom pay bar while the soft keyboard is open (for example while typing the
        // buyer message) and restores it when the keyboard closes.
        SoftKeyboardListener.attach(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardHidden(int number) {
                // 键盘隐藏
                ll_bottom.setVisibility(View.VISIBLE);


            }

            @Override
            public void onKeyboardShown(int number) {
                // 键盘打开
                ll_bottom.setVisibility(View.GONE);
            }

        });

    }


    /**
     * Called only when the preview state is 1; it stores the bean, which later methods read for
     * address id, prices and points.
     */
    private void showOrder(ShoppingOrderBean orderBean) {
        this.orderBean = orderBean;
        rvList.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new ShoppingCartAdapter3(R.layout.item_shopping_order, orderBean.getData().getCommodity_list(),orderType);
        rvList.setAdapter(cartAdapter);

        for (int i = 0; i < orderBean.getData().getMethod_payment().size(); i++) {
            // Removes in place every payment method whose content_ is "内购" before PayAdapter sees
            // the list, so adapter positions index the filtered list that submitOrder relies on.
            Iterator<ShoppingOrderBean.DataBean.MethodPaymentBean> iterator = orderBean.getData().getMethod_payment().iterator();
            while(iterator.hasNext()){
                ShoppingOrderBean.DataBean.MethodPaymentBean methodPaymentBean = iterator.next();
                if (methodPaymentBean.getContent_().equals("内购")) {
                    iterator.remove();
                }
            }
        }

        payAdapter = new PayAdapter(R.layout.item_payment, orderBean.getData().getMethod_payment());

        rv_pay_type.setLayoutManager(new LinearLayoutManager(this));
        rv_pay_type.setAdapter(payAdapter);


        // Only the first delivery type is displayed; if none is returned, the delivery and freight
        // rows keep their layout defaults.
        if (orderBean.getData().getMatch_send_type() != null && orderBean.getData().getMatch_send_type().size() > 0) {

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            deliveryMethod.setData(orderBean.getData().getMatch_send_type().get(0).getValue());
            String totalPrice = StringUtils.formatIntPercentage(orderBean.getData().getMatch_send_type().get(0).getAmount());
            btlFreight.setData("+" + totalPrice);
        }

        btl_point.setData("-" + orderBean.getData().getPoints_total());


        // A null address_ counts as no saved address and shows the empty prompt; the id used for
        // submission still comes from the bean.
        if (orderBean.getData().getUser_address().getAddress_() != null) {
            tvLocation.setText(orderBean.getData().getUser_address().getAddress_());
            tvUserInfo.setText(orderBean.getData().getUser_address().getName_());
            tv_user_phone.setText(orderBean.getData().getUser_address().getPhone_());
            tvEmpty.setVisibility(View.INVISIBLE);
        } else {
            tvUserInfo.setText("");
            tv_user_phone.setText("");
            tvEmpty.setVisibility(View.VISIBLE);
        }

        // Computes the first total with no discount; the couponDiscount field is not touched here.
        updateAmount(0);

    }

    /**
     * Replaces the address id in orderBean, which is what submitOrder checks and sends; a null
     * result clears the id, so submitting then stops at the address check.
     */
    private void applyAddress(AddressBean addressBean) {
        if (addressBean != null) {
            orderBean.getData().getUser_address().setId_(addressBean.getId());
            tvLocation.setText(addressBean.getAddress());
            tvUserInfo.setText(addressBean.getName());
            tv_user_phone.setText(addressBean.getMobile());
            tvEmpty.setVisibility(View.GONE);
        } else {
            orderBean.getData().getUser_address().setId_("");
            tvLocation.setText("");
            tvUserInfo.setText("");
            tv_user_phone.setText("");
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null coupon leaves the current discount and display unchanged; the amount is passed to
     * updateAmount as is, without the ×100 scaling used for coupon codes.
     */
    private void applyCoupon(ShoppingOrderBean.DataBean.UserCoupon userCoupon) {
        if (userCoupon != null) {
            couponDiscount = userCoupon.getAmount_();
            userCouponId = userCoupon.getId_();
            coupon.setData(userCoupon.getTitle_());
            updateAmount(userCoupon.getAmount_());
        }
    }


    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils2.showCenterToast(msg);
    }

    /**
     * Recomputes the total from orderBean on every call, so only the discount passed in counts,
     * not the couponDiscount field. Example: two units at price_ 1250 give 2500; a discount of 500
     * gives payAmount 2000, shown as "¥20.00". A discount above the total clamps payAmount to 0.
     */
    public void updateAmount(float couponDiscount) {
        float originalPrice = 0;
        for (ShoppingOrderBean.DataBean.CommodityListBean bean : orderBean.getData().getCommodity_list()) {
            // Adds the unit price once per unit, so number_ 0 adds nothing and a negative count
            // also adds nothing.
            for (int i = 0; i < bean.getNumber_(); i++) {
                if(orderType == 1){ //普通购物车
                    originalPrice += (float) bean.getPrice_()/*实际售价*/;
                }else {
                    originalPrice += (float) bean.getGroup_price_()/*拼团售价*/;
                }
            }
        }
        float originalPriceShow = originalPrice;
        btlAmount.setData(StringUtils.formatPercentage(originalPriceShow));
        payAmount = originalPriceShow - couponDiscount;
        if (payAmount < 0) payAmount = 0;
        // Rounds the float to two decimals half-up before display and submission; because prices
        // are in hundredths, this mainly trims float noise.
        payAmount = new BigDecimal(payAmount).setScale(2, RoundingMode.HALF_UP).floatValue();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        tvAmount.setText("¥" + decimalFormat.format(payAmount / 100));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 carries a chosen address under "chooseAddress"; code 21 carries a saved coupon
        // under "userCoupon". Other codes, or results that are not RESULT_OK, are ignored.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            AppManager.getInstance().finishActivitiesUntil(ConfirmOrderActivity1.class);
            AddressBean addressBean = data.getParcelableExtra("chooseAddress");
            applyAddress(addressBean);
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            AppManager.getInstance().finishActivitiesUntil(ConfirmOrderActivity1.class);
            ShoppingOrderBean.DataBean.UserCoupon userCoupon = data.getParcelableExtra("userCoupon");
            applyCoupon(userCoupon);
        }
    }

    @Override
    protected ShoppingOrderPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingOrderPresenter(new ShoppingOrderModel(), this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(popupWindow != null){
            popupWindow.release();
        }
        popupWindow = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        payResult = intent.getIntExtra("payResult", -10);
        // 5 = WeChat payment succeeded
        if (payResult == 5) {
            notifyCoursePaid();
            ToastUtils.showLongToast("支付成功");
            OrderPaymentSuccessActivity.start(this, payAmount, mallOrderId, fromType);
            finish();
        }
    }

    @OnClick({R.id.ll_address, R.id.delivery_method, R.id.tv_confirm_order, R.id.coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                DeliveryAddressManagerActivity.startForResult(this);
                break;
            case R.id.tv_confirm_order:
                submitOrder();
                break;
            case R.id.coupon:
                // The dialog is built once and reused; both buttons clear its input so the next
                // opening starts empty.
                if (couponDialog == null) {
                    couponDialog = new DialogBuilder(this).create().setGravity(Gravity.CENTER)
                            .setCancelable(true)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    KeyboardUtils.hideSoftInput(couponDialog.getInputView(), ConfirmOrderActivity1.this);
                                    if (couponDialog != null) {
                                        couponDialog.getInputView().setText("");
                                    }
                                }
                            })
                            .setPositiveButtonWithColor("确认", getResources().getColor(R.color.white), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty code only shows a toast and leaves the dialog open;
                                    // a non-empty one is trimmed and checked against commodityId.
                                    if (TextUtils.isEmpty(couponDialog.getInputView().getText())){
                                        ToastUtils2.showCenterToast("优惠码不能为空");
                                        return;
                                    }
                                    presenter.checkCoupon(couponDialog.getInputView().getText().toString().trim(), commodityId);
                                    couponDialog.dismiss();
                                    if (couponDialog != null) {
                                        couponDialog.getInputView().setText("");
                                    }
                                    KeyboardUtils.hideSoftInput(couponDialog.getInputView(), ConfirmOrderActivity1.this);
                                }
                            });
                }
                couponDialog.show();
                couponDialog.getInputView().requestFocus();
                break;


        }
    }

    @Override
    public void showCouponCode(CouponCode couponCode, String code) {
        // Status "0" applies the code; "1", "2" and "3" each show a matching toast; any other
        // status does nothing; a null result means an unknown code.
        if (couponCode != null) {
            if (couponCode.getStatus().equals("0")) {
                // The code amount is scaled by 100 into the hundredth units of the prices.
                // Example: 5.5 becomes 550, which lowers a 2000 total to 1450 and shows "¥14.50".
                coupon.setData("-¥" + StringUtils.formatPercentage((float) (couponCode.getAmount() * 100.0)));
                couponDiscount = (float) (couponCode.getAmount() * 100.0);
                updateAmount((float) (couponCode.getAmount() * 100.0));
                this.couponCode = code;
            } else if (couponCode.getStatus().equals("1")) {
                ToastUtils2.showCenterToast("优惠码已使用");
            } else if (couponCode.getStatus().equals("2")) {
                ToastUtils2.showCenterToast("优惠码已失效");
            } else if (couponCode.getStatus().equals("3")) {
                ToastUtils2.showCenterToast("优惠码已绑定");
            }
        } else {
            ToastUtils2.showCenterToast("优惠码输入不正确");
        }
    }

    /**
     * Checks run in order: preview loaded, address id present, payment selected. Each failure
     * returns before anything is sent.
     */
    private void submitOrder() {
        JSONObject jsonObject = new JSONObject();
        if(orderBean == null || payAdapter == null){
            return;
        }
        if(TextUtils.isEmpty(orderBean.getData().getUser_address().getId_())){
            ToastUtils.showLongToast("请先收货地址");
            return;
        }
        if(payAdapter.getSelectedPosition() == -1){
            ToastUtils.showLongToast("请先选择支付方式");
            return;
        }
        try {
            jsonObject.put("pay_type_", payAdapter.getSerialNumber());
            jsonObject.put("commodity_list" ,commodityList);
            jsonObject.put("address_id_", orderBean.getData().getUser_address().getId_());
            jsonObject.put("leave_message_", tvBuyerMessage.getText().toString().trim());
            jsonObject.put("match_send_type_", "1");
            jsonObject.put("user_coupon_id_", userCouponId);
            jsonObject.put("discount_amount",couponDiscount);
            // With no coupon code entered, couponCode is null, and org.json's put then leaves the
            // "code" key out of the body.
            jsonObject.put("code",couponCode);
            jsonObject.put("real_payment",payAmount);
            jsonObject.put("points_total",orderBean.getData().getPoints_total());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzz",jsonObject.toString());
        // Position 0 in the filtered payment list goes to Alipay; every other position goes to
        // WeChat.
        if (payAdapter.getSelectedPosition() == 0) {
            presenter.requestAliPay(ApiConstants.MALL_ORDER_SUBMIT, jsonObject.toString());
        } else {
            // The WeChat install check applies only when something is owed, so a zero total can
            // still be submitted without WeChat.
            if (!WxPayHelper.isWeChatInstalled(this) && payAmount > 0) {
                ToastUtils.showLongToast("未安装微信");
                return;
            }
            presenter.requestWechatPay(ApiConstants.MALL_ORDER_SUBMIT, jsonObject.toString());
        }
    }

    private void notifyCoursePaid() {
        // Posts a "course_paied" NamedBundle on the app EventBus; every success path calls this
        // before opening the success screen.
        EventBus.getInstance().post(new NamedBundle("course_paied"));
    }

    @Override
    public void onOrderCreated(ShoppingOrderBean orderBean) {
        if (orderBean.getState() == 1) {
            showOrder(orderBean);
        } else {
            ToastUtils.showLongToast(orderBean.getMsg());
        }
    }

    @Override
    public void showWechatPay(WechatPayBean payBean) {
        if (payBean.getState() == 1) {
            // A free order skips the payment app and goes straight to the success screen with the
            // returned order id.
            if (payBean.getData().getOrder_link().isFree()) {
                notifyCoursePaid();
                OrderPaymentSuccessActivity.start(ConfirmOrderActivity1.this, payAmount, payBean.getData().getMall_order_id_(), fromType);
                finish();
            } else {
                mallOrderId = payBean.getData().getMall_order_id_();
                LogUtils.logDebugTagged("zzzzzzz",mallOrderId);
                WxPayHelper.PayParams payParams = new WxPayHelper.PayParams();
                payParams.setAppId(payBean.getData().getOrder_link().getAppid())
                        .setPartnerId(payBean.getData().getOrder_link().getPartnerid())
                        .setPrepayId(payBean.getData().getOrder_link().getPrepayid())
                        .setPackageValue(payBean.getData().getOrder_link().getPackageX())
                        .setSign(payBean.getData().getOrder_link().getSign())
                        .setNonceStr(payBean.getData().getOrder_link().getNoncestr())
                        .setTimeStamp(payBean.getData().getOrder_link().getTimestamp())
                        .build().sendPay(this, "YOUR_WECHAT_APP_ID");
            }
        } else {
            ToastUtils.showLongToast(payBean.getMsg());
        }
    }

    @Override
    public void showAliPay(AliPayBean payBean) {
        if (payBean.getState() == 1) {
            // An empty order_link means there is nothing to pay, so this is treated as immediate
            // success.
            if (TextUtils.isEmpty(payBean.getData().getOrder_link())) {
                ToastUtils.showLongToast("支付成功");
                notifyCoursePaid();
                OrderPaymentSuccessActivity.start(ConfirmOrderActivity1.this, payAmount, payBean.getData().getMall_order_id_(), fromType);
                finish();
            } else {
                AliPayHelper.AliPayBuilder aliPayBuilder = new AliPayHelper.AliPayBuilder();
                aliPayBuilder.build().pay(ConfirmOrderActivity1.this, payBean.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                    @Override
                    public void onResult(String resultStatus) {
                        String resultstates = "resultstates=" + resultStatus;
                        LogUtils.logDebugTagged(TAG, "returnPayResult:" + resultStatus);
                        // Only the status string "9000" leads to the success screen; any other
                        // status just shows a failure toast and keeps the screen open.
                        if (resultStatus.equals("9000")) {
                            ToastUtils.showLongToast("支付成功");
                            notifyCoursePaid();
                            OrderPaymentSuccessActivity.start(ConfirmOrderActivity1.this, payAmount, payBean.getData().getMall_order_id_(), fromType);
                            finish();
                        } else {
                            ToastUtils.showLongToast("支付失败");
                        }
                    }
                });
            }
        } else {
            ToastUtils.showLongToast(payBean.getMsg());
        }
    }
}
