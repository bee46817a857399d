/*
 * Turns account-screen input into model requests and feeds the replies back to the view. Each
 * public method checks its inputs, builds a JSON body with org.json, subscribes to the matching
 * AccountConstract.Model Observable and routes onNext to one View callback. Because of
 * observeOn(AndroidSchedulers.mainThread()), every view call happens on the main thread. Most
 * flows show loading on subscribe and hide it on completion or error, while addHuanxingMember
 * never touches the loading indicator. mModel and mView from BasePresenter are used without null
 * checks.
 */
package com.solnovik.exampletest.ui.account.presenter;

import android.text.TextUtils;

import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.ui.account.constract.AccountConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.TextUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPresenter extends BasePresenter<AccountConstract.Model, AccountConstract.View> {

    public AccountPresenter(AccountConstract.Model model, AccountConstract.View view) {
        super(model, view);
    }

    /**
     * Only the view is passed here; how mModel is obtained on this path is left to BasePresenter,
     * and every request method below dereferences it.
     */
    public AccountPresenter(AccountConstract.View view) {
        super(view);
    }

    /**
     * Sends login_name as a JSON object, for example {"login_name":"abc"}, and hands the CheckUser
     * reply to onCheckUser. The name is not checked, and a null loginName makes put drop the key,
     * so the body becomes {}.
     */
    public void checkUser(String token, String loginName) {
        JSONObject params = new JSONObject();
        try {
            params.put("login_name", loginName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.checkUser(token, params.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown before the request runs; hideLoading follows in
                        // onComplete or onError, whichever ends the stream.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CheckUser data) {
                        mView.onCheckUser(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        // RxJava does not call onComplete after onError, so the loader has to be
                        // hidden here as well.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    public void requestVerificationCode(String token, String loginName) {
        JSONObject params = new JSONObject();
        try {
            params.put("login_name", loginName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The check runs after params is built; when TextUtil.isNull reports the number as
        // missing, an error is shown and no request is made.
        if (TextUtil.isNull(loginName)) {
            mView.showError("请输入手机号");
            return;
        }
        mModel.requestVerificationCode(token, params.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerificationCode>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   mView.showLoading();
                               }

                               @Override
                               public void onNext(VerificationCode verificationCode) {
                                   LogUtil.e("dev_tag", verificationCode.getMsg() + "success");
                                   // Loading is hidden before the reply is handed over, and
                                   // onComplete then calls hideLoading a second time.
                                   mView.hideLoading();
                                   mView.returnVerificationCode(verificationCode);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtil.e("dev_tag", e.getMessage() + "success");
                                   mView.showError(e.getMessage());
                                   mView.hideLoading();
                               }

                               @Override
                               public void onComplete() {
                                   mView.hideLoading();
                               }
                           }

                );
    }

    public void loginByVerifyCode(String token, String loginName, String verificationCode) {
        // Unlike requestVerificationCode, the number is checked before the body is built. The code
        // itself is not checked, so an empty code is still sent.
        if (TextUtil.isNull(loginName)) {
            mView.showError("请输入手机号");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // The body holds both keys, for example {"login_name":"abc","verify_code":"1234"}; a
            // null code drops the verify_code key.
            params.put("login_name", loginName);
            params.put("verify_code", verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.loginByVerificationCode(token, params.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyResult>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   mView.showLoading();
                               }

                               @Override
                               public void onNext(VerifyResult verifyResult) {
                                   LogUtil.e("dev_tag", verifyResult.getMsg() + "success");
                                   mView.hideLoading();
                                   mView.checkVerificationCode(verifyResult);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtil.e("dev_tag", e.getMessage() + "success");
                                   mView.showError(e.getMessage());
                                   mView.hideLoading();
                               }

                               @Override
                               public void onComplete() {

                                   mView.hideLoading();
                               }
                           }

                );
    }

    /**
     * Validates in this order: number present, both passwords non-empty, then both equal. The
     * first failure shows its message and stops. For example, pwd "a1" with confirmPwd "a2" stops
     * at the equality check and sends nothing. isSetPwd adds an old_password key to the body.
     */
    public void setPwd(String token, String loginName, String pwd, String confirmPwd, boolean isSetPwd) {

        if (TextUtil.isNull(loginName)) {

            mView.showError("手机号码不存在");
            return;
        }

        // TextUtils.isEmpty treats null as empty, so the equals call below never receives a null
        // pwd.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            mView.showError("请填写完善密码");
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            mView.showError("两次密码不一致");
            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put("new_password", pwd);
            if (isSetPwd) {
                param.put("old_password", confirmPwd);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mModel.setPwd(token, param.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   mView.showLoading();
                               }

                               // Unlike the verification-code flows, loading stays up here until
                               // onComplete or onError hides it.
                               @Override
                               public void onNext(BaseResult data) {
                                   LogUtil.e("dev_tag", data.getMsg() + "success");
                                   mView.returnSetPwd(data);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtil.e("dev_tag", e.getMessage() + "success");
                                   mView.showError(e.getMessage());
                                   mView.hideLoading();
                               }

                               @Override
                               public void onComplete() {
                                   LogUtil.e("zzzzzzzzz", "消失");
                                   mView.hideLoading();
                               }
                           }

                );
    }

    /**
     * The json goes to the model unchanged, with no validation. The observer neither shows nor
     * hides loading, so the screen receives only returnHuanxingResult or showError.
     */
    public void addHuanxingMember(String token, String json) {

        mModel.addHuanxingNumber(token, json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BaseResult data) {
                                   LogUtil.e("dev_tag", data.getMsg() + "success");
                                   mView.returnHuanxingResult(data);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtil.e("dev_tag", e.getMessage() + "success");
                                   mView.showError(e.getMessage());
                               }

                               @Override
                               public void onComplete() {
                               }
                           }

                );
    }
}
