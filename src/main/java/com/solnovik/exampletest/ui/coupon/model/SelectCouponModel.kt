/*
 * Asks ktApi for the coupons of one goods. It passes goodsId and the isGroupGoods integer flag
 * straight through and returns the Observable as is.
 */
package com.solnovik.exampletest.ui.coupon.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.coupon.contract.SelectCouponContract
import io.reactivex.Observable

/**
 * SelectCouponModel
 */
class SelectCouponModel : BaseModel(), SelectCouponContract.Model {

    override fun getSelectCoupons(goodsId: String, isGroupGoods: Int): Observable<DataResult<MutableList<CouponBean>>> {
        return ktApi.getSelectCoupons(goodsId, isGroupGoods)
    }
}
