/*
 * Declares the integral exchange detail screen's view and model. The model loads an
 * IntegralExchangeDetailBean and performs an exchange, each as an RxJava Observable of DataResult,
 * and the view has one success callback for each.
 */
package com.solnovik.exampletest.ui.exchange.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.IntegralExchangeDetailBean
import com.solnovik.exampletest.http.DataResult

import io.reactivex.Observable

/**
 * 文件名：IntegralExchangeDetailContract
 * 描述：积分兑换详情的契约类
 */
interface IntegralExchangeDetailContract {

    interface View : IView {
        //查看兑换的详情成功
        fun onGetExchangeDetailSuccess(data: IntegralExchangeDetailBean)

        // 兑换成功
        fun onExchangeIntegralSuccess()
    }

    interface Model : IModel {

        fun getExchangeDetail(): Observable<DataResult<IntegralExchangeDetailBean>>

        /**
         * Takes no arguments, unlike the coupon exchange, which needs an id.
         */
        fun exchangeIntegral(): Observable<DataResult<Any>>
    }
}
