/*
 * Shows the logged-in user's membership state and lets them buy or renew it. When the screen
 * starts, the presenter is asked for the member information, and showSearchResult fills in the
 * avatar, name, badge, button label and buyer count. The buy button opens a PayDialog that is
 * built once. The channel chosen there asks the presenter for an Alipay or WeChat order, and the
 * matching show callback hands that order to its pay helper. A successful Alipay result reloads
 * the member information, so the badge and label update.
 */
package com.solnovik.exampletest.ui.membercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.membercenter.MemberAliPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberChoose;
import com.solnovik.exampletest.bean.membercenter.MemberIntroduce;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.bean.membercenter.MemberWechatPayUrl;
import com.solnovik.exampletest.ui.membercenter.contract.MemberContract;
import com.solnovik.exampletest.ui.membercenter.dialog.PayDialog;
import com.solnovik.exampletest.ui.membercenter.model.MemberModel;
import com.solnovik.exampletest.ui.membercenter.presenter.MemberCenterPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc ${会员中心}: who the user is and whether they are a member, and buying or renewing the
 * membership through Alipay or WeChat.
 */
public class MemberCenterActivity extends BaseActivity<MemberCenterPresenter> implements MemberContract.View {

    /**
     * The user action that answers the member information of the logged-in user.
     */
    private static final String SEARCH_MEMBERSHIP_INFORMATION = "find_membership_information";
    /**
     * The membership that is bought.
     */
    private static final String MEMBERSHIP_TYPE = "wencong";

    private ImageView ivUser;
    private ImageView ivMemberBadge;
    private TextView tvName;
    private TextView tvStatus;
    private TextView tvPayNumber;
    private TextView tvTitle;
    /**
     * Built on the first buy tap and reused afterwards, so its listener is set only once.
     */
    private PayDialog payDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected MemberCenterPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MemberCenterPresenter(new MemberModel(), this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        ivUser = findViewById(R.id.iv_user);
        ivMemberBadge = findViewById(R.id.image_view);
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        tvPayNumber = findViewById(R.id.tv_pay_number);
        tvTitle = findViewById(R.id.tv_title);

        // The title shows only once the header has collapsed.
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                tvTitle.setText(state == State.COLLAPSED ? "会员中心" : "");
            }
        });

        findViewById(R.id.tv_buy).setOnClickListener(v -> showPayDialog());

        // The query carries an empty JSON object as its parameter. The same call runs again after
        // a successful Alipay payment.
        presenter.searchMembers(SEARCH_MEMBERSHIP_INFORMATION, "{}");
    }

    private void showPayDialog() {
        // The dialog and its listener are created on the first tap only; later taps show the same
        // instance.
        if (payDialog == null) {
            payDialog = new PayDialog(this);
            payDialog.setListener(new PayDialog.PayListener() {
                @Override
                public void onPay(int channelId) {
                    payDialog.dismiss();
                    // Both channels send the same body naming the membership type, and only the
                    // presenter call differs. Any channel id other than 1, not just 0, goes to
                    // Alipay.
                    String body = membershipBody();
                    // 0 is Alipay, 1 is WeChat.
                    if (channelId == 1) {
                        presenter.loadWechatPayUrl(body);
                    } else {
                        presenter.loadAliPayUrl(body);
                    }
                }

                @Override
                public void onMemberClick() {
                    // Opens the member registration screen without closing the dialog.
                    MemberRegisterActivity.start(MemberCenterActivity.this);
                }
            });
        }
        payDialog.show();
    }

    /**
     * Builds {"type":"wencong"} from MEMBERSHIP_TYPE for the payment order. On a JSONException the
     * stack trace is printed and the object is still returned as text.
     */
    private String membershipBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", MEMBERSHIP_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public void showSearchResult(MemberSearchBean memberBean) {
        // Any state other than 1 is a failure, and only the server message is shown.
        if (memberBean.getState() != 1 || memberBean.getData() == null) {
            ToastUtils.showShortToast(memberBean.getMsg());
            return;
        }
        MemberSearchBean.DataBean data = memberBean.getData();
        // Glide crops the portrait to a circle, and ic_user shows while it loads and if the load
        // fails.
        Glide.with(this).load(data.getPortrait_path())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into(ivUser);
        // Falls back to the phone number when the user name is null or empty.
        tvName.setText(TextUtils.isEmpty(data.getUser_name()) ? data.getPhone_number() : data.getUser_name());
        // Only is_member 1 counts as a member and gets the VIP badge with the renew label. Any
        // other value gets the non-member badge with the open label.
        if (data.getIs_member() == 1) {
            ivMemberBadge.setImageResource(R.mipmap.iv_member_vip);
            tvStatus.setText("立即续费");
        } else {
            ivMemberBadge.setImageResource(R.mipmap.iv_member_notvip);
            tvStatus.setText("立即开通");
        }
        // Appends the buyer count to the label; for example, 1200 gives "1200人开通".
        tvPayNumber.setText(data.getBuy_number() + "人开通");
    }

    @Override
    public void showAliPayUrl(MemberAliPayUrl aliPayUrl) {
        // Any state other than 1 shows the server message and stops. Otherwise getData() is passed
        // to the Alipay helper as the order, and the helper reports back through onPayResult.
        if (aliPayUrl.getState() != 1) {
            ToastUtils.showShortToast(aliPayUrl.getMsg());
            return;
        }
        new AliPayHelper.AliPayBuilder().build().pay(this, aliPayUrl.getData(), this::onPayResult);
    }

    /**
     * "9000" is Alipay's code for a successful payment; the member state is then loaded again.
     */
    private void onPayResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            ToastUtils.showShortToast("支付成功");
            // The reload refreshes the badge, label and buyer count. A failed payment leaves the
            // screen as it was.
            presenter.searchMembers(SEARCH_MEMBERSHIP_INFORMATION, "{}");
        } else {
            ToastUtils.showShortToast("支付失败");
        }
    }

    @Override
    public void showWechatPayUrl(MemberWechatPayUrl wechatPayUrl) {
        // A missing data object counts as a failure, like a bad state, because every pay parameter
        // is read from it.
        if (wechatPayUrl.getState() != 1 || wechatPayUrl.getData() == null) {
            ToastUtils.showShortToast(wechatPayUrl.getMsg());
            return;
        }
        MemberWechatPayUrl.DataBean data = wechatPayUrl.getData();
        // Copies the six signed order fields into WxPayHelper's params and also passes the app id
        // to sendPay. No result callback is registered here, so a WeChat payment does not reload
        // the member information on this screen.
        new WxPayHelper.PayParams()
                .setAppId(data.getAppid())
                .setNonceStr(data.getNoncestr())
                .setPrepayId(data.getPrepayid())
                .setPartnerId(data.getPartnerid())
                .setSign(data.getSign())
                .setTimeStamp(data.getTimestamp())
                .build().sendPay(this, data.getAppid());
    }

    /**
     * The contract's introduce and choose callbacks are left empty, and this screen does nothing
     * with them.
     */
    @Override
    public void showIntroduce(MemberIntroduce introduce) {
    }

    @Override
    public void showChoose(MemberChoose choose) {
    }
}
