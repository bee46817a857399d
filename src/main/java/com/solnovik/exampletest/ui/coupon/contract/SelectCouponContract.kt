/*
 * Pairs model and view for choosing coupons for one goods item: the model queries by goodsId and
 * isGroupGoods, and the view receives the resulting list.
 */
package com.solnovik.exampletest.ui.coupon.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface SelectCouponContract {

    interface Model : IModel {
        fun getSelectCoupons(goodsId: String, isGroupGoods: Int) : Observable<DataResult<MutableList<CouponBean>>>
    }

    interface View : IView {
        fun onGetSelectCouponsSuccess(data: MutableList<CouponBean>)
    }
}
