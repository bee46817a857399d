package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.BasePageBean
import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.bean.postparam.LiveCourseParam
import io.reactivex.Observable

interface LiveCourseListContract {
    interface Model : IModel {
        /**
         * One page of the live courses of a tag, of the type in the param.
         */
        fun getLiveCourseList(param: LiveCourseParam): Observable<NetResult<BasePageBean<LiveCourseList>>>

        /**
         * One page of the user's own live courses of a tag.
         */
        fun getMyLiveCourseList(param: LiveCourseParam): Observable<NetResult<BasePageBean<LiveCourseList>>>
    }

    interface View : IView {
        fun onGetLiveCourseListSuccess(isRefresh: Boolean, hasNextPage: Boolean, courses: MutableList<LiveCourseList>)
    }
}
