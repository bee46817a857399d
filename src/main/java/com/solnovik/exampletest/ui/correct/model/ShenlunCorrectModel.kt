/*
 * Wraps two httpApi calls. The first requests the free correction count and takes no arguments.
 * The second sends a correction request whose JSON body holds only the given id.
 */
package com.solnovik.exampletest.ui.correct.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.correct.contract.ShenlunCorrectConstract
import io.reactivex.Observable

/**
 * 申论批改：免费批改次数的领取与提交批改
 */
class ShenlunCorrectModel : BaseModel(), ShenlunCorrectConstract.Model {

    override fun getCorrectFreeCount(): Observable<DataResult<Any>> {
        return httpApi.getCorrectFreeCount()
    }

    override fun sendCorrect(id: String): Observable<DataResult<Any>> {
        val body = JsonObject()
        body.addProperty("id", id)
        return httpApi.sendCorrect(body)
    }
}
