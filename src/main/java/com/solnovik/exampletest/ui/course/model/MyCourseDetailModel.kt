/*
 * Loads one course's detail by curriculum id through the HTTP API and returns its Observable
 * unchanged, for the presenter to schedule and subscribe to.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.MyCourseDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailContract
import io.reactivex.Observable

class MyCourseDetailModel : BaseModel(), MyCourseDetailContract.Model {

    override fun getCourseDetail(curriculumId: String): Observable<DataResult<MyCourseDetailBean>> {
        return httpApi.getCourseDetail(curriculumId)
    }
}
