/*
 * Drives the order confirmation screen through four independent requests: order info for a goods
 * id, coupon code checking, and two payment-info requests built from the same PayParam. Each one
 * follows the same path: a model Observable, the shared scheduler transformer, a
 * DataResultObserver bound to the view, and registration through addDisposable. Nothing here
 * orders the calls or cancels earlier ones, so several can be in flight at once.
 */
package com.solnovik.exampletest.ui.goods.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.bean.common.PayAlipayBean
import com.solnovik.exampletest.bean.common.PayWeiXinBean
import com.solnovik.exampletest.bean.coupon.CouponCode
import com.solnovik.exampletest.bean.postparam.PayParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.goods.contract.GoodConfirmOrderContract
import com.solnovik.exampletest.ui.goods.model.GoodConfirmOrderModel

class GoodConfirmOrderPresenter(view: GoodConfirmOrderContract.View) :
        BasePresenter<GoodConfirmOrderContract.Model, GoodConfirmOrderContract.View>(GoodConfirmOrderModel(), view) {

    fun getConfirmOrderInfo(goodsId:String){
        addDisposable(model.getConfirmOrderInfo(goodsId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<OrderBean>(view){
                    override fun onSuccess(bean: OrderBean?) {
                        // A null bean produces no callback, so the view hears nothing for an empty
                        // success.
                        bean?.let { view.onGetConfirmOrderInfoSuccess(bean) }
                    }
                }))
    }

    fun checkCouponCode(code:String,goodsType:String){
        addDisposable(model.checkCouponCode(code,goodsType)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<CouponCode>(view){
                    override fun onSuccess(bean: CouponCode?) {
                        // The code passed in is echoed back with the result, so the view can tell
                        // which entered code this check answers.
                        bean?.let { view.onCheckCouponCodeSuccess(code,bean) }
                    }
                }))
    }

    fun weixinPay(param: PayParam){
        addDisposable(model.weixinPay(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<PayWeiXinBean>(view){
                    override fun onSuccess(bean: PayWeiXinBean?) {
                        // Only forwards the returned payment info to the view; nothing here starts
                        // a payment.
                        bean?.let { view.onGetWeixinPayInfoSuccess(bean) }
                    }
                }))
    }

    fun alipay(param: PayParam){
        addDisposable(model.alipay(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<PayAlipayBean>(view){
                    override fun onSuccess(bean: PayAlipayBean?) {
                        // Same null rule as the other handlers: no bean means no callback.
                        bean?.let { view.onGetAlipayInfoSuccess(bean) }
                    }
                }))
    }

}
