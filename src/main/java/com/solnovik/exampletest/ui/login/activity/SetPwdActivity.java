/*
 * A screen where the user sets a password after the phone step, or resets one. The button sends
 * both fields through the presenter, and a successful reply stores the credentials in preferences.
 * A new user's chat account is then registered; on a reset, a token is fetched and the chat
 * password is changed over REST. Results from background threads reach a WeakHandler as codes 111,
 * 333, 555 or 666, which lead either to a chat login or to a backend LOGIN submit. onBaseResult
 * then opens the next screen, and phone and isResetPassword must be read in initView before any of
 * this starts.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.HuanxingToken;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.login.contract.ResetPwdContract;
import com.solnovik.exampletest.ui.account.model.AccountModel;
import com.solnovik.exampletest.ui.login.presenter.AccountPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.widget.relativelayout.PwdInput;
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

public class SetPwdActivity extends BaseActivity<AccountPresenter> implements ResetPwdContract.ResetPwdView, PwdInput.TextChangeListener {
    @BindView(R.id.et_first)
    PwdInput etFirst;
    @BindView(R.id.et_second)
    PwdInput etSecond;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_set_pwd_desc)
    TextView tv_set_pwd_desc;
    /**
     * Read from the "phone" extra. It is used as the backend user, the chat username and the saved
     * "username" preference.
     */
    private String phone;
    /**
     * Chooses the screen text, whether the chat step registers or resets, and whether the flow
     * ends on MainActivity or WelcomeActivity.
     */
    private boolean isResetPassword;
    private static final String TAG = "SetPwdActivity";
    /**
     * 111 and 333 are also written as literals in RegisterCallback and ErrorRunnable, so these
     * values must stay in step with them.
     */
    private static final int MSG_REGISTER_SUCCESS = 111;
    private static final int MSG_REGISTER_ERROR = 333;
    private static final int MSG_RESET_PASSWORD_SUCCESS = 555;
    private static final int MSG_RESET_PASSWORD_FAIL = 666;

    /**
     * Created in initView; it receives the outcomes posted by the registration callbacks and by
     * the token and password-change requests.
     */
    WeakHandler handler;

    /**
     * Does nothing when context is null. The extra keys must match the ones initView reads.
     */
    public static void start(Context context, String phone, boolean isResetPassword) {
        if (context != null) {
            Intent intent = new Intent(context, SetPwdActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("isResetPassword", isResetPassword);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        isResetPassword = getIntent().getBooleanExtra("isResetPassword", false);
        // Reset mode hides ll_layout and changes the prompt and button text; the default layout
        // text is kept otherwise.
        if (isResetPassword) {
            tv_set_pwd_desc.setText("请重置您的新密码");
            ll_layout.setVisibility(View.GONE);
            tvLogin.setText("确认");
        }
        phone = getIntent().getStringExtra("phone");
        etFirst.setEditListener(this);
        etSecond.setEditListener(this);
        tvError.setText("");
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Registration succeeded, so the handler logs in with phone and the first field's
                // password.
                if (msg.what == MSG_REGISTER_SUCCESS) {
                    //环信注册成功后登陆
                    loginHuanxin();
                } else if (msg.what == MSG_REGISTER_ERROR) {
                    //这里需要判断失败原因, 分别做出提示:

                    switch (msg.arg1) {

                        // 网络异常 2
                        case 2:
                            // For codes 2, 202 and 205 and for any other code, the handler shows a
                            // toast and submits LOGIN without a chat login, so the flow still
                            // reaches onBaseResult. ErrorRunnable has already shown a toast for
                            // the same code before this message arrives.
                            Toast.makeText(SetPwdActivity.this.getApplicationContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                            mPresenter.submit(ApiConstants.LOGIN, "{}");
                            break;

                        // 无权限 202
                        case 202:
                            Toast.makeText(SetPwdActivity.this.getApplicationContext(), R.string.no_register_authority, Toast.LENGTH_SHORT).show();
                            mPresenter.submit(ApiConstants.LOGIN, "{}");
                            break;

                        //此用户名已存在
                        case 203:
                            // The account already exists, so the handler tries to log in with the
                            // entered password instead of failing.
                            loginHuanxin();
                            break;

                        //用户名非法
                        case 205:
                            Toast.makeText(SetPwdActivity.this.getApplicationContext(), R.string.illegal_user_name, Toast.LENGTH_SHORT).show();
                            mPresenter.submit(ApiConstants.LOGIN, "{}");
                            break;
                        default:
                            Toast.makeText(SetPwdActivity.this.getApplicationContext(), R.string.register_user_fail, Toast.LENGTH_SHORT).show();
                            mPresenter.submit(ApiConstants.LOGIN, "{}");
                            break;
                    }
                } else if (msg.what == MSG_RESET_PASSWORD_SUCCESS){
                    //修改环信密码成功
                    loginHuanxin();

                } else if (msg.what == MSG_RESET_PASSWORD_FAIL) {
                    // Code 666 only logs and toasts; nothing here submits LOGIN, so no navigation
                    // follows.
                    LogUtil.logWithTag(TAG, "环信重置密码失败");
                    ToastUtils.showShort("环信重置密码失败");
                }
                return false;
            }
        });
    }

    /**
     * Logs into chat with phone and the first field's value. On success, the code loads groups and
     * conversations and then submits LOGIN on the UI thread. Error 204 shows a toast, and any
     * other code shows the code and message. Error 202 starts resetHuanxinPassword; its success
     * posts 555, which calls this method again.
     */
    private void loginHuanxin() {//环信登陆
        showLoading();
            Log.e(TAG,"开始登陆环信");
            ChatClient.getInstance().login(phone, etFirst.getValue(), new Callback() {
                @Override
                public void onSuccess() {
                    // 登录成功后加载群和会话列表
                    EMClient.getInstance().groupManager().loadAllGroups();
                    // Both loads run on the SDK's callback thread, before the switch to the UI
                    // thread.
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.e(TAG,"登陆成功");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // hideLoading runs on the UI thread, which balances the showLoading
                            // call made when the login started.
                            hideLoading();
                            mPresenter.submit(ApiConstants.LOGIN, "{}");
                        }
                    });
                }

                @Override
                public void onError(int code, final String error) {
                    // 登录失败的错误处理
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            LogUtil.log("环信"+code+ "环信"+error);
                            // This toast is the only handling for 204; no LOGIN submit or
                            // navigation follows.
                            if (code==204){
                                ToastUtils.show("请去环信后台添加用户");
                            }else if (code == 202){
                                //去修改环信密码
                                resetHuanxinPassword(etFirst.getValue());
                            }else {

                                Toast.makeText(SetPwdActivity.this.getApplicationContext(), code+"环信"+error, Toast.LENGTH_LONG).show();
                            }

                        }
                    });

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });

    }

    @Override
    protected AccountPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AccountPresenter(new AccountModel(), this);
    }


    @OnClick({R.id.tv_login,
            R.id.tv_user_registration_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The button is enabled only once both fields hold at least 6 characters (see
                // onChanged). If the two values differ, a toast is shown and nothing is sent.
                if (!etFirst.getValue().equals(etSecond.getValue())) {
                    ToastUtils.show("密码不一致");
                    break;
                }
                // The presenter's reply arrives in onSetPwdSuccess.
                mPresenter.setPassword(ApiConstants.SET_PASSWORD, phone, etFirst.getValue(), etSecond.getValue(),isResetPassword);

                break;
            case R.id.tv_user_registration_agreement:
                RegisterTextActivity.start(SetPwdActivity.this, 0);
                break;
        }
    }

    @Override
    public void onChanged() {
        String first = etFirst.getValue();
        String second = etSecond.getValue();
        // isEmpty also covers null. For example, "12345" and "123456" leave the button disabled,
        // while "123456" and "abcdef" enable it; matching is checked only on click.
        tvLogin.setEnabled(!TextUtils.isEmpty(first) && first.length() >= 6 && !TextUtils.isEmpty(second) && second.length() >= 6);
        // Any edit clears the error text.
        tvError.setText("");
    }

    /**
     * The view contract requires these callbacks; this screen leaves them empty.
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
        // State 1 means success. The credentials and isLogin=true are saved before the chat step,
        // so they stay stored even if that step later fails.
        if (setPwdBean.getState() == 1) {
            ToastUtils.showShort(setPwdBean.getMsg());
            CrashReport.setUserId(phone);
            PrefsHelper.getDefaultInstance().putString("username", phone);
            PrefsHelper.getDefaultInstance().putString("user_nick", setPwdBean.getData().getAnonymou_name_());
            PrefsHelper.getDefaultInstance().putString("password", etFirst.getValue());
            PrefsHelper.getDefaultInstance().putBoolean("isLogin", true);
            // A reset changes the existing chat password, while a new user gets a chat account
            // registered first.
            if (isResetPassword) {
                resetHuanxinPassword(etFirst.getValue());
            } else {
                registerHuanxin(phone, etFirst.getValue());
            }

        } else {
            ToastUtils.showShort(setPwdBean.getMsg());
            LogUtil.logWithTag("zzzzzzzzz", "失败");
        }
    }

    @Override
    public void onBaseResult(BaseResult data) {
        // Called with the result of the LOGIN submit. The next screen opens whatever the state is;
        // a failure only adds a toast with the message.
        if (data.getState() == 1) {
            LogUtil.log("环信_success________________");
        } else {
            LogUtil.log("failure__________________");
            ToastUtils.showShort(data.getMsg());
        }
        if (isResetPassword) {
            MainActivity.start(this);
        } else {
            WelcomeActivity.start(this);
        }
    }

    /**
     * Obtains one Message for the task to fill in and runs the blocking register call on a new
     * thread rather than the UI thread.
     */
    private void registerHuanxin(String username, String pwd) {
        Message msg = Message.obtain();
        new Thread(new SetPwdActivity$RegisterTask(this, username, pwd, msg)).start();
    }


    private void resetHuanxinPassword(String newPwd) {
        // A JSON client-credentials request body, used only to obtain an access token for the
        // password change.
        String param = "{\"grant_type\":\"client_credentials\",\"client_id\":\"YOUR_CLIENT_ID\",\"client_secret\":\"YOUR_CLIENT_SECRET\"}";

        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), param);
       // 获取token
        RetrofitClient.getInstance().createService(ApiService.class).findHuanxingToken(requestBody).map(huanxingToken -> huanxingToken)
                .compose(RetrofitClient.schedulersTransformer).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<HuanxingToken>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(HuanxingToken huanxingToken) {
               // 获取token成功
                changeHuanxinPassword(phone, huanxingToken.getAccess_token(), newPwd);
            }

            @Override
            public void onError(Throwable e) {
                // A token failure posts 666 and hides the loading indicator, so the user sees the
                // reset-failed toast.
                Message msg = Message.obtain();
                msg.what = MSG_RESET_PASSWORD_FAIL;
                handler.sendMessage(msg);
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });


    }

    /**
     * Sends a PUT request with the body {"newpassword": newPwd} and a Bearer token to the user's
     * password endpoint. enqueue runs the call asynchronously, and its callbacks report only
     * through handler messages. A 2xx response posts 555, which leads to a chat login; a non-2xx
     * response or an IO failure posts 666.
     */
    public void changeHuanxinPassword(String user, String accessToken, String newPwd) {
        String url = "https://a1.easemob.com/YOUR_ORG_NAME/YOUR_APP_NAME/users/" + user + "/password";
        OkHttpClient okHttpClient;

        okHttpClient = new OkHttpClient();

        JSONObject mJson = new JSONObject();
        try {
            mJson.put("newpassword", newPwd);
        } catch (JSONException e) {
            // If put fails, the body is sent as whatever mJson holds at that point.
            e.printStackTrace();
        }

        //以json格式创建body
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), mJson.toString());
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + accessToken)
                .url(url)
                .put(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("xxx", "fail");
                Message msg = Message.obtain();
                msg.what = MSG_RESET_PASSWORD_FAIL;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads the whole body, which can be consumed only once; it is logged
                // before the status is checked.
                Log.e("xxx", response.body().string());
                // isSuccessful covers status codes 200 to 299.
                if (response.isSuccessful()) {
                    Message msg = Message.obtain();
                    msg.what = MSG_RESET_PASSWORD_SUCCESS;
                    handler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = MSG_RESET_PASSWORD_FAIL;
                    handler.sendMessage(msg);
                }
            }
        });
    }




    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Adds a long toast after the base class's own error handling.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // Pure delegation, kept so that the callbacks above can call showLoading and hideLoading
        // on this class.
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
