/*
 * Defines the coupon exchange screen's view callbacks and its model calls. The model supplies the
 * coupon list and exchanges a coupon by id, each as an RxJava Observable of DataResult. The view
 * receives list, success and failure results.
 */
package com.solnovik.exampletest.ui.exchange.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ExchangeCouponBean
import com.solnovik.exampletest.http.DataResult

import io.reactivex.Observable

/**
 * 文件名：ExchangeCouponContract
 * 描述：兑换优惠券的契约类
 */
interface ExchangeCouponContract {

    interface View : IView {
        //获取优惠券列表成功
        fun onGetCouponListSuccess(data: MutableList<ExchangeCouponBean>)

        //兑换优惠券成功
        fun onExchangeCouponSuccess()

        //兑换优惠券失败
        fun onExchangeCouponFail()
    }

    interface Model : IModel {

        fun getCouponList(): Observable<DataResult<MutableList<ExchangeCouponBean>>>

        /**
         * The result payload is typed Any, so callers can use only the outcome of the exchange,
         * not any returned data.
         */
        fun exchangeCoupon(id: String): Observable<DataResult<Any>>


    }
}
