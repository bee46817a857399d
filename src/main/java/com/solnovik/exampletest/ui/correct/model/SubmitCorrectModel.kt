/*
 * Gets the user's essay-correction quota and submits a self-chosen essay for correction, both
 * through httpApi. The submit call wraps title and content in a JSON object. Neither Observable is
 * subscribed here.
 */
package com.solnovik.exampletest.ui.correct.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.correct.contract.SubmitCorrectContract
import io.reactivex.Observable

/**
 * 提交自选文章批改
 */
class SubmitCorrectModel : BaseModel(), SubmitCorrectContract.Model {

    override fun getCorrectingEssayQuantity(): Observable<DataResult<CorrectingEssayQuantityBean>> {
        return httpApi.getCorrectingEssayQuantity()
    }

    override fun submitEssayCorrecting(title: String, content: String): Observable<DataResult<Any>> {
        // A fresh body is built on each call, so nothing is shared between submissions.
        val body = JsonObject()
        body.addProperty("title", title)
        body.addProperty("content", content)
        return httpApi.submitEssayCorrecting(body)
    }
}
