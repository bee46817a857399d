/*
 * Loads live-course tags for a fromType and type pair and passes a non-null result to the view's
 * setTags. The public view property shadows the base presenter's view, so both the request and the
 * callback reach the base view explicitly through super.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.common.LiveTagBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.LiveCourseContract
import com.solnovik.exampletest.ui.course.model.LiveCourseModel

class LiveCoursePresenter(view: LiveCourseContract.View) :
        BasePresenter<LiveCourseContract.Model, LiveCourseContract.View>(LiveCourseModel(), view) {

    var view = view

    fun getTags(fromType: Int, type: Int) {
        // the base presenter's view, not the property above
        val baseView = super.view
        addDisposable(model.getTag(fromType, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : WeakNetResultObserver<MutableList<LiveTagBean>>(baseView) {
                    override fun onSuccess(list: MutableList<LiveTagBean>?) {
                        // A null list or an absent view leaves the view's current tags unchanged.
                        if (super@LiveCoursePresenter.view != null && list != null) {
                            super@LiveCoursePresenter.view.setTags(list)
                        }
                    }
                })
        )
    }
}
