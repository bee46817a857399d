/*
 * Creates a task for an exam paper inside a course. The four ids are gathered into one JSON body
 * and posted, and the returned Observable carries the new task's id back to the caller.
 */
package com.solnovik.exampletest.ui.course.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailExamPaperContract
import io.reactivex.Observable

class MyCourseDetailExamPaperModel : BaseModel(), MyCourseDetailExamPaperContract.Model {

    override fun courseTopicCreateTask(
        courseId: String,
        curriculumId: String,
        examPaperId: String,
        learningTaskId: String
    ): Observable<DataResult<TaskIdBean>> {
        // Each id is added as a string property, so the body reads
        // {"courseId":…,"curriculumId":…,"examPaperId":…,"learningTaskId":…}.
        val json = JsonObject()
        json.addProperty("courseId", courseId)
        json.addProperty("curriculumId", curriculumId)
        json.addProperty("examPaperId", examPaperId)
        json.addProperty("learningTaskId", learningTaskId)
        return httpApi.courseTopicCreateTask(json)
    }
}
