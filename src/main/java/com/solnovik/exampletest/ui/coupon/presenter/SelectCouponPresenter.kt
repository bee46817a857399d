/*
 * Loads the coupons that can be used for one goods item and hands the list to the view unchanged.
 * Unlike CouponPresenter, it builds the observer from the view alone, with no loading flag, and it
 * does not change any item.
 */
package com.solnovik.exampletest.ui.coupon.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.ui.coupon.contract.SelectCouponContract
import com.solnovik.exampletest.ui.coupon.model.SelectCouponModel

/**
 * @name SelectCouponPresenter
 */
class SelectCouponPresenter(view: SelectCouponContract.View) : BasePresenter<SelectCouponContract.Model, SelectCouponContract.View>(SelectCouponModel(), view) {


    /**
     * 获取可以用的优惠券
     */
    fun getSelectCoupon(goodsId: String, isGroupGoods: Int) {
        // goodsId and isGroupGoods are passed to the model as they are, with no checks here.
        addDisposable(model.getSelectCoupons(goodsId, isGroupGoods)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : KtBaseObserver<MutableList<CouponBean>>(view) {
                    override fun onSuccess(list: MutableList<CouponBean>?) {
                        // A null view or a null list means no callback, and an empty list is still
                        // delivered.
                        if (this@SelectCouponPresenter.view != null && list != null) {
                            this@SelectCouponPresenter.view.onGetSelectCouponsSuccess(list)
                        }
                    }

                }))
    }


}
