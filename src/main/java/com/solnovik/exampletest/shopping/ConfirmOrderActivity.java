/*
 * Confirms an order before payment: it lists the order's items, the delivery address, the delivery
 * method and the total, and checks the user's choices. Callers launch it through one of two `show`
 * overloads, a cart path carrying item ids or a direct path carrying a product string, and the
 * static getters read those extras back. `initView` validates the extras, fills the views and
 * prepares the `IWXAPI` instance used by `getWXpayOrderInfo`. The address picker's result comes
 * back through `onActivityResult`. A delivery method can be replaced through a lazily built popup,
 * and `commitOrder` checks address, delivery method and payment choice in that order.
 */
package com.solnovik.exampletest.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.ConfirmOrderAdapter;
import com.solnovik.exampletest.bean.mall.LogisticsWay;
import com.solnovik.exampletest.bean.mall.ReceiptAddress;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.ui.mall.activtity.DeliveryAddressManagerActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.DigitalUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.AbilityPointsLayout;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;
import com.solnovik.exampletest.widget.PaymentLayout;
import com.solnovik.exampletest.widget.popwindow.ChooseLogisticsWayPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance and keeps the last `productInfo` given to the
     * direct `show` overload until another value is set.
     */
    private static String product = "";
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.delivery_method)
    BothEndsTextLayout deliveryMethod;
    @BindView(R.id.AbilityPointsLayout)
    AbilityPointsLayout abilityPointsLayout;
    @BindView(R.id.btl_freight)
    BothEndsTextLayout btlFreight;
    @BindView(R.id.btl_relief)
    BothEndsTextLayout btlRelief;
    @BindView(R.id.btl_amount)
    BothEndsTextLayout btlAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.paymentLayout)
    PaymentLayout paymentLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_buyer_message)
    EditText tvBuyerMessage;
    /**
     * Taken from the order's `getShippingVo` in `initView`; `commitOrder` accepts either this or
     * `dataBean` as proof that an address exists.
     */
    private ReceiptAddress address;//收货地址
    private OrderData orderData;//订单数据集合
    /**
     * Set only from the address picker's result; `showAddress` displays this field, not `address`.
     */
    private AddressBean dataBean;
    /**
     * Starts as the order's default way and is replaced by a non-null choice from the popup.
     */
    private LogisticsWay mLogisticsWay;
    private ChooseLogisticsWayPopup popup;
    /**
     * Read only on cart launches, where at least one id is required.
     */
    private ArrayList<Integer> mShoppingIds;
    private IWXAPI wxApi;


    /**
     * Cart launch. It returns silently if any argument is null or the id list is empty. No
     * `isDirect` extra is written, so `getIsDirect` reports false and `initView` then requires the
     * ids.
     */
    public static void show(Context context, OrderData orderData, ArrayList<Integer> shoppingIds) {
        if (context == null || orderData == null || shoppingIds == null || shoppingIds.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderData", orderData);
        intent.putExtra("shoppingIds", shoppingIds);
        context.startActivity(intent);
    }

    /**
     * Direct launch. Only `productInfo` is validated; a null `orderData` still starts the screen,
     * and `initView` then finishes it at once.
     */
    public static void show(Context context, OrderData orderData, String productInfo, boolean isDirect) {
        if (context == null || productInfo == null || productInfo.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra("orderData", orderData);
        intent.putExtra("isDirect", isDirect);
        product = productInfo;
        context.startActivity(intent);
    }

    /**
     * Gives an empty string for a null intent, but null when the intent lacks the extra.
     */
    public static String getProductInfo(Intent data) {
        if (data == null) {
            return "";
        }
        return data.getStringExtra("productInfo");
    }

    public static boolean getIsDirect(Intent data) {
        if (data == null) {
            return false;
        }
        return data.getBooleanExtra("isDirect", false);
    }

    public static OrderData getOrderData(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableExtra("orderData");
    }

    public static ArrayList<Integer> getShoppingIds(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getIntegerArrayListExtra("shoppingIds");
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        return null;
    }

    @Override
    protected void initView() {
        // The API object is created and registered before any extra is checked, so
        // `getWXpayOrderInfo` has an instance even when the screen finishes early.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_APP_ID");
        // Both launch paths need order data; without it nothing is drawn.
        orderData = getOrderData(getIntent());
        if (orderData == null) {
            finish();
            return;
        }
        // These guards run only for non-direct launches.
        if (!getIsDirect(getIntent())) {
            mShoppingIds = getShoppingIds(getIntent());
            if (orderData == null) {
                finish();
                return;
            }
            // A cart launch without item ids is closed before any view is populated.
            if (mShoppingIds == null || mShoppingIds.isEmpty()) {
                finish();
                return;
            }
        }

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.confirm_orders));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter();
        // Each adapter row comes from the order's item list.
        adapter.setData(orderData.getOrderItemVoList());
        rvList.setAdapter(adapter);
        mLogisticsWay = orderData.getDefaultLogisticsWay();
        address = orderData.getShippingVo();
        // `dataBean` is still null here, so this first call clears the labels and shows the
        // empty-address prompt until an address is picked.
        showAddress();
        // With no default way the label stays unset and `commitOrder` refuses until one is chosen.
        if (mLogisticsWay != null) {
            deliveryMethod.setData(mLogisticsWay.getName());
        }
        showPayment();
    }

    @OnClick({R.id.iv_left, R.id.rl_address, R.id.tv_confirm_order, R.id.delivery_method})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.rl_address:
                // The picked address comes back in `onActivityResult` under request code 4.
                DeliveryAddressManagerActivity.startForResult(ConfirmOrderActivity.this);
                T.showShort("选择地址");
                break;
            case R.id.tv_confirm_order:
                commitOrder();
                break;
            default:
                break;
        }
    }

    //提交订单
    private void commitOrder() {
        // The checks run in a fixed order; the first failure shows a toast and stops, so later
        // checks are not reached.
        if (address == null && dataBean == null) {
            T.showShort("请先收货地址");
            return;
        }
        if (mLogisticsWay == null) {
            T.showShort("请先选择配送方式");
            return;
        }
        if (!paymentLayout.isAliPay() && !paymentLayout.isWechatPay()) {
            T.showShort("请先选择支付方式");
            return;
        }

        getIsDirect(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with `RESULT_OK` is handled. The returned `chooseAddress` replaces
        // `dataBean` and the address header is redrawn.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            this.dataBean = data.getParcelableExtra("chooseAddress");
            this.showAddress();
        }
    }

    /**
     * With a picked address, it shows that address and the recipient's name and hides the empty
     * prompt. Otherwise it blanks both labels and shows the prompt.
     */
    private void showAddress() {
        if (dataBean != null) {
            String address = dataBean.getAddress();
            tvLocation.setText(address);
            tvUserInfo.setText(dataBean.getName());
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvLocation.setText(null);
            tvUserInfo.setText(null);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the buyer's note with leading and trailing whitespace removed; an all-blank note
     * becomes an empty string.
     */
    private String getLeaveMsg() {
        return tvBuyerMessage.getText().toString().trim();
    }

    /**
     * On success the screen closes; on failure the given message is shown as a toast and the
     * screen stays open.
     */
    public void onConfirm(boolean success, String msg) {
        if (success) {
            finish();
        } else {
            T.showShort(msg);
        }
    }

    /**
     * Fills a `PayReq` with fixed field values and sends it through `wxApi`, which `initView` must
     * already have created.
     */
    public void getWXpayOrderInfo() {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = "YOUR_PARTNER_ID";
        request.prepayId = "YOUR_PREPAY_ID";
        request.packageValue = "Sign=WXPay";
        request.nonceStr = "1101000000140429eb40476f8896f4c9";
        request.timeStamp = "1398746574";
        request.sign = "YOUR_SIGN";
        wxApi.sendReq(request);
    }

    /**
     * `orderInfo` must be non-null, because `toString` is called on it before anything else.
     */
    private void ALiPayWay(String orderInfo) {
        Log.i("msp", orderInfo.toString());
        URLDecoder.decode(orderInfo);
        URLEncoder.encode(orderInfo);
        Log.i("msp", orderInfo.toString());
    }


    /**
     * Receives the available delivery methods and offers them in the popup.
     */
    public void onLoadLogisticsWay(List<LogisticsWay> logisticsWays) {
        showPopup(logisticsWays);
    }

    private void showPopup(List<LogisticsWay> logisticsWayList) {
        // The popup is built once and reused on later calls. Its listener ignores a null choice,
        // which keeps the previous delivery method.
        if (popup == null) {
            popup = new ChooseLogisticsWayPopup(this, new ChooseLogisticsWayPopup.OnLogsChooseListener() {
                @Override
                public void onChoose(LogisticsWay logisticsWay) {
                    if (logisticsWay != null) {
                        mLogisticsWay = logisticsWay;
                    }
                }
            });
        }
        // The popup is anchored to the `in_title` view and refreshed with the list passed in each
        // time.
        popup.show(findViewById(R.id.in_title), logisticsWayList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is exited when the activity is destroyed, and the field is cleared so a later
        // `showPopup` would build a fresh one.
        if (popup != null) {
            popup.exit();
        }
        popup = null;
    }

    private void showPayment() {
        // The order's product total is passed through `DigitalUtil.fromAmount` and prefixed with
        // the currency sign.
        tvAmount.setText("¥" + DigitalUtil.fromAmount(orderData.getProductTotalPrice()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }
}
