/*
 * Contract for password updates on top of the SMS contracts; updatePassword takes the registration
 * parameter type and returns an untyped result.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface PasswordContract {

    interface View : SmsContract.SmsView {
        fun onUpdatePasswordSuccess()
    }

    interface Model : SmsContract.SmsModel {
        fun updatePassword(param: RegistParam): Observable<DataResult<Any>>
    }
}
