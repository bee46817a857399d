/*
 * saveNote packs its five arguments into one JSON body, and getNote fetches a note by
 * learningTaskId; both return the httpApi Observable unchanged.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ReplayLearningEssayNoteBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningEssayNoteContract
import io.reactivex.Observable

class EditReplayLearningEssayNoteModel : BaseModel(), EditReplayLearningEssayNoteContract.Model {

    override fun saveNote(
        learningTaskId: String,
        type: Int,
        firstDraftQuestion: String,
        secondDraftQuestion: String,
        placesToLearn: String
    ): Observable<DataResult<Any>> {
        // The property names are the keys the request sends: a parameter can be renamed freely,
        // but a key has to stay as it is. Empty strings are sent as they are.
        val json = JsonObject()
        json.addProperty("learningTaskId", learningTaskId)
        json.addProperty("type", type)
        json.addProperty("firstDraftQuestion", firstDraftQuestion)
        json.addProperty("secondDraftQuestion", secondDraftQuestion)
        json.addProperty("placesToLearn", placesToLearn)
        return httpApi.saveEssayNote(json)
    }

    override fun getNote(learningTaskId: String): Observable<DataResult<ReplayLearningEssayNoteBean>> {
        return httpApi.getEssayNote(learningTaskId)
    }
}
