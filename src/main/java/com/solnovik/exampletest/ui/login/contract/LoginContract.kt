/*
 * Defines the login contracts on top of the SMS contracts, so one login view and model also handle
 * sending and checking verification codes before the login call.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.postparam.LoginParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface LoginContract {
    interface LoginView : SmsContract.SmsView {
        /**
         * Gets the phone number together with the login info bean.
         */
        fun onLoginSuccess(phone: String, info: KtLoginInfoBean)
    }

    interface LoginModel : SmsContract.SmsModel {    //SmsContract.SmsModel也继承于MvpModel
        fun login(param: LoginParam): Observable<DataResult<KtLoginInfoBean>>
    }
}
