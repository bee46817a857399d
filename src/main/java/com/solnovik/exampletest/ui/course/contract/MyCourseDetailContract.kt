/*
 * MVP pair for my course details: the Model loads a MyCourseDetailBean by curriculum id as an
 * Observable of DataResult, and the View receives the bean on success.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.MyCourseDetailBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 我的课程详情 Contract
 */
interface MyCourseDetailContract {

    interface Model : IModel {

        fun getCourseDetail(curriculumId: String): Observable<DataResult<MyCourseDetailBean>>
    }

    interface View : IView {

        fun onGetCourseDetailSuccess(detail: MyCourseDetailBean)
    }
}
