/*
 * Fetches the points exchange info in a single call. The request comes from the
 * IntegralExchangeModel created in the constructor and is scheduled by
 * RxSchedulers.applySchedulers(). A DataResultObserver built with the view observes it and hands
 * the result to onGetInfoSuccess.
 */
package com.solnovik.exampletest.ui.exchange.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.IntegralExchangeInfoBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exchange.contract.IntegralExchangeContract
import com.solnovik.exampletest.ui.exchange.model.IntegralExchangeModel

/**
 * Description: 积分兑换Presenter
 */

class IntegralExchangePresenter(view: IntegralExchangeContract.View) :
    BasePresenter<IntegralExchangeContract.Model, IntegralExchangeContract.View>
        (IntegralExchangeModel(), view) {

    /**
     * isShowLoading goes to the observer along with the view, so each caller chooses it per
     * request, while the other presenters' calls pass only the view.
     */
    fun getIntegralExchangeInfo(isShowLoading: Boolean) {
        addDisposable(model.getInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<IntegralExchangeInfoBean>(view, isShowLoading) {
                override fun onSuccess(data: IntegralExchangeInfoBean?) {
                    if (view!= null) {
                        // Null data ends the request with no view callback.
                        if (data != null) {
                            view.onGetInfoSuccess(data)
                        }
                    }
                }
            }))
    }
}
