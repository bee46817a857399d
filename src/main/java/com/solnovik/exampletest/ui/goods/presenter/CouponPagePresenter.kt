/*
 * Fetches the coupon page on each call and hands the result to the view. The subscription is
 * passed to addDisposable, so each call registers one more disposable.
 */
package com.solnovik.exampletest.ui.goods.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CouponPageBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.goods.contract.CouponPageContract
import com.solnovik.exampletest.ui.goods.model.CouponPageModel

class CouponPagePresenter(view: CouponPageContract.View) :
        BasePresenter<CouponPageContract.Model, CouponPageContract.View>(CouponPageModel(), view) {

    fun getCouponPage(){
        addDisposable(model.getCouponPage()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<CouponPageBean>(view){
                    override fun onSuccess(bean: CouponPageBean?) {
                        // Delivers only when both the view and the bean are non-null; otherwise
                        // this success handler does nothing.
                        view?.let {
                            bean?.let {
                                view!!.onGetCouponPageSuccess(bean)
                            }
                        }
                    }
                }))
    }

}
