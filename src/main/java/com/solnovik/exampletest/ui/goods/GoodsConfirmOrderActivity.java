/*
 * Confirms an order for one goods item and pays for it. The goods id, type and group origin come
 * from the intent. Order info, coupon code checks and payment requests go through the presenter,
 * which answers through the View callbacks. A chosen coupon arrives as a "select.coupon" event
 * from the event bus, and a checked code arrives in onCheckCouponCodeSuccess; each clears the
 * other, and showDiscount recomputes the label and total after every change. pay sends the order,
 * the channel and the coupon id or code, and a successful Alipay result shows the success dialog.
 */
package com.solnovik.exampletest.ui.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.CouponBean;
import com.solnovik.exampletest.bean.common.OrderBean;
import com.solnovik.exampletest.bean.common.PayAlipayBean;
import com.solnovik.exampletest.bean.common.PayWeiXinBean;
import com.solnovik.exampletest.bean.coupon.CouponCode;
import com.solnovik.exampletest.bean.postparam.PayParam;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.dialog.BuySuccessDialog;
import com.solnovik.exampletest.ui.goods.contract.GoodConfirmOrderContract;
import com.solnovik.exampletest.ui.goods.presenter.GoodConfirmOrderPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * 确认订单: the goods, a coupon or a coupon code, the payment channel, and paying.
 */
public class GoodsConfirmOrderActivity extends BaseActivity<GoodConfirmOrderPresenter> implements GoodConfirmOrderContract.View {

    /**
     * These values are sent as the payment method in PayParam; payMethod stays ALI_PAY until the
     * radio group changes.
     */
    private static final String ALI_PAY = "ALI_PAY";
    private static final String WX_PAY = "WX_PAY";

    private TextView tvGoodName;
    private TextView tvPrice;
    private TextView tvCoupon;
    private EditText etCouponCode;
    private TextView tvTotalPrice;

    /**
     * With a null goodsId no order info is requested, so order stays null and pay does nothing.
     */
    private String goodsId;
    private int goodsType;
    private String groupOriginId;
    /**
     * Null until onGetConfirmOrderInfoSuccess; until then showDiscount leaves the total untouched
     * and pay returns at once.
     */
    private OrderBean order;
    /**
     * After any change made by onEvent or onCheckCouponCodeSuccess, at most one of coupon and
     * couponCode is non-null.
     */
    private CouponBean coupon;
    private String couponCode;
    /**
     * The checked code's amount. It is read only while couponCode is non-null and is reset to 0
     * when a coupon replaces the code.
     */
    private double couponCodeAmount;
    private String payMethod = ALI_PAY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_confirm_order;
    }

    @Override
    protected GoodConfirmOrderPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GoodConfirmOrderPresenter(this);
    }

    @Override
    protected void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        goodsType = getIntent().getIntExtra("goodsType", 0);
        groupOriginId = getIntent().getStringExtra("groupOriginId");

        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvGoodName = findViewById(R.id.tv_good_name);
        tvPrice = findViewById(R.id.tv_price);
        tvCoupon = findViewById(R.id.tv_coupon);
        etCouponCode = findViewById(R.id.et_coupon_code);
        tvTotalPrice = findViewById(R.id.tv_total_price);

        // A coupon and a coupon code are not used together: choosing one drops the other.
        tvCoupon.setOnClickListener(v -> AppRouter.openSelectCoupon(this, goodsId, coupon, isGroupGoods()));
        // The code is trimmed first, so input of only spaces shows the toast and sends no request.
        // goodsType goes out as text; for example, 2 becomes "2".
        findViewById(R.id.tv_check_code).setOnClickListener(v -> {
            String code = etCouponCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast("请输入优惠码");
                return;
            }
            presenter.checkCouponCode(code, String.valueOf(goodsType));
        });
        RadioGroup payGroup = findViewById(R.id.rg_pay);
        // Any checked id other than rb_weixin, including the -1 that a cleared group reports,
        // selects ALI_PAY.
        payGroup.setOnCheckedChangeListener((group, checkedId) ->
                payMethod = checkedId == R.id.rb_weixin ? WX_PAY : ALI_PAY);
        findViewById(R.id.sb_pay).setOnClickListener(v -> pay());

        if (goodsId != null) {
            presenter.getConfirmOrderInfo(goodsId);
        }
    }

    /**
     * 1 when the goods is bought in a group started by someone else.
     */
    private int isGroupGoods() {
        // For example, a null or empty groupOriginId gives 0 and any other value gives 1. The same
        // int goes to the coupon picker and to PayParam.
        return TextUtils.isEmpty(groupOriginId) ? 0 : 1;
    }

    @Override
    protected Disposable createSubscription() {
        // Every NamedBundle posted to the bus reaches onEvent, which acts only on the one named
        // "select.coupon".
        return EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(this::onEvent, throwable -> { });
    }

    private void onEvent(NamedBundle event) {
        if ("select.coupon".equals(event.getName())) {
            // A null coupon means the choice was cleared.
            coupon = event.getBundle() == null ? null : event.getBundle().getParcelable("coupon");
            if (coupon != null) {
                couponCode = null;
                couponCodeAmount = 0;
            }
            // This also runs for a cleared choice, so the label falls back to the code or to 未使用.
            showDiscount();
        }
    }

    @Override
    public void onGetConfirmOrderInfoSuccess(@NonNull OrderBean order) {
        this.order = order;
        // Without goods the name keeps its layout text, while the price is set either way.
        if (order.getGoods() != null) {
            tvGoodName.setText(order.getGoods().getName());
        }
        tvPrice.setText("¥" + order.getPrice());
        // A discount chosen before the order arrived could not yet be subtracted, so the total is
        // recomputed now that the price is known.
        showDiscount();
    }

    @Override
    public void onCheckCouponCodeSuccess(@NonNull String code, @NonNull CouponCode info) {
        couponCode = code;
        couponCodeAmount = info.getAmount();
        coupon = null;
        showDiscount();
    }

    /**
     * Shows the discount in use and what is left to pay, never below 0.
     */
    private void showDiscount() {
        // Example: a price of 50 with a coupon amount of "60" gives a discount of 60, and the
        // total shows ¥0.0 rather than ¥-10.0. With a code worth 5.5, the total shows ¥44.5.
        double discount = 0;
        if (coupon != null) {
            tvCoupon.setText("-¥" + coupon.getAmount());
            // A coupon amount is a string. One that is null or does not parse is still shown in
            // the label but subtracts nothing.
            try {
                discount = Double.parseDouble(coupon.getAmount());
            } catch (NumberFormatException | NullPointerException e) {
                discount = 0;
            }
        } else if (couponCode != null) {
            tvCoupon.setText("优惠码 -¥" + couponCodeAmount);
            discount = couponCodeAmount;
        } else {
            tvCoupon.setText("未使用");
        }
        if (order != null) {
            tvTotalPrice.setText("¥" + Math.max(0, order.getPrice() - discount));
        }
    }

    private void pay() {
        if (order == null) {
            return;
        }
        PayParam param = new PayParam();
        param.setOrderId(order.getId());
        param.setGoodsId(goodsId);
        param.setPayMethod(payMethod);
        // A coupon's id goes in the same field as a checked code and takes precedence. With
        // neither, null is sent.
        param.setCouponCode(coupon != null ? coupon.getId() : couponCode);
        param.setBuyingInGroup(isGroupGoods());
        param.setGroupOriginId(groupOriginId);
        // Only the exact WX_PAY string selects WeChat; any other value goes to Alipay.
        if (WX_PAY.equals(payMethod)) {
            presenter.weixinPay(param);
        } else {
            presenter.alipay(param);
        }
    }

    @Override
    public void onGetAlipayInfoSuccess(@NonNull PayAlipayBean info) {
        // The server's sign is handed to the Alipay helper, which reports the result status to
        // onAlipayResult.
        new AliPayHelper.AliPayBuilder().build().pay(this, info.getSign(), this::onAlipayResult);
    }

    /**
     * "9000" is Alipay's code for a successful payment; anything else leaves the order unpaid.
     */
    private void onAlipayResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            showPaySuccess();
        }
    }

    @Override
    public void onGetWeixinPayInfoSuccess(@NonNull PayWeiXinBean payWeiXinBean) {
        // Each field of the server's WeChat order is copied into the pay request, and the app id
        // is also passed to sendPay.
        new WxPayHelper.PayParams()
                .setAppId(payWeiXinBean.getAppid())
                .setNonceStr(payWeiXinBean.getNoncestr())
                .setPrepayId(payWeiXinBean.getPrepayid())
                .setPartnerId(payWeiXinBean.getPartnerid())
                .setSign(payWeiXinBean.getSign())
                .setTimeStamp(payWeiXinBean.getTimestamp())
                .build().sendPay(this, payWeiXinBean.getAppid());
    }

    private void showPaySuccess() {
        // The payment success is broadcast with the goods id before the dialog appears.
        RxSendMessage.INSTANCE.sendPaySuccess(goodsId);
        new BuySuccessDialog.Builder()
                .setTitle("支付成功")
                .setSkipListener(() -> {
                    AppRouter.openGoodOrderList(this);
                    finish();
                    return Unit.INSTANCE;
                })
                .build(this)
                .show();
    }
}
