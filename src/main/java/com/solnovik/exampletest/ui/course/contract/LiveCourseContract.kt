/*
 * MVP pair for live-course tags: the Model fetches a list of LiveTagBean for two integer
 * selectors, wrapped in NetResult rather than DataResult, and the View receives the list through
 * setTags.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.LiveTagBean
import io.reactivex.Observable

interface LiveCourseContract {
    interface Model : IModel {
        fun getTag(fromType: Int, type: Int): Observable<NetResult<MutableList<LiveTagBean>>>
    }

    interface View : IView {
        fun setTags(tags: MutableList<LiveTagBean>)
    }
}
