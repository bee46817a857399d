package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.SmsContract

open class SmsPresenter<M : SmsContract.SmsModel2, V : SmsContract.SmsView>(model: M, view: V) :
    BasePresenter<M, V>(model, view) {
    /**
     * 1.发送验证码
     * 2.验证验证码
     */



    /**
     * 验证验证码
     */
    fun checkCode(param: SendSmsCodeParam) {
        addDisposable(mModel.checkCode(param)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<Any>(mView) {

                // Errors reach the user only as a toast of the message; the code is not used.
                override fun showError(code: String?, message: String?) {
                    mView?.showToast(message)
                }

                override fun onSuccess(o: Any?) {
                    if (mView != null) {
                        // Reports param.account, captured when checkCode was called, because the
                        // response body is ignored.
                        mView?.onSendSmsSuccess(param.account)
                    }
                }
            }))


    }

    /**
     * 发送验证码
     */
    fun sendSms(param: SendSmsCodeParam) {
        addDisposable(mModel.sendSms(param)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<Any>(mView) {

                override fun showError(code: String?, message: String?) {
                    mView?.showToast(message)
                }

                override fun onSuccess(o: Any?) {
                    val b1 = mView
                    // The untyped result is ignored; only the view's presence decides whether
                    // onCheckSuccess runs.
                    if (b1 != null) {
                            b1.onCheckSuccess()
                    }
                }
            }))
    }
}
