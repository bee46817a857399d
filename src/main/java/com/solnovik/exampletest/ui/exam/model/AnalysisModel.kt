/*
 * Builds small JSON bodies for two analysis requests and passes each one to httpApi, returning its
 * Observable to the caller.
 */
package com.solnovik.exampletest.ui.exam.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exam.contract.AnalysisContract
import io.reactivex.Observable

class AnalysisModel : BaseModel(), AnalysisContract.Model {

    override fun submitUnderstandableAnalysis(
        testQuestionId: String,
        type: Int
    ): Observable<DataResult<Any>> {
        // type goes under the key understandable as a number, exactly as passed.
        val body = JsonObject()
        body.addProperty("testQuestionId", testQuestionId)
        body.addProperty("understandable", type)
        return httpApi.submitUnderstandableAnalysis(body)
    }

    override fun addReasonAnswering(
        taskQuestionId: String,
        questionId: String,
        labelId: String
    ): Observable<DataResult<Any>> {
        // All three ids go as string properties in one flat object, and none of them is checked
        // for emptiness here.
        val body = JsonObject()
        body.addProperty("taskQuestionId", taskQuestionId)
        body.addProperty("questionId", questionId)
        body.addProperty("labelId", labelId)
        return httpApi.addReasonAnswering(body)
    }
}
