/*
 * Answers the essay-writing contract by handing each call unchanged to the matching HTTP API
 * method. That covers one read of the user's answer to a question, a save and a submit for one
 * answer, and a save and a submit for a list of answers. Nothing is built, checked or transformed
 * here. Threads, subscription and error handling are left to EssayWritePresenter, which also
 * builds the single-answer params.
 */
package com.solnovik.exampletest.ui.essay.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.essay.contract.EssayWriteContract
import io.reactivex.Observable

class EssayWriteModel : BaseModel(), EssayWriteContract.Model {

    override fun getUserAnswer(issueId: String, questionId: String, examPaperId: String): Observable<DataResult<EssayAnswerBean>> {
        return httpApi.getEssayUserAnswer(issueId, questionId, examPaperId)
    }

    override fun submitAnswer(param: EssayWriteAnswerParam): Observable<DataResult<Any>> {
        return httpApi.submitEssayAnswer(param)
    }

    override fun saveAnswer(param: EssayWriteAnswerParam): Observable<DataResult<Any>> {
        return httpApi.saveEssayAnswer(param)
    }

    override fun batchSubmitAnswer(answers: List<EssayWriteAnswerParam>): Observable<DataResult<Any>> {
        return httpApi.batchSubmitEssayAnswer(answers)
    }

    override fun batchSaveAnswer(answers: List<EssayWriteAnswerParam>): Observable<DataResult<Any>> {
        return httpApi.batchSaveEssayAnswer(answers)
    }
}
