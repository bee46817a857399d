/*
 * Sends a learning-progress record: the three given strings go into one JSON object under fixed
 * keys, and httpApi's Observable is returned with no scheduler applied here.
 */
package com.solnovik.exampletest.ui.video.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.video.contract.SaveLearningContract
import io.reactivex.Observable

class SaveLearningModel : BaseModel(), SaveLearningContract.Model {

    override fun saveLearningProgress(curriculumId: String, courseId: String, rate: String): Observable<DataResult<Any>> {
        val json = JsonObject()
        json.addProperty("curriculumId", curriculumId)
        json.addProperty("courseId", courseId)
        json.addProperty("rate", rate)
        return httpApi.saveLearningProgress(json)
    }
}
