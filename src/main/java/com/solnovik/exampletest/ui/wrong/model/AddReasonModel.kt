/*
 * Adds and removes the user's error reasons on the server: each method puts its single argument
 * into a JSON object under one key and returns httpApi's Observable untouched, leaving threading
 * to the caller.
 */
package com.solnovik.exampletest.ui.wrong.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.wrong.contract.AddReasonContract
import io.reactivex.Observable

/**
 * 错误原因的添加与删除
 */
class AddReasonModel : BaseModel(), AddReasonContract.Model {

    /**
     * The reply is typed as MockIdBean, while deleteReason expects no payload.
     */
    override fun addReason(name: String): Observable<DataResult<MockIdBean>> {
        val json = JsonObject()
        json.addProperty("name", name)
        return httpApi.addWrongReason(json)
    }

    override fun deleteReason(id: String): Observable<DataResult<Any>> {
        val json = JsonObject()
        json.addProperty("id", id)
        return httpApi.deleteWrongReason(json)
    }
}
