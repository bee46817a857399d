/*
 * Builds requests for reading and saving a course note and returns them as Observables from ktApi,
 * leaving subscription to the caller.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningCourseNoteContract

import io.reactivex.Observable

class EditReplayLearningCourseNoteModel : BaseModel(), EditReplayLearningCourseNoteContract.Model {
    override fun getNote(id: String): Observable<DataResult<ReplayLearningCourseFineNoteBean>> {
        return ktApi.getCourseNote(id)
    }

    override fun saveNote(
        learningTaskId: String,
        content: String,
        imagePaths: MutableList<String>
    ): Observable<DataResult<MockIdBean>> {
        // The body always carries content and learningTaskId. imageUrls is added only when
        // imagePaths has entries, so an empty list sends no imageUrls key at all rather than an
        // empty array.
        val json = JsonObject().apply {
            addProperty("content", content)
            addProperty("learningTaskId", learningTaskId)
            if (imagePaths.isNotEmpty()) {
                JsonArray().apply {
                    imagePaths.forEach {
                        add(it)
                    }
                    // Inside the array's apply block, this is the JsonArray, so the two-argument
                    // add resolves to the enclosing JsonObject. For example, ["a.png"] yields
                    // "imageUrls":["a.png"].
                    add("imageUrls", this)
                }
            }
        }
        return ktApi.saveCourseNote(json)
    }
}
