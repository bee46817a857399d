/*
 * Handles account registration: regist sends a RegistParam through the model on RxSchedulers'
 * schedulers and reports the result to the view. On success it stores the returned access token in
 * AppPrefs, then passes the login bean to the view. Errors reach the view as a toast through
 * DataResultObserver's showError hook. The subscription goes through addDisposable so the base
 * presenter can dispose of it, and each callback reads the nullable view when it runs.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.RegistContract
import com.solnovik.exampletest.ui.login.model.RegistModel
import com.solnovik.exampletest.utils.AppPrefs

class RegistPresenter  (view: RegistContract.RegistView) :
    KtLoginPresenter<RegistContract.RegistModel, RegistContract.RegistView>(RegistModel(), view)  {


    /**
     * Holds the constructor's view as a non-null reference, returned by getView, separate from the
     * nullable view field.
     */
    private val nonNullView: RegistContract.RegistView = view
    fun getView(): RegistContract.RegistView {
        return nonNullView
    }



    /**
     *  注册
     */
    fun regist(param: RegistParam) {
        addDisposable(
            model.regist(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<KtLoginInfoBean>(view) {

                    //主要用户获取网络请求的错误
                    override fun showError(code: String?, message: String?) {
                        view?.showToast(message)
                    }

                    override fun onSuccess(bean: KtLoginInfoBean?) {
                        val currentView = view
                        if (currentView != null) {
                            // A null bean skips both saving the token and calling onRegistSuccess,
                            // so the view gets no success signal.
                            if (bean != null) {
                                // The token is saved before onRegistSuccess so that code the view
                                // runs in that callback already sees it.
                                AppPrefs.setToken(bean.accessToken)
                                currentView.onRegistSuccess(bean)
                            }
                        }
                    }
                }))
    }

}
