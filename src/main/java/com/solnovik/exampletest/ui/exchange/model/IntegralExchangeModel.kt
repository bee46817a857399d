/*
 * Loads the points-exchange info by handing ktApi's Observable straight back. The model adds no
 * caching, mapping or threading, so the caller subscribes and handles any errors.
 */
package com.solnovik.exampletest.ui.exchange.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.IntegralExchangeInfoBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exchange.contract.IntegralExchangeContract
import io.reactivex.Observable

/**
 * Description: 积分兑换Model
 */
class IntegralExchangeModel : BaseModel(), IntegralExchangeContract.Model {

    override fun getInfo(): Observable<DataResult<IntegralExchangeInfoBean>> {
        return ktApi.getIntegralExchangeInfo()
    }
}
