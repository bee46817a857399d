/*
 * Contract for publishing feedback on a wrong question: the model's publish emits DataResult<Any>,
 * and the view's onPublishSuccess takes no arguments.
 */
package com.solnovik.exampletest.ui.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface WrongQuestionFeedbackContract {
    interface View : IView {
        fun onPublishSuccess()
    }

    interface Model : IModel {
        fun publish(
            testQuestionId: String,
            type: Int,
            imagePath: String?,
            content: String
        ): Observable<DataResult<Any>>
    }
}
