/*
 * Shows a screen where the user types a four-digit SMS code for the phone number passed in the
 * starting Intent, then asks AccountPresenter to verify it. Digits come from an on-screen
 * IntegerLayout keypad and are forwarded into VerificationCodeLayout. That layout's listener
 * enables the login button, sends a code and starts a 60-second countdown. The presenter answers
 * through the ResetPwdView methods. A successful check stores the token and profile in
 * PrefsHelper, saves a local user if none exists and opens SetPwdActivity. countdownDisposable is
 * shared by startCountdown, cancelCountdown and onDestroy so the running timer can be stopped.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.callback.UserBeanCallback;
import com.solnovik.exampletest.dao2.UserRepo;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.permission.repository.UserRepository;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.login.contract.ResetPwdContract;
import com.solnovik.exampletest.ui.account.model.AccountModel;
import com.solnovik.exampletest.ui.login.presenter.AccountPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.linearlayout.VerificationCodeLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity extends BaseActivity<AccountPresenter> implements ResetPwdContract.ResetPwdView {
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    @BindView(R.id.vcl_layout)
    VerificationCodeLayout vclLayout;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Read from the "phone" extra in initView. It is the number the code is sent to and checked
     * against, the id of a newly saved local user, and the fallback nickname.
     */
    private String phone;
    private UserRepository userRepository;
    /**
     * Taken from the starting Intent. It switches the description text and is passed on to
     * SetPwdActivity.
     */
    private boolean isResetPassword;
    /* 倒计时订阅，用于取消倒计时 */
    private Disposable countdownDisposable;

    /**
     * Does nothing when context is null or phone is empty, so the screen is never opened without a
     * number. The extra keys here must match the ones initView reads.
     */
    public static void start(Context context, String phone, boolean isResetPassword) {
        if(context == null || TextUtils.isEmpty(phone)){
            return;
        }
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isResetPassword", isResetPassword);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // Defaults to false when the extra is absent.
        isResetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        if (isResetPassword) {
            tv_desc.setText("忘记密码？");
        }
        phone = getIntent().getStringExtra("phone");
        LogUtils.log(VerificationCodeActivity.class.getSimpleName(), " , " + phone);
        // Without a phone, initView returns before any listener is attached, so the keypad and the
        // send button do nothing.
        if (TextUtils.isEmpty(phone)) return;
        vclLayout.setPhone(phone);
        vclLayout.setInputListener(new VerificationCodeLayout.VerificationInputListener() {
            @Override
            public void onInputChanged(String buffer) {
                // Login is enabled only for exactly four characters: "123" disables it and "1234"
                // enables it.
                tvLogin.setEnabled(!TextUtils.isEmpty(buffer) && buffer.length() == 4);
            }

            @Override
            public void onSendCodeClick(String phone) {
                // The countdown starts at once, alongside the request, and does not wait for the
                // server's answer.
                presenter.requestVerificationCode(ApiConstants.SEND_CODE, phone);
                startCountdown(60);
            }

            @Override
            public void onInputClick() {
                ilInput.setVisibility(View.VISIBLE);
            }
        });
        // Each keypad digit is appended to the code layout, and the back key removes the last
        // digit.
        ilInput.setCalculatorListener(new IntegerLayout.CalculatorListener() {
            @Override
            public void onInput(String s) {
                vclLayout.appendDigit(s);
            }

            @Override
            public void onGoBack() {
                vclLayout.deleteLastDigit();
            }
        });
    }

    /**
     * 倒计时
     * count_time为总时间，单位为秒
     */
    private void startCountdown(final int count_time) {
        // Counts down by one step per second. With count_time 60, take keeps the indices 0 to 60,
        // and the map turns them into 60, 59, …, 0. The first value is emitted with no delay, so
        // the progress shows 60 at once and completes about 60 seconds later.
        Observable
                // 从0开始每秒发射一个递增的数字
                .interval(0L, 1L, TimeUnit.SECONDS)
                // 只取 count_time + 1 个数字
                .take(count_time + 1)
                // 将innerIndex转换成倒计时间
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long innerIndex) throws Exception {
                        return count_time - innerIndex;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is kept so cancelCountdown or onDestroy can stop the
                        // timer before it ends.
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long countdownTime) {
                        vclLayout.setProgress(countdownTime.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // 倒计时完毕，重置发送状态
                        vclLayout.resetSendCodeButton();
                        // 释放资源
                        cancelCountdown();
                    }
                });
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter receives this activity as its view, so its results come back through the
        // callbacks below.
        return new AccountPresenter(new AccountModel(), this);
    }

    @Override
    public void onCheckUserSuccess(CheckUser checkUser) {

    }

    @Override
    public void onVerifyResultSuccess(VerifyResult verifyResult) {
        // A state of 1 counts as success. Any other value puts the server message into tvError.
        if (verifyResult.getState() == 1) {
            // Every profile value is read from the first entry of user_information, so that list
            // must not be empty.
            PrefsHelper.getDefaultInstance().putString("token", verifyResult.getData().getApp_token());
            PrefsHelper.getDefaultInstance().putString("user_id", verifyResult.getData().getUser_information().get(0).getRegister_id_());
            // TextUtils.isEmpty is true for null as well as for "", so the phone number is used as
            // the nickname whenever the name is missing.
            PrefsHelper.getDefaultInstance().putString("user_nick", !TextUtils.isEmpty(verifyResult.getData().getUser_information().get(0).getName_()) ? verifyResult.getData().getUser_information().get(0).getName_() : phone);
            PrefsHelper.getDefaultInstance().putString("user_image_url", verifyResult.getData().getUser_information().get(0).getPhoto_url_());
            DemoHelper.getInstance().getInviteManager().setCurrentUserName(!TextUtils.isEmpty(verifyResult.getData().getUser_information().get(0).getName_()) ? verifyResult.getData().getUser_information().get(0).getName_() : phone);
            DemoHelper.getInstance().getInviteManager().setCurrentUserAvatar(verifyResult.getData().getUser_information().get(0).getPhoto_url_());
            userRepository = UserRepository.getInstance(
                    new AppExecutors(),
                    UserRepo.getInstance());
            userRepository.queryUser(phone, new UserBeanCallback() {
                @Override
                public void onUserLoaded(UserBean User) {
                    // A new bean keyed by the phone is built and saved only when no local user
                    // exists for this number. An existing record is left unchanged.
                    if (User == null) {
                        UserBean userBean = new UserBean();
                        userBean.setId_(phone);
                        userBean.setLogin_name_(phone);
                        userBean.setToken(verifyResult.getData().getApp_token());
                        userBean.setClass_name(verifyResult.getData().getUser_information().get(0).getClass_name());
                        userBean.setUser_avatar(verifyResult.getData().getUser_information().get(0).getPhoto_url_());
                        userRepository.saveUser(userBean);
                    }

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onUsersLoaded(List<UserBean> UserBeans) {

                }
            });
            // Called right after queryUser returns rather than inside its callback, so opening the
            // next screen does not depend on the lookup result.
            SetPwdActivity.start(this, phone, isResetPassword);
        } else {
            tvError.setText(verifyResult.getMsg());
        }
    }

    @Override
    public void onVerificationCodeSuccess(VerificationCode verificationCode) {
        // A state of 0 shows the result code joined directly to the message. Other states leave
        // the error text as it was.
        if (verificationCode.getState() == 0) {
            tvError.setText(verificationCode.getResCode() + verificationCode.getMsg());
        }
    }

    @Override
    public void onSetPwdSuccess(SetPwdBean setPwdBean) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The message goes into tvError as well as through the base handling.
        tvError.setText(msg);
    }

    @Override
    public void onBaseResult(BaseResult baseResult) {

    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {
            // Clears the previous error before a new attempt.
            tvError.setText("");
            // Only emptiness is checked here. The four-digit rule is applied through tvLogin's
            // enabled state.
            if (TextUtils.isEmpty(vclLayout.getData())) {
                ToastUtils.show("验证码不能为空");
            } else {
                presenter.verifyCode(ApiConstants.VERIFY_CODE, phone, vclLayout.getData());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //隐藏键盘
        ilInput.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding the keypad again on stop means it is closed whenever the screen comes back.
        ilInput.setVisibility(View.GONE);
    }

    /**
     * The null check and the reset to null mean a second call does nothing.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the timer from calling setProgress after the activity is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

}
