/*
 * Drives the code-entry step of sign-up or password reset for a phone number passed in the launch
 * intent. initView reads the extras and connects the code layout to the il_input widget. Asking
 * for a code sends a request through the presenter and starts a 60-second countdown, whose
 * Disposable stays in mDisposable until the countdown completes or the screen is destroyed.
 * Tapping tv_login submits the phone and code, and the presenter answers through the
 * AccountConstract.View methods. On success, checkVerificationCode saves the session in SPUtil,
 * updates the invite manager, adds a local user row when none exists for the phone, and opens
 * SetPwdActivity.
 */
package com.solnovik.exampletest.ui.activity;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.stroge.sp.callBack.LoadUserTypeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalUserDataSource;
import com.solnovik.exampletest.stroge.sp.repository.UserTypeRespository;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.ui.account.constract.AccountConstract;
import com.solnovik.exampletest.ui.account.model.AccountModel;
import com.solnovik.exampletest.ui.account.presenter.AccountPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.login.activity.SetPwdActivity;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.VerificationCodeLayout2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity extends BaseActivity<AccountPresenter> implements AccountConstract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vcl_layout)
    VerificationCodeLayout2 vclLayout;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    /**
     * 忘记密码:true
     * 注册:false
     */
    private boolean resetPassword;
    /**
     * Set in the countdown's onSubscribe. Each new code request overwrites it, so only the latest
     * countdown can be stopped through it.
     */
    private Disposable mDisposable;
    /**
     * Read from the "phone" extra. It is the target of the code request and the login call, the
     * login name of the local user row, and the fallback nickname.
     */
    private String phone;
    /**
     * Both fields are filled only in checkVerificationCode. The callback is kept in a field so the
     * nested lookup can pass the same instance to insertUserBean.
     */
    private UserTypeRespository userTypeRespository;
    private LoadUserTypeCallBack loadUserTypeCallBack;
    @BindView(R.id.tv_desc)
    TextView tv_desc;


    /**
     * Does nothing when the context is null or the phone is empty, so this screen is never opened
     * without a phone. The extra keys must match the ones read in initView.
     */
    public static void show(Context activity, String phone, boolean resetPassword) {
        if (activity != null && !TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(activity, VerificationCodeActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("isResetPassword", resetPassword);
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // A missing extra gives false, which is register mode.
        resetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        if (resetPassword) {
            tv_desc.setText("忘记密码？");
        }
        phone = getIntent().getStringExtra("phone");
        LogUtil.i("VerificationCodeActivity", " , " + phone);
        // With no phone, none of the listeners below are installed, so no code can be requested or
        // typed.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        vclLayout.setPhone(phone);
        vclLayout.setInputListener(new VerificationCodeLayout2.VerificationCodeInputListener() {
            @Override
            public void onInput(String s) {
                // The button is enabled only for exactly four characters: "123" disables it and
                // "1234" enables it.
                tvLogin.setEnabled(!TextUtils.isEmpty(s) && s.length() == 4);
            }

            @Override
            public void onRequestVCL(String phone) {
                // The same send code is used in both modes, and the countdown starts at once
                // without waiting for the server's reply.
                mPresenter.requestVerificationCode(Constants.Send_register_verify_code, phone);
                startCountdown(60);
            }

            @Override
            public void onRequestInput() {
                // The input widget is hidden again in both onStart and onStop.
                ilInput.setVisibility(View.VISIBLE);
            }
        });

        ilInput.setCalculatorListener(new IntegerLayout.CalculatorListener() {
            @Override
            public void onInput(String msg) {
                // Input and go-back events from il_input are passed straight into the code layout,
                // which holds the entered code that onViewClicked reads.
                vclLayout.setData(msg);
            }

            @Override
            public void onGoBack() {
                vclLayout.goBack();
            }
        });
    }

    /**
     * interval emits 0, 1, 2, … once a second, starting immediately, and take keeps count_time + 1
     * ticks. map turns tick n into count_time − n, so for 60 the layout gets 60, 59, …, 0 over
     * about 60 seconds and the stream then completes. Errors are ignored.
     */
    private void startCountdown(final int count_time) {
        //倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count_time - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so that closeTimer and onDestroy can stop the interval early.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        vclLayout.setProgress(aLong.intValue());

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // On completion the code layout is reset, and the finished subscription is
                        // disposed.
                        vclLayout.initGVG();
                        closeTimer();
                    }
                });
    }

    @Override
    protected AccountPresenter initPresenter(@Nullable Bundle bundle) {
        return new AccountPresenter(new AccountModel(), this);
    }

    @Override
    public void checkVerificationCode(final VerifyResult verifyResult) {
        if (verifyResult.getState() == 1) {
            SPUtil.getInstance().put("token", verifyResult.getData().getApp_token());
            SPUtil.getInstance().put("user_id", verifyResult.getData().getUser_information().get(0).getRegister_id_());
            SPUtil.getInstance().put("user_nick", !TextUtils.isEmpty(verifyResult.getData().getUser_information().get(0).getName_()) ? verifyResult.getData().getUser_information().get(0).getName_() : phone);
            SPUtil.getInstance().put("user_image_url", verifyResult.getData().getUser_information().get(0).getPhoto_url_());
            DemoHelper.getInstance().getInviteManager().setCurrentUserName(!TextUtils.isEmpty(verifyResult.getData().getUser_information().get(0).getName_()) ? verifyResult.getData().getUser_information().get(0).getName_() : phone);
            DemoHelper.getInstance().getInviteManager().setCurrentUserAvatar(verifyResult.getData().getUser_information().get(0).getPhoto_url_());
            //开始操作数据库
            userTypeRespository = UserTypeRespository.getInstance(new AppExecutors(), LocalUserDataSource.getInstance());
            // The first lookup by phone delivers userBean, and then a second lookup runs. Its own
            // result, user, is not used. A new row with phone, token, class name and avatar is
            // inserted only when the first result was null.
            loadUserTypeCallBack = new LoadUserTypeCallBack() {
                @Override
                public void onUserLoaded(final UserBean userBean) {
                    userTypeRespository.findUserBeanByName(phone, new LoadUserTypeCallBack() {
                        @Override
                        public void onUserLoaded(UserBean user) {
                            if (userBean == null) {
                                UserBean user_new = new UserBean();
                                user_new.setLogin_name_(phone);
                                user_new.setToken(verifyResult.getData().getApp_token());
                                user_new.setClass_name(verifyResult.getData().getUser_information().get(0).getClass_name());
                                user_new.setUser_avatar(verifyResult.getData().getUser_information().get(0).getPhoto_url_());
                                userTypeRespository.insertUserBean(user_new, loadUserTypeCallBack);
                            }
                            LogUtil.e("aaaaaaaaaaaaaaaaa", "插入信息" + phone);
                        }

                        @Override
                        public void onDataNotAvailable() {

                        }

                        @Override
                        public void onListUserLoaded(List<UserBean> userBeans) {

                        }
                    });
                }

                @Override
                public void onDataNotAvailable() {

                }

                @Override
                public void onListUserLoaded(List<UserBean> userBeans) {

                }
            };
            // SetPwdActivity is started right after the lookup is issued, without waiting for any
            // of these callbacks.
            userTypeRespository.findUserBeanByName(phone, loadUserTypeCallBack);
            SetPwdActivity.start(this, phone, resetPassword);
        } else {
            tvError.setText(verifyResult.getMsg());
        }
    }

    @Override
    public void onCheckUser(CheckUser checkUser) {

    }

    @Override
    public void returnHuanxingResult(BaseResult result) {

    }

    @Override
    public void returnSetPwd(BaseResult verificationCode) {

    }

    @Override
    public void returnVerificationCode(VerificationCode verificationCode) {
        // Only state 0 shows an error. The code and message are joined with no separator.
        if (verificationCode.getState() == 0) {
            tvError.setText(verificationCode.getResCode() + verificationCode.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Error text is also put into tvError, so failures stay on screen.
        tvError.setText(errorMsg);
    }

    @OnClick({R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Clears the previous error before each attempt.
                tvError.setText("");
                // This checks only for emptiness; the four-character rule is enforced by the
                // button state set in onInput.
                if (TextUtils.isEmpty(vclLayout.getData())) {
                    T.showShort("验证码不能为空");
                } else {
                    // The register verify code is sent whether or not resetPassword is set.
                    mPresenter.loginByVerifyCode(Constants.User_verify_register, phone, vclLayout.getData());
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The input widget starts hidden each time the screen becomes visible, and is shown only
        // after a code is requested.
        ilInput.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ilInput.setVisibility(View.GONE);
    }

    /**
     * 在合适的地方调用，关闭倒计时
     */
    public void closeTimer() {
        // The null check covers the case where no countdown was ever started.
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so it no longer updates the code layout after the screen is gone.
        if (mDisposable != null) mDisposable.dispose();
    }
}
