/*
 * Loads the exchangeable coupon list and redeems one coupon by id. Each method takes a request
 * from the ExchangeCouponModel built in the constructor and applies
 * RxSchedulers.applySchedulers(). It then subscribes a DataResultObserver created with the view
 * and passes the subscription to addDisposable. Only onSuccess is overridden, so other outcomes
 * are left to that observer.
 */
package com.solnovik.exampletest.ui.exchange.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ExchangeCouponBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exchange.contract.ExchangeCouponContract
import com.solnovik.exampletest.ui.exchange.model.ExchangeCouponModel

/**
 * Description: 兑换优惠券Presenter
 */

class ExchangeCouponPresenter(view: ExchangeCouponContract.View) :
    BasePresenter<ExchangeCouponContract.Model, ExchangeCouponContract.View>
        (ExchangeCouponModel(), view) {

    fun getExchangeCoupon() {
        addDisposable(model.getCouponList()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<MutableList<ExchangeCouponBean>>(view) {
                override fun onSuccess(data: MutableList<ExchangeCouponBean>?) {
                    if (view!= null) {
                        // A null list produces no view callback, but a non-null empty list is
                        // still delivered.
                        if (data != null) {
                            view.onGetCouponListSuccess(data)
                        }
                    }
                }
            }))
    }

    fun exchangeCoupon(id: String) {
        addDisposable(model.exchangeCoupon(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                // The body is ignored, so any success response, even a null one, reports the
                // exchange as done.
                override fun onSuccess(`object`: Any?) {
                    if (view!= null) {
                        view.onExchangeCouponSuccess()
                    }
                }
            }))
    }
}
