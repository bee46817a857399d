package com.solnovik.exampletest.ui.essay.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * describe：作答 View and Model
 */
interface EssayWriteContract {

    interface View : IView {
        /**
         * The user's last answer to the question, empty when there is none.
         */
        fun onGetUserAnswerSuccess(answer: String)

        fun onSubmitAnswerSuccess()

        fun onSaveAnswerSuccess()

        fun onBatchSubmitAnswerSuccess()

        /**
         * isPush, index and isComplete are the values batchSaveAnswer was called with.
         */
        fun onBatchSaveAnswerSuccess(isPush: Boolean, index: Int, isComplete: Boolean)
    }

    interface Model : IModel {
        fun getUserAnswer(issueId: String, questionId: String, examPaperId: String): Observable<DataResult<EssayAnswerBean>>

        fun submitAnswer(param: EssayWriteAnswerParam): Observable<DataResult<Any>>

        fun saveAnswer(param: EssayWriteAnswerParam): Observable<DataResult<Any>>

        fun batchSubmitAnswer(answers: List<EssayWriteAnswerParam>): Observable<DataResult<Any>>

        fun batchSaveAnswer(answers: List<EssayWriteAnswerParam>): Observable<DataResult<Any>>
    }
}
