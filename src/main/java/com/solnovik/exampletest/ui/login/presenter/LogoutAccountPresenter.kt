/*
 * Closes the user's account through a model that this presenter creates itself, and tells the view
 * once the request succeeds.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.LogoutAccountContract
import com.solnovik.exampletest.ui.login.model.LogoutAccountModel

class LogoutAccountPresenter(view: LogoutAccountContract.View) : BasePresenter<LogoutAccountContract.Model, LogoutAccountContract.View>(
        LogoutAccountModel(), view

) {


    fun unRegisterAccount() {
        addDisposable(model.unRegisterAccount()
                .compose(RxSchedulers.io())
                .subscribeWith(object : KtBaseObserver<Any>(view) {


                    // Only success is overridden here, so failures are left to the base observer's
                    // own handling.
                    override fun onSuccess(t: Any?) {
                        view.onUnRegisterAccountSuccess()
                    }

                })
        )
    }
}
