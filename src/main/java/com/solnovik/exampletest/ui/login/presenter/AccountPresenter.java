/*
 * Drives the account screens (password reset, user lookup, verification codes and password
 * setting) by turning view input into JSON request bodies for the model and routing each reply
 * back to the view. Each public method first validates where it does so, posts a toast and returns
 * on bad input. It then subscribes to a model observable on a new thread, with results delivered
 * on the Android main thread. Every subscription shows loading when it starts and hides it on
 * completion or error, where the error message is shown as a toast.
 */
package com.solnovik.exampletest.ui.login.presenter;

import android.text.TextUtils;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.ui.login.contract.ResetPwdContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPresenter extends BasePresenter<ResetPwdContract.ResetPwdModel, ResetPwdContract.ResetPwdView> {

    public AccountPresenter(ResetPwdContract.ResetPwdModel model, ResetPwdContract.ResetPwdView view) {
        super(model, view);
    }

    /**
     * 提交修改信息
     */
    public void submit(String token1, String token2) {
        // Both tokens go straight to the model without checks, and the single result is handed
        // whole to the view.
        model.sendResetRequest(token1, token2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.onBaseResult(result);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * 检查用户是否存在
     */
    public void checkUser(String token, String loginName) {
        // The body is a JSON string such as {"login_name":"user1"}; if put fails, the trace is
        // printed and the object built so far is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("login_name", loginName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.checkUser(token, object.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(CheckUser checkUser) {
                        view.onCheckUserSuccess(checkUser);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * 验证验证码
     */
    public void verifyCode(String token, String loginName, String verifyCode) {
        // Only the login name is checked here; an empty one stops the call before any request, and
        // the view gets a toast instead of a loading indicator.
        if (TextUtils.isEmpty(loginName)) {
            view.showToast("请输入手机号");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("login_name", loginName);
            object.put("verify_code", verifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.verifyCode(token, object.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(VerifyResult verifyResult) {
                        view.onVerifyResultSuccess(verifyResult);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void requestVerificationCode(String token, String loginName) {
        // The body is built before the empty check, so for an empty login name the object is made
        // and then dropped without a request.
        JSONObject object = new JSONObject();
        try {
            object.put("login_name", loginName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(loginName)) {
            view.showToast("请输入手机号");
            return;
        }
        model.sendVerificationCode(token, object.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerificationCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(VerificationCode verificationCode) {
                        // Loading is hidden on the result itself and again when the stream
                        // completes, so a successful reply calls hideLoading twice.
                        view.hideLoading();
                        view.onVerificationCodeSuccess(verificationCode);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * 设置密码
     *
     * @param phone         手机号
     * @param newPassword   新密码
     * @param oldPassword   旧密码
     * @param hasOldPassword    是否设置旧密码
     */
    public void setPassword(String token, String phone, String newPassword, String oldPassword, boolean hasOldPassword) {
        // Checks run in order: a missing phone, then either password empty, then a mismatch, each
        // ending with its own toast and no request. The phone value is only checked and never put
        // into the body.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("手机号码不存在");
            return;
        }
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(oldPassword)) {
            view.showToast("请填写完善密码");
            return;
        }
        // The two password strings must be identical to continue; for example "abc" and "abd" stop
        // here, while "abc" twice passes.
        if (!newPassword.equals(oldPassword)) {
            view.showToast("两次密码不一致");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("new_password", newPassword);
            // With hasOldPassword false only new_password is sent, e.g. {"new_password":"abc"};
            // with it true the same string also goes out as old_password, since the check above
            // made the two equal.
            if (hasOldPassword) {
                object.put("old_password", oldPassword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.setPassword(token, object.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetPwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(SetPwdBean setPwdBean) {
                        view.onSetPwdSuccess(setPwdBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

}
