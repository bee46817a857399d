/*
 * Model side of the interview-question contract: it passes an exam id and a type to httpApi and
 * returns the question-list Observable unchanged, with no mapping.
 */
package com.solnovik.exampletest.ui.interview.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.interview.contract.InterviewDoTopicContract
import io.reactivex.Observable

class InterviewDoTopicModel : BaseModel(), InterviewDoTopicContract.Model {

    override fun getInterviewQuestions(examId: String, type: String): Observable<DataResult<MutableList<InterviewQuestionBean>>> {
        return httpApi.getInterviewQuestions(examId, type)
    }
}
