/*
 * Contract for registration questions: the model fetches the question list and posts answers, and
 * the view shows a question and is told when an answer was accepted.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.bean.common.RegistQuestion
import com.solnovik.exampletest.bean.postparam.RegistQuestionParam
import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface RegistQuestionContract {
    interface RegistQuestionView : MvpView {
        /**
         * Takes a single question, while getQuestions emits a list.
         */
        fun setQuestions(question: RegistQuestion)
        fun onPushAnswerSuccess()
    }

    interface RegistQuestionModel : MvpModel {
        fun getQuestions(): Observable<DataResult<List<RegistQuestion>>>
        /**
         * Its result is untyped, matching onPushAnswerSuccess, which takes no data.
         */
        fun pushQuestionAnswer(param: RegistQuestionParam): Observable<DataResult<Any>>
    }
}
