/*
 * Lets a user set a password after phone verification, either for a new account or as a reset,
 * then aligns the chat SDK account and enters the app. The confirm button sends the matched
 * password through the presenter. onSetPwdSuccess stores the credentials and then either registers
 * the chat account or fetches an access token and updates the chat password over HTTP. Background
 * results come back as Message codes on messageHandler, which starts chat login. A successful chat
 * login submits the app login, and onBaseResult opens the next screen. initView must run first: it
 * reads phone and isResetPassword from the Intent and creates the handler that every callback
 * posts to.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.HuanxingToken;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.login.contract.ResetPwdContract;
import com.solnovik.exampletest.ui.account.model.AccountModel;
import com.solnovik.exampletest.ui.login.presenter.AccountPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.widget.ClearEditText;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPwdActivity1 extends BaseActivity<AccountPresenter> implements ResetPwdContract.ResetPwdView {
    private static final String TAG = "SetPwdActivity";
    /**
     * These are the what values posted to messageHandler. For MSG_REGISTER, arg1 carries the
     * registration result code, which the handler branches on.
     */
    private static final int MSG_LOGIN = 111;
    private static final int MSG_REGISTER = 333;
    private static final int MSG_UPDATE_SUCCESS = 555;
    private static final int MSG_UPDATE_FAILED = 666;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    ClearEditText etPwdConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Phone number from the Intent. It is also the chat account name, the crash-report user id and
     * the saved username.
     */
    private String phone;
    /**
     * False means register and true means reset. It picks the button text and hints, the chat step
     * after saving, and the screen onBaseResult opens.
     */
    private boolean isResetPassword;


    /**
     * Returns silently on a null context. initView reads the three extras back under the same
     * keys, so renaming a key means changing both places.
     */
    public static void start(Context context, String phone, boolean isResetPassword, boolean isLogin) {
        if (context == null) return;
        Intent intent = new Intent(context, SetPwdActivity1.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isResetPassword", isResetPassword);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    /**
     * Created in initView. The Rx and OkHttp callbacks send to it, so it must exist before any
     * password is submitted.
     */
    WeakHandler messageHandler;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd1;
    }

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // A missing extra defaults to false, which gives the register texts.
        isResetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        if (!isResetPassword) {
            btnConfirm.setText(getString(R.string.register));
            etPwd.setHint(getString(R.string.hint_pwd));
            etPwdConfirm.setHint(getString(R.string.hint_pwd_confirm));
        } else {
            btnConfirm.setText(getString(R.string.confirm_));
            etPwd.setHint(getString(R.string.hint_new_pwd));
            etPwdConfirm.setHint(getString(R.string.hint_new_pwd_confirm));
        }
        boolean isLogin = getIntent().getBooleanExtra("isLogin", false);
        // The welcome format string receives one of two fixed words, chosen by isLogin.
        tvHello.setText(String.format(getString(R.string.welcome), isLogin ? "来到" : "注册"));

        phone = getIntent().getStringExtra("phone");
        // Both fields share one watcher, so the button state follows whichever field changed last.
        etPwd.addTextChangedListener(passwordWatcher);
        etPwdConfirm.addTextChangedListener(passwordWatcher);
        messageHandler = new WeakHandler(msg -> {
            int what = msg.what;
            // MSG_LOGIN and MSG_UPDATE_SUCCESS both start chat login. MSG_UPDATE_FAILED only logs
            // and toasts, which leaves the user on this screen.
            if(what == MSG_LOGIN){
                loginEasemob();
            }else if (what == MSG_REGISTER) {//注册环信回调
                // arg1 203 goes straight to chat login. Codes 2, 202, 205 and any other code show
                // their own toast, then still submit the app login with an empty JSON body, so the
                // flow continues without a chat login.
                if (msg.arg1 == 2) {
                    Toast.makeText(getApplicationContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                    mPresenter.submit(ApiConstants.LOGIN, "{}");
                } else if (msg.arg1 == 203) {
                    loginEasemob();
                } else if (msg.arg1 == 202) {
                    Toast.makeText(getApplicationContext(), R.string.no_register_authority, Toast.LENGTH_SHORT).show();
                    mPresenter.submit(ApiConstants.LOGIN, "{}");
                } else if (msg.arg1 == 205) {
                    Toast.makeText(getApplicationContext(), R.string.illegal_user_name, Toast.LENGTH_SHORT).show();
                    mPresenter.submit(ApiConstants.LOGIN, "{}");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.register_user_fail, Toast.LENGTH_SHORT).show();
                    mPresenter.submit(ApiConstants.LOGIN, "{}");
                }
            } else if(what == MSG_UPDATE_SUCCESS){
                loginEasemob();
            } else if(what == MSG_UPDATE_FAILED){
                LogUtils.debug(TAG,"环信重置密码失败");
                ToastUtils.show("环信重置密码失败");
            }
            return false;
        });

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The spans are laid over the layout's own agreement text.
        spannableString.append(tvAgreement.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RegisterTextActivity.start(SetPwdActivity1.this,0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets 7 and 17 are fixed, so the agreement text must have at least 17 characters or
        // setSpan throws. The colour and the click cover characters 7 through 16, and the click
        // opens RegisterTextActivity with 0.
        spannableString.setSpan(foregroundColorSpan, 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan, 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
        // taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);


    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter(new AccountModel(), this);
    }


    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // 隐藏输入法
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null)
                    manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // 注册或重置密码
                if (!etPwd.getText().toString().equals(etPwdConfirm.getText().toString())){
                    ToastUtils.showMessage("密码不一致");
                    return;
                }
                // Both fields go to the presenter, and the answer arrives in onSetPwdSuccess.
                mPresenter.setPassword(ApiConstants.SET_PASSWORD, phone, etPwd.getText().toString(), etPwdConfirm.getText().toString(), isResetPassword);
                break;
            default:
                break;
        }
    }

    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing the sixth character enables the button, and deleting back to five
            // disables it. Only the field that just changed is measured.
            btnConfirm.setEnabled(!TextUtils.isEmpty(s) && s.length() >= 6);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Left empty, because this screen acts only on the set-password and base-result callbacks of
     * the contract.
     */
    @Override
    public void onCheckUserSuccess(CheckUser checkUser) {

    }

    @Override
    public void onVerifyResultSuccess(VerifyResult verifyResult) {

    }

    @Override
    public void onVerificationCodeSuccess(VerificationCode verificationCode) {

    }

    @Override
    public void onSetPwdSuccess(SetPwdBean setPwdBean) {
        // State 1 is the success path. Any other state only shows the server message and keeps the
        // user here.
        if (setPwdBean.getState() == 1) {
            ToastUtils.show(setPwdBean.getMsg());

            // The username, typed password and logged-in flag are saved before the chat step, so
            // they remain stored even if that step fails.
            CrashReport.setUserId(phone);
            PrefsHelper.getDefaultInstance().putString("username", phone);
            DemoHelper.getInstance().getInviteManager().setCurrentUserName(setPwdBean.getData().getAnonymou_name_());
            PrefsHelper.getDefaultInstance().putString("password", etPwd.getText().toString());
            PrefsHelper.getDefaultInstance().putBoolean("isLogin", true);

            UserBean userBean = new UserBean();
            userBean.setLogin_name_(phone);
            userBean.setNickname(setPwdBean.getData().getAnonymou_name_());

            // A reset updates the existing chat account's password through the token and REST
            // path. Registration creates the chat account with the same phone and password.
            if (isResetPassword) {//重置密码
                requestTokenAndUpdate(etPwd.getText().toString());
            } else {//注册
                registerEasemob(phone, etPwd.getText().toString());
            }
        } else {
            ToastUtils.showMessage(setPwdBean.getMsg());
        }
    }

    @Override
    public void onBaseResult(BaseResult baseResult) {//登陆系统的返回结果
        if (baseResult.getState() == 1) {
            LogUtils.debug(TAG,"环信_success________________");
        } else {
            LogUtils.debug(TAG,"failure__________________");
            ToastUtils.showMessage(baseResult.getMsg());
        }
        if (isResetPassword) {
            MainActivity.start(this);
        } else {
            WelcomeActivity.start(this);
        }
    }

    /**
     * Logs in to the chat SDK with the phone and the trimmed confirm field. The loading view is
     * hidden in both the success and the error callback.
     */
    private void loginEasemob() {//登陆环信
        showLoading();
        Log.e(TAG,"开始登陆环信");
        ChatClient.getInstance().login(phone, etPwdConfirm.getText().toString().trim(), new Callback() {
            @Override
            public void onSuccess() {
                // Loads groups and conversations first, then switches to the UI thread to hide
                // loading and submit the app login.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e(TAG,"登陆成功");
                runOnUiThread(() -> {//登陆成功
                    hideLoading();
                    mPresenter.submit(ApiConstants.LOGIN, "{}");//登陆系统 作进一步操作
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {//登陆失败
                    hideLoading();
                    LogUtils.print(TAG+code+"环信"+error);
                    // Code 204 only shows a message. Code 202 runs the token-and-update path,
                    // whose success posts MSG_UPDATE_SUCCESS and calls this login again. Any other
                    // code shows the code and the error text.
                    if(code == 204){
                        ToastUtils.showMessage("请去环信后台添加用户");
                    }
                    else if(code == 202){//登陆失败 重新设置环信密码
                        requestTokenAndUpdate(etPwdConfirm.getText().toString().trim());
                    }
                    else {
                        Toast.makeText(getApplicationContext(), code + "环信" + error, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * @param name 环信需要 name password
     */
    private void registerEasemob(String name, String password) {//注册环信
        // Runs register on a new thread instead of the UI thread. RegisterCallback receives this
        // activity and the obtained Message.
        Message msg = Message.obtain();
        new Thread(() -> ChatClient.getInstance().register(name, password, new RegisterCallback(this, msg))).start();
    }


    // 获取环信token后重置环信密码
    private void requestTokenAndUpdate(String newPass){
        // Body of the client-credentials token request. The access token from the response
        // authorizes updatePassword.
        String json = "{\"grant_type\":\"client_credentials\",\"client_id\":\"YOUR_CLIENT_ID\",\"client_secret\":\"YOUR_CLIENT_SECRET\"}";
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);

        // Fetches the token, and onNext calls updatePassword with phone and the new password. An
        // error posts MSG_UPDATE_FAILED. Both onError and onComplete hide the loading view.
        RetrofitClient.getInstance().create(ApiService.class)
                .findHuanxingToken(requestBody)
                .map(huanxingToken -> huanxingToken)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuanxingToken>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(HuanxingToken huanxingToken) {
                        updatePassword(phone,huanxingToken.getAccess_token(),newPass);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message msg = Message.obtain();
                        msg.what = MSG_UPDATE_FAILED;
                        messageHandler.sendMessage(msg);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends a PUT with the new password as JSON to the user's password resource, authorized by a
     * bearer token. The call is enqueued, so results come back only as messages to messageHandler.
     * A 2xx response posts MSG_UPDATE_SUCCESS, while any other status or an I/O failure posts
     * MSG_UPDATE_FAILED.
     */
    public void updatePassword(String huanxinName,String token,String newPassword) {
        // 修改用户密码的URL
        String url = "https://a1.easemob.com/"+"YOUR_ORG_NAME"+"/YOUR_APP_NAME/users/" + huanxinName + "/password";

        // 创建OkHttpClient实例
        OkHttpClient client = new OkHttpClient();

        // 创建JSON对象作为请求体
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed, and the request is still sent with whatever the
            // object holds.
            jsonObject.put("newpassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 创建请求体
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // 创建请求
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + token)
                .url(url)
                .put(requestBody)
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 请求失败
                Log.e(TAG,"updatePass() fail");
                Message msg = Message.obtain();
                msg.what = MSG_UPDATE_FAILED;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response)
                    throws IOException {
                // 请求返回，成功时修改用户密码成功
                Log.e(TAG,"onResponse()"+response.body().string());
                // isSuccessful is true only for status codes 200 to 299.
                if (response.isSuccessful()){
                    Message msg = Message.obtain();
                    msg.what = MSG_UPDATE_SUCCESS;
                    messageHandler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = MSG_UPDATE_FAILED;
                    messageHandler.sendMessage(msg);
                }
            }
        });
    }


    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
