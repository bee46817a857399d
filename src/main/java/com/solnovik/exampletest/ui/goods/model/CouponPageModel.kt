/*
 * Model side of the coupon-page contract: one call with no parameters that returns ktApi's
 * coupon-page Observable as it comes, with no transformation.
 */
package com.solnovik.exampletest.ui.goods.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CouponPageBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.goods.contract.CouponPageContract
import io.reactivex.Observable

class CouponPageModel : BaseModel(), CouponPageContract.Model {

    override fun getCouponPage(): Observable<DataResult<CouponPageBean>> {
        return ktApi.getCouponPage()
    }
}
