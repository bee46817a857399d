/*
 * Base SMS verification contract that the login and password contracts extend; both model calls
 * take the same SendSmsCodeParam, one to send a code and one to check it.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface SmsContract {
    interface SmsView : MvpView {
        fun onSendSmsSuccess()
        /**
         * Gets the phone number, since checkCode's result is untyped.
         */
        fun onCheckSuccess(phone: String)
    }

    interface SmsModel : MvpModel {
        fun sendSms(param: SendSmsCodeParam): Observable<DataResult<Any>>
        fun checkCode(param: SendSmsCodeParam): Observable<DataResult<Any>>
    }
}
