/*
 * Declares the view and model sides for marking the learning status of a course item through an
 * Observable request.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface MyCourseDetailVideoContract {
    interface View : IView {
        /**
         * Takes a list position and an integer status, matching the status parameter of
         * markLearning.
         */
        fun onMarkLearningSuccess(position: Int, status: Int)
    }

    interface Model : IModel {
        fun markLearning(
            curriculumId: String,
            courseId: String,
            status: Int
        ): Observable<DataResult<Any>>
    }
}
