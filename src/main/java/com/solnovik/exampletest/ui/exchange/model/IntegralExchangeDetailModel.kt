/*
 * Forwards the points-detail screen's two requests to ktApi: loading the detail record, and
 * exchanging points. Neither takes an argument, and each Observable is returned as ktApi gives it.
 * Subscribing, threading and error handling stay with the caller.
 */
package com.solnovik.exampletest.ui.exchange.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.IntegralExchangeDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exchange.contract.IntegralExchangeDetailContract
import io.reactivex.Observable

/**
 * Description: 积分兑换详情Model
 */
class IntegralExchangeDetailModel : BaseModel(), IntegralExchangeDetailContract.Model {

    override fun getExchangeDetail(): Observable<DataResult<IntegralExchangeDetailBean>> {
        return ktApi.getIntegralExchangeDetail()
    }

    override fun exchangeIntegral(): Observable<DataResult<Any>> {
        return ktApi.exchangeIntegral()
    }
}
