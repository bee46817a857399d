/*
 * Sends a password update built from a RegistParam and reports the outcome to the view. It extends
 * SmsPresenter rather than BasePresenter, so it inherits that parent's members along with the
 * model and view.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.PasswordContract
import com.solnovik.exampletest.ui.login.model.PasswordModel

class PasswordPresenter(view: PasswordContract.View) : SmsPresenter<PasswordContract.Model, PasswordContract.View>(
        PasswordModel(), view
) {

    fun updatePassword(param: RegistParam) {
        addDisposable(model.updatePassword(param)
                .compose(RxSchedulers.io())
                .subscribeWith(object : KtBaseObserver<Any>(view) {


                    // A failed update is shown as a toast with the error message. Success calls
                    // onUpdatePasswordSuccess and passes no data.
                    override fun showError(code: String?, msg: String?) {
                        view?.showToast(msg)
                    }

                    override fun onSuccess(t: Any?) {
                        view?.onUpdatePasswordSuccess()
                    }
                })
        )
    }
}
