/*
 * Model for live course lists, backed by apiService rather than httpApi. The same LiveCourseParam
 * goes unchanged either to the general list endpoint or to the user's own list. Both calls return
 * one page of LiveCourseList wrapped in NetResult.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.BasePageBean
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.bean.postparam.LiveCourseParam
import com.solnovik.exampletest.ui.course.contract.LiveCourseListContract
import io.reactivex.Observable

class LiveCourseListModel : BaseModel(), LiveCourseListContract.Model {

    override fun getLiveCourseList(param: LiveCourseParam): Observable<NetResult<BasePageBean<LiveCourseList>>> {
        return apiService.findLiveCourseListV2(param)
    }

    override fun getMyLiveCourseList(param: LiveCourseParam): Observable<NetResult<BasePageBean<LiveCourseList>>> {
        return apiService.findUserLiveCourseList(param)
    }
}
