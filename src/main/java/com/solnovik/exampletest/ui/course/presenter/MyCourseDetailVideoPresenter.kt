/*
 * Sends a request to mark a learning status for a course item and, on success, tells the view
 * which list position changed and to what status. The model call runs through the shared
 * schedulers, and its subscription goes to addDisposable.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailVideoContract
import com.solnovik.exampletest.ui.course.model.MyCourseDetailVideoModel
import com.solnovik.exampletest.rx.RxSchedulers

class MyCourseDetailVideoPresenter(view: MyCourseDetailVideoContract.View) :
    BasePresenter<MyCourseDetailVideoContract.Model, MyCourseDetailVideoContract.View>(
        MyCourseDetailVideoModel(),
        view
    ) {

    fun markLearning(curriculumId: String, courseId: String, status: Int, position: Int) {
        addDisposable(model.markLearning(curriculumId, courseId, status)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                override fun onSuccess(t: Any?) {
                    // Position and status are echoed back from this call's own arguments; the
                    // response body is ignored.
                    view.onMarkLearningSuccess(position, status)
                }
            })
        )
    }
}
