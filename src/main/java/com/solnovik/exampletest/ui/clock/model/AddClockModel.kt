/*
 * Builds a JSON body for creating or updating a clock entry and hands it to the matching ktApi
 * call. The Observable comes back to the caller unchanged.
 */
package com.solnovik.exampletest.ui.clock.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.clock.contract.AddClockContract
import io.reactivex.Observable

class AddClockModel : BaseModel(), AddClockContract.Model {

    override fun addClock(title: String, duration: Long): Observable<DataResult<Any>> {
        val json = JsonObject()
        json.addProperty("title", title)
        json.addProperty("duration", duration)
        return ktApi.addClock(json)
    }

    override fun editClock(id: String, title: String, duration: Long): Observable<DataResult<Any>> {
        val json = JsonObject()
        // The update body differs from the add body only by this id property, which names the
        // entry to change.
        json.addProperty("id", id)
        json.addProperty("title", title)
        json.addProperty("duration", duration)
        return ktApi.updateClock(json)
    }
}
