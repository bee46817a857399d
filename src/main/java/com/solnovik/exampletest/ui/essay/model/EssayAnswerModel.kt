/*
 * Reads every answer the user has submitted for one essay issue within one exam paper, passing
 * both ids unchanged to the HTTP API and returning its observable as is.
 */
package com.solnovik.exampletest.ui.essay.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.essay.contract.EssayAnswerContract
import io.reactivex.Observable

/**
 * 作文 用户所有提交答案
 */
class EssayAnswerModel : BaseModel(), EssayAnswerContract.Model {

    override fun getEssayAnswer(issueId: String, examPaperId: String): Observable<DataResult<MutableList<EssayAnswerBean>>> {
        return httpApi.getEssayAnswer(issueId, examPaperId)
    }
}
