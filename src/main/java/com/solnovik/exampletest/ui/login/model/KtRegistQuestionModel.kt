/*
 * Passes the two questionnaire requests straight to httpApi from BaseModel and returns its
 * Observables without subscribing. Threading, error handling and reading the DataResult are left
 * to the caller.
 */
package com.solnovik.exampletest.ui.login.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.RegistQuestion
import com.solnovik.exampletest.bean.postparam.RegistQuestionParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.RegistQuestionContract
import io.reactivex.Observable

/**
 * The registration questionnaire: every question at once, and one answer at a time.
 */
class KtRegistQuestionModel : BaseModel(), RegistQuestionContract.RegistQuestionModel {

    /**
     * Fetches the full question list in one request.
     */
    override fun getQuestions(): Observable<DataResult<List<RegistQuestion>>> {
        return httpApi.getRegistQuestions()
    }

    /**
     * Sends one answer per call.
     */
    override fun pushQuestionAnswer(param: RegistQuestionParam): Observable<DataResult<Any>> {
        return httpApi.pushQuestionAnswer(param)
    }
}
