/*
 * Drives two independent requests for a goods item: claiming it for free and loading its detail.
 * Each method builds an Observable from the model and applies RxSchedulers.io(). It then
 * subscribes a DataResultObserver that forwards success to the matching view callback and
 * registers the subscription with addDisposable.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.ui.course.contract.GeneralCourseContract
import com.solnovik.exampletest.ui.course.model.GeneralCourseModel

/**
 * 通用的购买逻辑
 */
class GeneralCoursePresenter(view: GeneralCourseContract.View) :
    BasePresenter<GeneralCourseContract.Model, GeneralCourseContract.View>(GeneralCourseModel(), view) {

    fun freeBuyGood(goodsId: String) {
        val freeBuyGoodObserver = object : KtBaseObserver<Any>(view) {
            // The response body is ignored, so any success, even one with a null body, triggers
            // onFreeBuyGoodSuccess.
            override fun onSuccess(t: Any?) {
                view.onFreeBuyGoodSuccess()
            }
        }
        val freeBuyGoodObservable =
            model.freeBuyGood(goodsId)
                .compose(RxSchedulers.io()).subscribeWith(freeBuyGoodObserver)
        addDisposable(freeBuyGoodObservable)
    }

    fun getGoodDetail(goodsId: String) {
        val subscription = model.getGoodDetail(goodsId).compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<GoodsBean>(view) {
                override fun onSuccess(t: GoodsBean?) {
                    // A null detail produces no view callback.
                    t?.apply { view.onGetGoodDetailSuccess(this) }
                }
            })
        addDisposable(subscription)
    }
}
