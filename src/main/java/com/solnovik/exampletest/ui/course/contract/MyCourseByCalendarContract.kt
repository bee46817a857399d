package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseByCalendarBean
import com.solnovik.exampletest.bean.common.MyCourseToMonthlyBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 我的课程(日历) Contract
 */
interface MyCourseByCalendarContract {

    interface Model : IModel {
        fun getAllCourses(type: Int): Observable<DataResult<List<KtAllCourseBean>>>

        /**
         * The live lessons of one month, grouped by day.
         */
        fun getMonthlyCourses(year: String, month: String): Observable<DataResult<List<MyCourseToMonthlyBean>>>
    }

    interface View : IView {
        fun onGetMyCourseToAllSuccess(courses: MutableList<MyCourseByCalendarBean>)

        fun onGetMyCourseToDay(courses: MutableList<MyCourseByCalendarBean>)

        /**
         * The month's lessons are cached in the presenter; the view asks for a day's list.
         */
        fun onGetMyCourseToMonthly(year: String, month: String)
    }
}
