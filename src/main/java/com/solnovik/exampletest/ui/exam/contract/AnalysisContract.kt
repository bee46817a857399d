/*
 * Contract for an analysis screen whose view adds no callbacks beyond IView; both model calls emit
 * DataResult<Any>, so neither gives the caller a typed payload to read.
 */
package com.solnovik.exampletest.ui.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable
import retrofit2.http.POST

interface AnalysisContract {
    interface View : IView

    interface Model : IModel {
        fun submitUnderstandableAnalysis(
            testQuestionId: String,
            type: Int
        ): Observable<DataResult<Any>>

        @POST("/note/v1/wrongQuestion/createReasonAnswering")
        fun addReasonAnswering(
            taskQuestionId: String,
            questionId: String,
            labelId: String
        ): Observable<DataResult<Any>>
    }
}
