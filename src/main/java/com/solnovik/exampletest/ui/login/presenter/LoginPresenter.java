/*
 * Logs a user in by posting a JSON body with login name and password through the model and
 * reporting the LoginBean or the error to the view. Scheduling comes from
 * RxSchedulers.applySchedulers with this presenter's asPagingView(). The subscription is
 * registered with addDisposable before loading is shown.
 */
package com.solnovik.exampletest.ui.login.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.login.LoginBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.login.contract.LoginContract2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter <LoginContract2.LoginModel, LoginContract2.LoginView> {

    /**
     * Gives the base presenter only the view; login calls model, so a model must be available by
     * the time it runs.
     */
    public LoginPresenter(LoginContract2.LoginView loginView){
        super(loginView);
    }

    public LoginPresenter(LoginContract2.LoginModel loginModel, LoginContract2.LoginView loginView){
        super(loginModel, loginView);
    }

    public void login(String token, String loginName, String password){
        // The body has the form {"login_name":"user1","login_password":"secret"}; a JSONException
        // is only printed, and the partial object is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("login_name", loginName);
            object.put("login_password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.login(token, object.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                       addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.onLoginSuccess(loginBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    // An error ends the stream without onComplete, so loading is hidden here too,
                    // after the message toast.
                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
