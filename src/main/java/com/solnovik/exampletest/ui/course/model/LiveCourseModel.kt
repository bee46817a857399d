/*
 * Loads the live tag list. The two integers are packed into a JSON object and posted through
 * apiService, whose Observable of a mutable tag list is returned as is.
 */
package com.solnovik.exampletest.ui.course.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.LiveTagBean
import com.solnovik.exampletest.ui.course.contract.LiveCourseContract
import io.reactivex.Observable

class LiveCourseModel : BaseModel(), LiveCourseContract.Model {

    override fun getTag(fromType: Int, type: Int): Observable<NetResult<MutableList<LiveTagBean>>> {
        // Sent as {"fromType":…,"type":…}.
        val json = JsonObject()
        json.addProperty("fromType", fromType)
        json.addProperty("type", type)
        return apiService.findCourseLiveList(json)
    }
}
