/*
 * Declares the view and model sides for a paged course list, where the model wraps each page in
 * NetResult rather than the DataResult used by the other course-detail contracts.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.BasePageBean
import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean
import com.solnovik.exampletest.bean.postparam.CourseListParam
import io.reactivex.Observable

interface MyCourseListContract {
    interface View : IView {
        /**
         * Receives a mutable list of courses along with two flags, one marking a refresh and one
         * telling whether another page exists.
         */
        fun setCourseList(isRefresh: Boolean, hasNextPage: Boolean, courses: MutableList<MyUpdateCourseBean>)
    }

    interface Model : IModel {
        fun getCourses(param: CourseListParam): Observable<NetResult<BasePageBean<MyUpdateCourseBean>>>
    }
}
