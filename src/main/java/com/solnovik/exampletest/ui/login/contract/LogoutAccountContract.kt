/*
 * Pairs a model call that unregisters the account with a view callback for success; the model's
 * result is untyped, so the callback takes no data.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface LogoutAccountContract {
    interface View : MvpView {
        fun onUnRegisterAccountSuccess()
    }

    interface Model : MvpModel{
        fun unRegisterAccount(): Observable<DataResult<Any>>
    }
}
