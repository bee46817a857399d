/*
 * Returns ktApi's Observable of the coupon list for the given status code, with no filtering or
 * mapping of its own.
 */
package com.solnovik.exampletest.ui.coupon.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.coupon.contract.CouponContract
import io.reactivex.Observable

/**
 * CouponModel
 */
class CouponModel : BaseModel(), CouponContract.Model {

    override fun getCouponList(status: Int): Observable<DataResult<MutableList<CouponBean>>> {
        return ktApi.getCouponList(status)
    }
}
