/*
 * Builds the detail request by putting the id under the key "id_" of a JSON object. It passes that
 * object to apiService.findTotalDetail and returns the Observable unchanged.
 */
package com.solnovik.exampletest.ui.note.learning.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteLearningBoxBean
import com.solnovik.exampletest.ui.note.learning.contract.NoteLearningDetailContract
import io.reactivex.Observable

class NoteLearningDetailModel : BaseModel(), NoteLearningDetailContract.Model {

    override fun getAnswers(id: String): Observable<NetResult<NoteLearningBoxBean>> {
        val json = JsonObject()
        json.addProperty("id_", id)
        return apiService.findTotalDetail(json)
    }
}
