package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.BasePageBean
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean
import com.solnovik.exampletest.bean.postparam.CourseListParam
import com.solnovik.exampletest.ui.course.contract.MyCourseListContract
import io.reactivex.Observable

/**
 * MyCourseListModel
 */
class MyCourseListModel : BaseModel(), MyCourseListContract.Model {

    override fun getCourses(param: CourseListParam): Observable<NetResult<BasePageBean<MyUpdateCourseBean>>> {
        // Uses apiService rather than httpApi, so the result comes back as NetResult, not DataResult like
        // the other course models.
        return apiService.findMyCourseList(param)
    }

}
