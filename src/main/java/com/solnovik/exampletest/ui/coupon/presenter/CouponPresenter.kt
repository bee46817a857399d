/*
 * Loads the coupons for one status from CouponModel, passes them through the shared scheduler
 * transformer, and marks each coupon with the requested status before handing the list to the
 * view. The subscription is registered with the base presenter through addDisposable.
 */
package com.solnovik.exampletest.ui.coupon.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.ui.coupon.contract.CouponContract
import com.solnovik.exampletest.ui.coupon.model.CouponModel

/**
 * @name CouponPresenter
 */
class CouponPresenter(view: CouponContract.View) : BasePresenter<CouponContract.Model, CouponContract.View>(CouponModel(), view) {

    /**
     * 获取优惠券列表
     * @param status 优惠券状态
     * @param isShowLoading 用户交互的动画
     */
    fun getCouponList(status: Int, isShowLoading: Boolean) {
        addDisposable(model.getCouponList(status)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : KtBaseObserver<MutableList<CouponBean>>(view, isShowLoading) {
                    override fun onSuccess(t: MutableList<CouponBean>?) {
                        // If the view or the data is null, nothing is delivered, so the fragment's
                        // refresh indicator is not finished on this path.
                        if (this@CouponPresenter.view != null && t != null) {
                            for (bean in t) {
                                // Each item is given the status that was requested, because the
                                // request is made per status.
                                bean.setStatus(status)
                            }
                            this@CouponPresenter.view.onGetCouponListSuccess(t)
                        }
                    }

                }))
    }

}
