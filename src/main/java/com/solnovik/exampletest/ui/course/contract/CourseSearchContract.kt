/*
 * Declares the course search pair. The model returns one page of goods for a keyword, a course
 * type, a page number and a page size. The view gets that page with flags for whether it was a
 * refresh and whether a next page exists.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 课程搜索 Contract
 */
interface CourseSearchContract {

    interface Model : IModel {
        fun searchCourses(keyword: String, courseType: String, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<GoodsBean>>>
    }

    interface View : IView {
        fun onSearchCourseSuccess(isRefresh: Boolean, hasNextPage: Boolean, goods: MutableList<GoodsBean>)
    }
}
