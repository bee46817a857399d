/*
 * First login step: the next button is enabled only while the typed phone number passes
 * StringUtils.isPhoneNumber, and tapping it asks AccountPresenter to check the account if a
 * network is available. The presenter answers through onCheckUserSuccess, which opens password
 * login or verification-code entry depending on whether the account has a password. initView also
 * turns part of the agreement text into a link. In debug builds the greeting text switches both
 * Retrofit clients between two server domains. The other ResetPwdView callbacks are empty here.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.AppConfig;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.NetworkUtils;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.login.contract.ResetPwdContract;
import com.solnovik.exampletest.ui.account.model.AccountModel;
import com.solnovik.exampletest.ui.login.presenter.AccountPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.ClearEditText;

import okhttp3.HttpUrl;

/**
 * 登录(账号校验)
 *
 */
public class AccountCheckActivity extends BaseActivity<AccountPresenter> implements ResetPwdContract.ResetPwdView {

    @BindView(R.id.tv_hello)
    TextView tvHello;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_url)
    TextView tvUrl;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Starts this screen with a plain Intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_check;
    }

    @Override
    protected void initView() {
        // The welcome string is a format pattern, and the fixed argument is substituted into its
        // placeholder.
        tvHello.setText(String.format(getString(R.string.welcome), "来到"));

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the button turns off again as soon as the number stops
                // matching, for example after one digit is deleted.
                btnNext.setEnabled(StringUtils.isPhoneNumber(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The URL label is shown only when AppConfig.isDebug is set; otherwise GONE removes it
        // from the layout.
        tvUrl.setVisibility(AppConfig.isDebug ? View.VISIBLE : View.GONE);
        tvUrl.setText("http:/203.0.113.1:9095");

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Spans are applied to a copy of the text from the layout, so the indices below need that
        // string to be at least 20 characters long, or setSpan throws.
        spannableString.append(tvAgreement.getText().toString());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Colours characters 10 through 19; with EXCLUSIVE_INCLUSIVE, text inserted at index 20
        // takes the colour too, while text inserted at 10 does not.
        spannableString.setSpan(colorSpan, 10, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // Tapping the same range opens RegisterTextActivity with argument 0; updateDrawState
        // removes the underline that ClickableSpan draws by default.
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                RegisterTextActivity.start(AccountCheckActivity.this, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(span, 10, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter(new AccountModel(), this);
    }

    @OnClick({R.id.btn_next, R.id.tv_hello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The trimmed phone text is sent only when a network is available; otherwise a
                // toast is shown and no request is made.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    mPresenter.checkUser(ApiConstants.CHECK_USER, etPhone.getText().toString().trim());
                } else {
                    ToastUtils.show("网络连接不可用");
                }
                break;
            case R.id.tv_hello:
                // Debug-only server switch. For each client, the current domain is rebuilt from
                // its host (and port, for RetrofitClient) and compared with one known address, so
                // the stored scheme does not matter. A match switches to the other address, and
                // anything else sets the known one. Repeated taps therefore toggle back and forth.
                if (AppConfig.isDebug) {
                    if (!RetrofitClient.getInstance().isDebugEnabled()) {
                        RetrofitClient.getInstance().setDebugEnabled(true);
                    }

                    HttpUrl httpUrl = RetrofitClient.getInstance().getGlobalDomain();
                    LogUtils.d("dddde", "httpUrl"+httpUrl.host() + "--" + httpUrl.port() + "wwww" + httpUrl.toString() + "eee" + HttpUrl.parse("http:/203.0.113.1:9095"));

                    if (httpUrl != null && ("http://" + httpUrl.host() + ":" + httpUrl.port()).equals("http://203.0.113.1:9095")) {
                        if (httpUrl == null || !("http://" + httpUrl.host() + ":" + httpUrl.port()).equals("http://203.0.113.2:9095")) {
                            RetrofitClient.getInstance().setGlobalDomain("https://203.0.113.2:9095");
                            Toast.makeText(this, "切换到测试地址", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        RetrofitClient.getInstance().setGlobalDomain("https://203.0.113.1:9095");
                        Toast.makeText(this, "切换到正式地址", Toast.LENGTH_SHORT).show();
                    }

                    // Same toggle for the Kotlin client, compared by host only, so a port on that
                    // domain does not affect the match.
                    HttpUrl httpUrl2 = com.solnovik.exampletest.http.KtRetrofitClient.Companion.getInstance().getGlobalDomain();

                    if (httpUrl2 != null && ("http://" + httpUrl2.host()).equals("http://api.prd.example")) {
                        if (httpUrl2 == null || !("http://" + httpUrl2.host()).equals("http://api.test.example")) {
                            com.solnovik.exampletest.http.KtRetrofitClient.Companion.getInstance().setGlobalDomain("https://api.test.example");
                            Toast.makeText(this, "切换到测试地址", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        com.solnovik.exampletest.http.KtRetrofitClient.Companion.getInstance().setGlobalDomain("https://api.prd.example");
                        Toast.makeText(this, "切换到正式地址", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: this screen acts only on the user check from ResetPwdView.
     */
    @Override
    public void onVerifyResultSuccess(VerifyResult verifyResult) {

    }

    @Override
    public void onVerificationCodeSuccess(VerificationCode verificationCode) {

    }

    @Override
    public void onCheckUserSuccess(CheckUser checkUser) {
        // A state of 1 marks a usable answer. If is_password is 1, the user goes to password login
        // with the trimmed number. Any other value shows the server message and opens
        // verification-code entry with both flags false. Any other state only shows the message.
        if (checkUser.getState() == 1) {
            if (checkUser.getData().getIs_password() == 1) {
                LoginByPwdActivity.start(this, etPhone.getText().toString().trim());
            } else {
                ToastUtils.show(checkUser.getMsg());
                VerificationCodeActivity1.start(this, etPhone.getText().toString().trim(), false, false);
            }
        } else {
            ToastUtils.show(checkUser.getMsg());
        }
    }

    @Override
    public void onSetPwdSuccess(SetPwdBean setPwdBean) {

    }

    @Override
    public void onBaseResult(BaseResult baseResult) {

    }

    /**
     * Only delegates to BaseActivity's error handling.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
    }
}
