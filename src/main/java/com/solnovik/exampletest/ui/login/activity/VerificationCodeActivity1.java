/*
 * Runs a login or registration step in which a four-digit SMS code is sent to the phone number
 * from the starting Intent. The code is typed on an IntegerLayout keypad into
 * VerificationCodeLayout1. A code is requested as soon as initView has a phone. The 60-second
 * resend countdown starts only after the presenter reports that the send succeeded. Verification
 * goes through AccountPresenter, whose callbacks store the token and profile, save a local user if
 * none exists, and open SetPwdActivity1 with the reset and login flags. The agreement text gets a
 * coloured, clickable range that opens RegisterTextActivity.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.solnovik.exampletest.widget.linearlayout.VerificationCodeLayout1;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity1 extends BaseActivity<AccountPresenter> implements ResetPwdContract.ResetPwdView {
    /**
     * Log tag used when the countdown reports an error.
     */
    private static final String TAG = "VerificationCodeActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.vcl_layout)
    VerificationCodeLayout1 vclLayout;
    @BindView(R.id.il_input)
    IntegerLayout ilInput;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private String phone;
    private UserRepository userRepository;
    private boolean isResetPassword;
    /**
     * Picks the word placed into the greeting and is passed on to SetPwdActivity1.
     */
    private boolean isLogin;
    /*倒计时订阅，用于取消倒计时*/
    private Disposable countdownDisposable;

    /**
     * Does nothing when context is null or phone is empty. The extra keys must match the ones
     * initView reads.
     */
    public static void start(Context context, String phone, boolean isResetPassword, boolean isLogin) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(context, VerificationCodeActivity1.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isResetPassword", isResetPassword);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code1;
    }

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // The welcome string is formatted with one of two words depending on isLogin, so that
        // resource needs exactly one string placeholder.
        tvHello.setText(String.format(getString(R.string.welcome), isLogin ? "来到" : "注册"));
        isResetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        phone = getIntent().getStringExtra("phone");
        // Without a phone, no code is requested, no listener is attached and the agreement text is
        // left unstyled, because the span setup below is never reached.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        tvHint.setText(String.format(getString(R.string.verification_code_phone), phone));
        // The first code request is made automatically when the screen opens.
        presenter.requestVerificationCode(ApiConstants.SEND_CODE, phone);
        vclLayout.setInputListener(new VerificationCodeLayout1.SimpleVerificationListener() {
            @Override
            public void onInputChanged(String buffer) {
                // Next is enabled only when the buffer holds exactly four characters.
                btnNext.setEnabled(!TextUtils.isEmpty(buffer) && buffer.length() == 4);
            }

            @Override
            public void onSendCodeClick() {
                // A resend only issues the request. The button is disabled and the countdown
                // started in onVerificationCodeSuccess, and only when state is 1.
                presenter.requestVerificationCode(ApiConstants.SEND_CODE, phone);
            }

            @Override
            public void onInputClick() {
                ilInput.setVisibility(View.VISIBLE);
                // The agreement text is hidden while the keypad is shown.
                tvAgreement.setVisibility(View.GONE);
            }
        });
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
        // The current agreement text is copied into a builder so spans can be added. Both setSpan
        // calls below need the text to be at least 20 characters long, or they throw
        // IndexOutOfBoundsException.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(tvAgreement.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Colours the characters at offsets 10 through 19, since the end offset is exclusive. The
        // INCLUSIVE_INCLUSIVE flag only decides whether text inserted at the edges joins the span.
        spannableString.setSpan(colorSpan, 10, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A tap on the same range opens RegisterTextActivity with 0. updateDrawState turns off the
        // underline that ClickableSpan draws by default.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件处理
                RegisterTextActivity.start(VerificationCodeActivity1.this, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 10, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, the TextView does not pass taps to its ClickableSpan.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter(new AccountModel(), this);
    }

    @Override
    public void onCheckUserSuccess(CheckUser checkUser) {

    }

    @Override
    public void onVerifyResultSuccess(VerifyResult verifyResult) {
        // A state of 1 is success. Any other value shows the message as a toast and clears the
        // typed digits so the user enters them again.
        if (verifyResult.getState() == 1) {
            PrefsHelper.getDefaultInstance().putString("token", verifyResult.getData().getApp_token());
            // All profile values come from the first entry of user_information, which must
            // therefore be non-empty.
            PrefsHelper.getDefaultInstance().putString("user_id", verifyResult.getData().getUser_information().get(0).getRegister_id_());
            // The phone number becomes the nickname when the name is null or empty.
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
                    // A user is saved only when none is stored for this phone. It is keyed by
                    // phone and carries the token, class name and avatar.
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
            // Called right after queryUser returns, not from its callback, so navigation does not
            // wait for the lookup.
            SetPwdActivity1.start(this, phone, isResetPassword, isLogin);
        } else {
            ToastUtils.show(verifyResult.getMsg());
            vclLayout.clearInputs();
        }
    }

    @Override
    public void onVerificationCodeSuccess(VerificationCode verificationCode) {
        // On success, sending stays disabled while the countdown runs. On failure, the button is
        // enabled again at once so the user can retry.
        if (verificationCode.getState() == 1) {
            vclLayout.setSendCodeEnabled(false);
            startCountdown();
        } else {
            vclLayout.setSendCodeEnabled(true);
            ToastUtils.show(verificationCode.getMsg());
        }
    }

    @Override
    public void onSetPwdSuccess(SetPwdBean setPwdBean) {

    }

    @Override
    public void showError(String msg) {
        // Only the base handling runs; this screen adds no error view of its own.
        super.showError(msg);
    }

    @Override
    public void onBaseResult(BaseResult baseResult) {

    }

    /**
     * One handler serves both the back icon and the next button. The binding class wires both
     * clicks here.
     */
    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_next:
                // The keypad is hidden before the code is checked.
                ilInput.setVisibility(View.GONE);
                // Only emptiness is checked here. The four-digit rule is applied through btnNext's
                // enabled state.
                if (TextUtils.isEmpty(vclLayout.getData())) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    presenter.verifyCode(ApiConstants.VERIFY_CODE, phone, vclLayout.getData());
                }
                break;
        }
    }

    /**
     * The first value, 60, arrives with no delay, and 0 arrives about 60 seconds later, after
     * which onComplete runs.
     */
    private void startCountdown() {
        /*每隔一秒发射一次，从0开始递增，取61个数字，映射为从60到0的倒计时*/
        Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60L - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so cancelCountdown or onDestroy can stop the
                        // timer early.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        vclLayout.setProgress(aLong.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged.
                        LogUtils.error(TAG, "startCountdown() ==> e = " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // After the countdown reaches 0, sending is allowed again and the stored
                        // disposable is released.
                        vclLayout.setSendCodeEnabled(true);
                        cancelCountdown();
                    }
                });
    }

    /**
     * The null check and the reset to null make a repeated call do nothing.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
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
        // Hiding the keypad on stop means it is closed whenever the screen comes back.
        ilInput.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the timer from updating views after the activity is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }
}
