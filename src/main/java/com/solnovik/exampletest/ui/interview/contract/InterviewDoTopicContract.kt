/*
 * Pairs a view callback with a model query for interview questions, so a presenter can fetch
 * questions by exam id and type and pass the list back.
 */
package com.solnovik.exampletest.ui.interview.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface InterviewDoTopicContract {

    interface View2 : MvpView{
        fun onGetInterviewQuestionSuccess(questions : MutableList<InterviewQuestionBean>)
    }

    interface Model : MvpModel{
        fun getInterviewQuestions(examId :String,type : String) : Observable<DataResult<MutableList<InterviewQuestionBean>>>
    }
}
