/*
 * Runs login requests and, on success, stores the returned token and user id in AppPrefs before
 * telling the view. Each request goes through the model, is registered with addDisposable, and
 * reports to a LoginObserver that keeps the original LoginParam so it can decide what to store.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.postparam.LoginParam
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.LoginContract
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.StringUtils

open class KtLoginPresenter<M : LoginContract.LoginModel, V : LoginContract.LoginView> : SmsPresenter<M, V> {
    constructor(model: M, view: V) : super(model, view)

    /**
     * showLoading is handed to the observer's base class and defaults to true.
     */
    fun login(param: LoginParam, showLoading: Boolean = true) {
        addDisposable(model.login(param)
                .compose(RxSchedulers.io())
                .subscribeWith(LoginObserver(showLoading, param, view)))
    }


    inner class LoginObserver(val withLoading: Boolean, private val param: LoginParam, view: LoginContract.LoginView)
        : KtBaseObserver<KtLoginInfoBean>(view, withLoading) {

        override fun showError(code: String?, msg: String?) {
            view?.showDialog(code, msg)
        }

        /**
         * A null result hides loading and then does nothing else: no prefs are written and the
         * view gets no success call.
         */
        override fun onSuccess(t: KtLoginInfoBean?) {
            view?.hideLoading()
            t?.let {
                // Type "DC" saves only a visitor token, leaving any stored username, password and
                // token as they were. Every other type saves the account, the code as password,
                // and the token.
                if (param.authType == "DC") {
                    AppPrefs.setVisitorToken(it.accessToken)
                } else {
                    AppPrefs.setUsername(param.account)
                    AppPrefs.setPassword(param.code)
                    AppPrefs.setToken(it.accessToken)
                }
                AppPrefs.setUserId(t.userId)
                view?.apply {
                    // A blank account reaches the view as an empty string.
                    if (StringUtils.isBlank(param.account)) {
                        onLoginSuccess("", t)
                    } else {
                        onLoginSuccess(param.account, t)
                    }
                }
            }

        }

    }
}
