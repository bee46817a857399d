/*
 * Model for the calendar view of the user's courses. One call lists all courses of a given type;
 * the other lists one month's courses, with year and month sent as strings exactly as the caller
 * formats them. Both return the HTTP API's Observable.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseToMonthlyBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.MyCourseByCalendarContract
import io.reactivex.Observable

class MyCourseByCalendarModel : BaseModel(), MyCourseByCalendarContract.Model {

    override fun getAllCourses(type: Int): Observable<DataResult<List<KtAllCourseBean>>> {
        return httpApi.getAllCourses(type)
    }

    override fun getMonthlyCourses(year: String, month: String): Observable<DataResult<List<MyCourseToMonthlyBean>>> {
        return httpApi.getMonthlyCourses(year, month)
    }
}
