/*
 * Fetches the points exchange detail and submits a points exchange. Both methods follow one path:
 * a request from the IntegralExchangeDetailModel made in the constructor, then
 * RxSchedulers.applySchedulers(). A DataResultObserver built with the view then forwards results
 * to the view from onSuccess, and the subscription is passed to addDisposable. Neither call takes
 * an argument, and they share no state beyond the model and view.
 */
package com.solnovik.exampletest.ui.exchange.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.IntegralExchangeDetailBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exchange.contract.IntegralExchangeDetailContract
import com.solnovik.exampletest.ui.exchange.model.IntegralExchangeDetailModel

/**
 * Description: 积分兑换详情Presenter
 */

class IntegralExchangeDetailPresenter(view: IntegralExchangeDetailContract.View) :
    BasePresenter<IntegralExchangeDetailContract.Model, IntegralExchangeDetailContract.View>
        (IntegralExchangeDetailModel(), view) {

    fun getExchangeDetail() {
        addDisposable(model.getExchangeDetail()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<IntegralExchangeDetailBean>(view) {
                override fun onSuccess(data: IntegralExchangeDetailBean?) {
                    if (view!= null) {
                        // A null detail is dropped without notifying the view, so no success
                        // callback fires.
                        if (data != null) {
                            view.onGetExchangeDetailSuccess(data)
                        }
                    }
                }
            }))
    }

    fun exchangeIntegral() {
        addDisposable(model.exchangeIntegral()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                // Success is reported whatever the body holds, including null.
                override fun onSuccess(`object`: Any?) {
                    if (view!= null) {
                        view.onExchangeIntegralSuccess()
                    }
                }
            }))
    }
}
