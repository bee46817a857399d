/*
 * Fetches the course series in a single request and hands the series list to the view. No paging
 * state is kept, so isRefresh is only passed through. The model call runs on the shared
 * schedulers, and its subscription goes to addDisposable.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.common.MyCourseSeriesBoxBean
import com.solnovik.exampletest.ui.course.contract.MyCourseSeriseContract
import com.solnovik.exampletest.ui.course.model.MyCourseSeriseModel
import com.solnovik.exampletest.rx.RxSchedulers

class MyCourseSerisPresenter(view: MyCourseSeriseContract.View) : BasePresenter<MyCourseSeriseContract.Model, MyCourseSeriseContract.View>(
    MyCourseSeriseModel(), view) {
    fun getList(isRefresh: Boolean) {
        addDisposable(model.getList()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : WeakNetResultObserver<MyCourseSeriesBoxBean>(view, false) {
                override fun onSuccess(t: MyCourseSeriesBoxBean?) {
                    // A null view, a null response or a null series list each end the callback
                    // without touching the view.
                    if (view != null && t != null) {
                        val series = t.series
                        if (series != null) {
                            // The second argument is always false here, since the whole list
                            // arrives in one response.
                            view.setList(isRefresh, false, series)
                        }
                    }
                }
            }))
    }
}
