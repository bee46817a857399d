/*
 * Hands the coupon-exchange screen's two requests to ktApi: the list of coupons on offer, and the
 * exchange of one coupon by its id. Each returns ktApi's Observable untouched.
 */
package com.solnovik.exampletest.ui.exchange.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ExchangeCouponBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exchange.contract.ExchangeCouponContract
import io.reactivex.Observable

/**
 * Description: 兑换优惠券Model
 */
class ExchangeCouponModel : BaseModel(), ExchangeCouponContract.Model {

    override fun getCouponList(): Observable<DataResult<MutableList<ExchangeCouponBean>>> {
        return ktApi.getExchangeCoupons()
    }

    /**
     * The id is passed on exactly as given; nothing here checks it for being empty.
     */
    override fun exchangeCoupon(id: String): Observable<DataResult<Any>> {
        return ktApi.exchangeCoupon(id)
    }
}
