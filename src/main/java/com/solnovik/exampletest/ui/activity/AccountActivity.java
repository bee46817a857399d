/*
 * Phone-number entry screen that decides whether a number already has an account. Each text change
 * in the phone input re-runs onChanged, which enables the login view only while StringUtil.isPhone
 * accepts the value. Tapping the login view sends the number to the presenter, which answers
 * through onCheckUser; that opens either the password login screen or the verification-code
 * screen. Errors from the presenter are shown as a long toast and logged.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.ui.account.constract.AccountConstract;
import com.solnovik.exampletest.ui.account.model.AccountModel;
import com.solnovik.exampletest.ui.account.presenter.AccountPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.StringUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.ui.login.activity.LoginByPwdActivity;
import com.solnovik.exampletest.widget.relativelayout.PhoneInput;

public class AccountActivity extends BaseActivity<AccountPresenter> implements AccountConstract.View, PhoneInput.TextChangeListener {

    @BindView(R.id.et_phone)
    PhoneInput etPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_error)
    TextView tvError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }


    @OnClick({R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Reads the current input rather than a stored copy, so the number checked is
                // exactly what is typed at the moment of the tap.
                mPresenter.checkUser(Constants.Is_user_register, etPhone.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    protected AccountPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter receives this activity as its view, so its results come back through the
        // AccountConstract.View callbacks below.
        return new AccountPresenter(new AccountModel(), this);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        etPhone.setEditListener(this);
        tvError.setText("");
        // Runs the check once here so the login view's enabled state matches the initial input
        // before any text change arrives.
        onChanged();
    }

    public static void show(Context context) {
        // A null context is ignored instead of starting the screen.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, AccountActivity.class));
    }


    @Override
    public void onChanged() {
        tvLogin.setEnabled(StringUtil.isPhone(etPhone.getValue()));
    }


    @Override
    public void onCheckUser(CheckUser checkUser) {
        // State 1 means the check itself succeeded, and status then picks the route: 1 opens
        // password login, and 0 shows the message and opens the verification-code screen with
        // false. Any other status under state 1 does nothing, and any other state only shows the
        // message.
        if (checkUser.getState()==1) {
            if (checkUser.getData().getStatus()==1) {
//                        已注册直接进入登录界面
                LoginByPwdActivity.start(AccountActivity.this, etPhone.getValue());
            } else if (checkUser.getData().getStatus()==0) {
                T.showShort(checkUser.getMsg());
                VerificationCodeActivity.show(AccountActivity.this, etPhone
                        .getValue(), false);
            }
        } else {
            T.showShort(checkUser.getMsg());
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        LogUtil.e("zzzzzzzzzzzz", msg);
    }

    @Override
    public void returnVerificationCode(VerificationCode code) {


    }

    @Override
    public void checkVerificationCode(VerifyResult verifyResult) {

    }

    @Override
    public void returnSetPwd(BaseResult result) {

    }

    @Override
    public void returnHuanxingResult(BaseResult result) {

    }
}
