/*
 * Sends a question's marked state as a JSON object holding testQuestionId and marked, and returns
 * httpApi's Observable to the caller.
 */
package com.solnovik.exampletest.ui.exam.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exam.contract.QuestionBodyContract
import io.reactivex.Observable

class QuestionBodyModel: BaseModel(), QuestionBodyContract.Model {

    override fun markQuestion(testQuestionId: String, marked: Int): Observable<DataResult<Any>> {
        // marked is passed through as given, with no range check here.
        val body = JsonObject()
        body.addProperty("testQuestionId", testQuestionId)
        body.addProperty("marked", marked)
        return httpApi.markQuestion(body)
    }
}
