/*
 * MVP contract for logging in with a mobile number and a verification code: the model returns the
 * login result as an Observable, and the view is told only of success through onLoginSuccess.
 */
package com.solnovik.exampletest.ui.login.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.login.LoginBean;

import io.reactivex.Observable;

public interface LoginContract2 {

    interface LoginView extends MvpView{

        void onLoginSuccess(LoginBean loginBean);
    }

    interface LoginModel extends MvpModel{
        Observable<LoginBean> login(String mobileNumber,String verificationCode);
    }
}
