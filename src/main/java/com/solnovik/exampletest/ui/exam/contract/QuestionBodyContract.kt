/*
 * Contract for marking a question from its body view, which declares no callbacks beyond IView;
 * the model's markQuestion takes the marked state as an Int and emits DataResult<Any>.
 */
package com.solnovik.exampletest.ui.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface QuestionBodyContract {
    interface View : IView

    interface Model : IModel {
        fun markQuestion(testQuestionId: String, marked: Int): Observable<DataResult<Any>>
    }
}
