/*
 * Defines the MVP contract for saving learning progress: the model sends curriculum id, course id
 * and percentage as strings and returns an observable result, and the view is told of success or
 * error.
 */
package com.solnovik.exampletest.ui.video.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface SaveLearningContract {
    interface Model : IModel {
        /**
         * 保存进度
         */
        fun saveLearningProgress(
            curriculumId: String,
            courseId: String,
            rate: String
        ): Observable<DataResult<Any>>

    }

    interface View : IView {
        fun onSaveLearningProgressSuccess()

        fun onSaveLearningProgressError()
    }
}
