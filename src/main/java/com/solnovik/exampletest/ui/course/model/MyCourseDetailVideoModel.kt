/*
 * Records a learning status for a course by packing the curriculum id, course id and status into a
 * Gson JsonObject request body and returning ktApi's Observable unsubscribed.
 */
package com.solnovik.exampletest.ui.course.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailVideoContract
import io.reactivex.Observable

/**
 *  我的课程详情页
 */
class MyCourseDetailVideoModel : BaseModel(), MyCourseDetailVideoContract.Model {
    override fun markLearning(
        curriculumId: String,
        courseId: String,
        status: Int
    ): Observable<DataResult<Any>> {
        // Both ids go in as JSON strings, while status is added as a JSON number.
        val param = JsonObject()
        param.addProperty("curriculumId", curriculumId)
        param.addProperty("courseId", courseId)
        param.addProperty("status", status)
        return ktApi.markLearning(param)
    }

}
