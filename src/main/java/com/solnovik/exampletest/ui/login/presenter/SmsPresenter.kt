/*
 * Provides an open, generic base presenter for verification codes. Subclasses supply any model and
 * view that satisfy SmsContract's SmsModel and SmsView. sendSms and checkCode each pass a
 * SendSmsCodeParam to the model on RxSchedulers' schedulers, show errors as toasts and report
 * success to the view. Subscriptions go through addDisposable. The class does not enforce any
 * order between sending and checking a code.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.SmsContract

open class SmsPresenter<M : SmsContract.SmsModel, V : SmsContract.SmsView>(model: M, view: V) :
    BasePresenter<M, V>(model, view) {
    /**
     * 1.发送验证码
     * 2.验证验证码
     */



    /**
     * 验证验证码
     */
    fun checkCode(param: SendSmsCodeParam) {
        addDisposable(model.checkCode(param)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<Any>(view) {

                override fun showError(code: String?, message: String?) {
                    view?.showToast(message)
                }

                // The server's payload is ignored. The account given to onCheckSuccess comes from
                // the request param, so it matches exactly what the caller checked.
                override fun onSuccess(o: Any?) {
                    if (view != null) {
                        view?.onCheckSuccess(param.account)
                    }
                }
            }))


    }

    /**
     * 发送验证码
     */
    fun sendSms(param: SendSmsCodeParam) {
        addDisposable(model.sendSms(param)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<Any>(view) {

                override fun showError(code: String?, message: String?) {
                    view?.showToast(message)
                }

                override fun onSuccess(o: Any?) {
                    val currentView = view
                    // The untyped result is ignored; only the view's presence decides whether
                    // onSendSmsSuccess runs.
                    if (currentView != null) {
                            currentView.onSendSmsSuccess()
                    }
                }
            }))
    }
}
