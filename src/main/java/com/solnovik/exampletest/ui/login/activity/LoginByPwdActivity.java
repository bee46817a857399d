/*
 * Drives the password step of phone login: it takes the phone number from the launching intent,
 * enables the login button once at least six password characters are typed, and sends the
 * credentials to the presenter. When onLoginSuccess reports state 1, it saves the session and user
 * to preferences and the user repository, then logs in to the chat SDK with the same phone and
 * password unless it was logged in before. Chat login errors branch into registering the chat
 * account or fetching an access token and resetting the chat password over HTTP. Background
 * results come back through the WeakHandler message codes, and most of these retry loginToChat.
 * Every successful path ends in goToMain.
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
import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.bean.login.HuanxingToken;
import com.solnovik.exampletest.bean.login.LoginBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.dao2.UserRepo;
import com.solnovik.exampletest.permission.repository.UserRepository;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.login.contract.LoginContract2;
import com.solnovik.exampletest.ui.login.model.LoginModel;
import com.solnovik.exampletest.ui.login.presenter.LoginPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.widget.ClearEditText;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies its layout and presenter to BaseActivity and implements the LoginView contract, whose
 * onLoginSuccess receives the server's login result.
 */
public class LoginByPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract2.LoginView {
    private static final String TAG = "LoginByPwdActivity";
    /**
     * Handler message codes. The reset codes are sent by the token and password-reset callbacks,
     * and the register-failed code carries the chat error in arg1.
     */
    private static final int MSG_LOGIN = 111;
    private static final int MSG_REGISTER_FAILED = 333;
    private static final int MSG_RESET_SUCCESS = 555;
    private static final int MSG_RESET_FAILED = 666;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Phone number read from the "phone" extra in initView. It is the account name both for the
     * server login and for the chat SDK.
     */
    private String phone;
    /**
     * Holds the subscription of the token request so that onDestroy can cancel it.
     */
    protected Disposable disposable;
    private UserRepository userRepository;

    /**
     * Does nothing for a null context or an empty number, so the activity only opens with a phone
     * to log in with.
     */
    public static void start(Context context, String num) {
        if (context == null || TextUtils.isEmpty(num)) {
            return;
        }
        Intent intent = new Intent(context, LoginByPwdActivity.class);
        intent.putExtra("phone", num);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_pwd;
    }

    @Override
    protected void initView() {
        // Fills the welcome resource's format placeholder with a fixed word.
        tvHello.setText(String.format(getString(R.string.welcome), "来到"));
        phone = getIntent().getStringExtra("phone");
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button enables only at six characters or more: "abc12" (5) leaves it
                // disabled, "abc123" (6) enables it.
                btnLogin.setEnabled(!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //协议部分
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span ranges below use fixed offsets 10 to 20, so the agreement text in the layout
        // must be at least 20 characters long or setSpan throws.
        spannableString.append(tvAgreement.getText().toString());
        //设置指定位置textview的前景色为蓝色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Colours characters 10 to 19; the same range also gets the click span below.
        spannableString.setSpan(colorSpan, 10, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击跳转页面
                RegisterTextActivity.start(LoginByPwdActivity.this, 0);
            }

            //设置接受点击事件的文本的样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the colour span but removes the default underline.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 10, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //需要设置当前textView文本可以点击
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
        // Routes results that arrive on background threads back to the main thread. A register
        // failure with arg1 203 and a successful reset both retry the chat login. A failed reset
        // only logs and shows a toast.
        handler = new WeakHandler(msg -> {
            if (msg.what == MSG_LOGIN)
                loginToChat();
            else if (msg.what == MSG_REGISTER_FAILED) {
                LogUtils.d(TAG, "环信注册失败");
                if (msg.arg1 == 203) {
                    loginToChat();
                }
            } else if (msg.what == MSG_RESET_SUCCESS) {
                loginToChat();
            } else if (msg.what == MSG_RESET_FAILED) {
                LogUtils.d(TAG, "环信重置密码失败");
                ToastUtils.show("环信重置密码失败");
            }
            return false;
        });

    }

    @Override
    protected LoginPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new LoginPresenter(new LoginModel(), this);
    }

    @OnClick({R.id.iv_back, R.id.tv_forget, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_forget:
                VerificationCodeActivity1.start(this, phone, true, true);
                break;
            case R.id.btn_login:
                // Sends the trimmed password. The result is handled in onLoginSuccess.
                presenter.login(ApiConstants.LOGIN, phone, etPwd.getText().toString().trim());
                break;
        }
    }

    /**
     * Created in initView, so any message sent before initView would hit a null handler.
     */
    WeakHandler handler;

    /**
     * Logs in to the chat SDK with the phone and the trimmed password field, so the password field
     * must still hold the value used for the server login.
     */
    private void loginToChat() {
        ChatClient.getInstance().login(phone, etPwd.getText().toString().trim(), new Callback() {
            @Override
            public void onSuccess() {
                // 加载所有会话到内存
                EMClient.getInstance().groupManager().loadAllGroups();
                // Groups and conversations are loaded into memory before the home screen opens.
                // This callback is not moved to the UI thread before goToMain.
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e(TAG, "环信登陆成功");
                //跳转首页
                goToMain();
            }

            @Override
            public void onError(int code, String error) {
                // The SDK may call back on a worker thread, so the branching runs on the UI thread
                // because it shows toasts and starts activities.
                runOnUiThread(() -> {
                    LogUtils.d(TAG, "环信" + code + "环信" + error);
                    // 200 goes straight to the home screen, 204 registers the chat account, and
                    // 202 resets the chat password then retries through the handler. Any other
                    // code shows "code + message" in a long toast.
                    if (code == 200) {
                        goToMain();
                    } else if (code == 204) {
                        //注册环信账号
                        registerToChat(phone, etPwd.getText().toString().trim());
                    } else if (code == 202) {
                        hideLoading();
                        //重置环信密码
                        requestTokenThenResetPassword(phone, etPwd.getText().toString().trim());
                    } else {
                        hideLoading();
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
     * First asks the server for an access token, then passes it to resetPassword, so the reset
     * always runs with a fresh token.
     */
    private void requestTokenThenResetPassword(String phone, String pwd) {
        String json = "{\"grant_type\":\"client_credentials\",\"client_id\":\"YOUR_CLIENT_ID\",\"client_secret\":\"YOUR_CLIENT_SECRET\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The request runs on a new thread and results are observed on the main thread, so onNext
        // and onError can touch the UI.
        RetrofitClient.getInstance().create(ApiService.class).findHuanxingToken(body)
                .map(huanxingToken -> huanxingToken)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuanxingToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HuanxingToken huanxingToken) {
                        //重置环信密码
                        resetPassword(phone, huanxingToken.getAccess_token(), pwd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A token failure is reported as a reset failure, so the user sees the
                        // same toast either way.
                        Message message = android.os.Message.obtain();
                        message.what = MSG_RESET_FAILED;
                        handler.sendMessage(message);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading was already hidden in the 202 branch. This and onError hide it
                        // again once the stream ends.
                        hideLoading();
                    }
                });
    }

    /**
     * Sends a PUT with body {"newpassword": newPass} and a Bearer token to the user's password
     * path. The result is posted to the handler, because OkHttp's enqueue callbacks run on a
     * background thread.
     */
    public void resetPassword(String phone, String token, String newPass) {
        //数据传送地址
        String path = "https://a1.easemob.com/your-org-name/your-app-name/users/" + phone + "/password";
        OkHttpClient client = new OkHttpClient();
        JSONObject json = new JSONObject();
        try {
            // put only throws for a null key or non-finite number, so with a fixed key the catch
            // is not expected to run.
            json.put("newpassword", newPass);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        //请求
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + token)
                .url(path).put(requestBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("xxx", "fail");
                Message message = android.os.Message.obtain();
                message.what = MSG_RESET_FAILED;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads the whole body and can only be called once, so the body is not
                // available after this log line.
                Log.e("xxx", response.body().string());
                // Any 2xx status counts as success and triggers a chat login retry. Any other
                // status sends the failure message.
                if (response.isSuccessful()) {
                    Message message = android.os.Message.obtain();
                    message.what = MSG_RESET_SUCCESS;
                    handler.sendMessage(message);
                } else {
                    Message message = android.os.Message.obtain();
                    message.what = MSG_RESET_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // Only state 1 counts as success. Any other state shows the server's msg as a toast.
        if (loginBean.getState() == 1) {
            CrashReport.setUserId(phone);
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
            // Saves the session to preferences, including the trimmed password. The user fields
            // all come from element 0 of user_information, so that list must not be empty.
            PrefsHelper.getDefaultInstance().putBoolean("isLogin", true);
            PrefsHelper.getDefaultInstance().putString("username", phone);
            PrefsHelper.getDefaultInstance().putString("password", etPwd.getText().toString().trim());
            PrefsHelper.getDefaultInstance().putString("token", loginBean.getData().getApp_token());
            PrefsHelper.getDefaultInstance().putString("user_id", loginBean.getData().getUser_information().get(0).getRegister_id_());
            LogUtils.d("头像", loginBean.getData().getUser_information().get(0).getPhoto_url_());
            PrefsHelper.getDefaultInstance().putString("class_name", loginBean.getData().getUser_information().get(0).getClass_name());
            // Uses the real name when it is non-empty and falls back to the anonymous name
            // otherwise, for example an empty name_ gives anonymou_name_.
            DemoHelper.getInstance().getInviteManager().setCurrentUserName(!TextUtils.isEmpty(loginBean.getData().getUser_information().get(0).getName_()) ? loginBean.getData().getUser_information().get(0).getName_() : loginBean.getData().getUser_information().get(0).getAnonymou_name_());
            DemoHelper.getInstance().getInviteManager().setCurrentUserAvatar(loginBean.getData().getUser_information().get(0).getPhoto_url_());

            // The saved user record uses the phone both as id and login name, together with the
            // app token and class name.
            userRepository = UserRepository.getInstance(new AppExecutors(), UserRepo.getInstance());
            UserBean userBean = new UserBean();
            userBean.setId_(phone);
            userBean.setLogin_name_(phone);
            userBean.setToken(loginBean.getData().getApp_token());
            userBean.setClass_name(loginBean.getData().getUser_information().get(0).getClass_name());
            userRepository.saveUser(userBean);
            LogUtils.d("aaaaaa", "wwww" + !ChatClient.getInstance().isLoggedInBefore());


            // Skips the chat login when the SDK reports an earlier login and goes straight to the
            // home screen.
            if (!ChatClient.getInstance().isLoggedInBefore()) {
                loginToChat();
            } else {
                goToMain();
            }
        } else ToastUtils.show(loginBean.getMsg());
    }


    private void registerToChat(String username, String pwd) {
        Message message = android.os.Message.obtain();
        // The register call runs on a new thread, with the obtained Message and this activity
        // passed to RegisterCallback.
        new Thread(() -> ChatClient.getInstance().register(username, pwd, new RegisterCallback(this, message))).start();
    }




    private void goToMain() {
        MainActivity.start(this);
        // Finishing removes the login screen so that Back from the home screen does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending token request so its callbacks do not run after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
