/*
 * MVP contract for resetting a password. The model has five network calls, each returning an
 * Observable of its own result bean. The view has one success callback per result type, with
 * onBaseResult taking the plain BaseResult that sendResetRequest emits.
 */
package com.solnovik.exampletest.ui.login.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;

import io.reactivex.Observable;

/**
 * 重置 Contract
 */
public interface ResetPwdContract {

    interface ResetPwdView extends MvpView {

        void onCheckUserSuccess(CheckUser checkUser);

        void onVerifyResultSuccess(VerifyResult verifyResult);

        void onVerificationCodeSuccess(VerificationCode verificationCode);

        void onSetPwdSuccess(SetPwdBean setPwdBean);

        void onBaseResult(BaseResult baseResult);
    }

    interface ResetPwdModel extends MvpModel {

        Observable<VerificationCode> sendVerificationCode(String phone,String type);

        Observable<CheckUser> checkUser(String phone, String type);

        Observable<SetPwdBean> setPassword(String phone, String password);

        /**
         * verifyCode and sendResetRequest both take a phone number and a code, but each emits a
         * different result type to its own view callback.
         */
        Observable<VerifyResult> verifyCode(String phone, String vcode);

        Observable<BaseResult> sendResetRequest(String phone,String code);
    }
}
