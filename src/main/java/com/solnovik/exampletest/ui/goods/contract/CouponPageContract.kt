/*
 * Declares the pair of interfaces for the coupon page: the model's request takes no arguments and
 * emits a DataResult-wrapped CouponPageBean, and the view is handed the unwrapped bean.
 */
package com.solnovik.exampletest.ui.goods.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CouponPageBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface CouponPageContract {

    interface View : IView {
        fun onGetCouponPageSuccess(data:CouponPageBean)
    }

    interface Model : IModel {
        fun getCouponPage() : Observable<DataResult<CouponPageBean>>
    }

}
