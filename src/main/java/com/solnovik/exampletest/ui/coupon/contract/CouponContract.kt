/*
 * Pairs the coupon list model and view: the model fetches coupons for a status as an Observable of
 * DataResult, and the view receives the list on success.
 */
package com.solnovik.exampletest.ui.coupon.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface CouponContract {

    interface Model : IModel {
        fun getCouponList(status: Int) : Observable<DataResult<MutableList<CouponBean>>>
    }

    interface View : IView {
        fun onGetCouponListSuccess(data: MutableList<CouponBean>)
    }
}
