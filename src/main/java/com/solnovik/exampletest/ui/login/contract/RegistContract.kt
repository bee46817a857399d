/*
 * Registration contract built on the login contract, so its view and model also inherit SMS
 * sending, code checking and login.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface RegistContract {
    interface RegistView : LoginContract.LoginView {
        fun onRegistSuccess(userInfo: KtLoginInfoBean)
    }

    interface RegistModel : LoginContract.LoginModel {
        /**
         * Emits the same login info bean type that login returns.
         */
        fun regist(param: RegistParam): Observable<DataResult<KtLoginInfoBean>>
    }
}
