/*
 * MVP pair for my course series: the Model's getList takes no page argument and returns a
 * NetResult holding one MyCourseSeriesBoxBean, while the View's setList takes a list of
 * MyCourseSeriesBean with refresh and next-page flags.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.MyCourseSeriesBean
import com.solnovik.exampletest.bean.common.MyCourseSeriesBoxBean
import io.reactivex.Observable

interface MyCourseSeriseContract {
    interface Model : IModel {
        fun getList(): Observable<NetResult<MyCourseSeriesBoxBean>>
    }

    interface View : IView {
        fun setList(
            isRefresh: Boolean,
            hasNextPage: Boolean,
            courses: MutableList<MyCourseSeriesBean>
        )

    }
}
