/*
 * Passes the keyword, course type and paging values straight to the HTTP API and returns its
 * Observable of one page of goods. It holds no state, so the caller chooses the page number and
 * size for each request.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.course.contract.CourseSearchContract
import io.reactivex.Observable

class CourseSearchModel : BaseModel(), CourseSearchContract.Model {

    override fun searchCourses(keyword: String, courseType: String, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<GoodsBean>>> {
        return httpApi.searchCourses(keyword, courseType, pageNumber, pageSize)
    }
}
