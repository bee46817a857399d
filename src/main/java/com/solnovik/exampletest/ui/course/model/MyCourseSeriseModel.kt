/*
 * Fetches the series class list from apiService. It takes no arguments and returns that call's
 * Observable of a NetResult unchanged.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.MyCourseSeriesBoxBean
import com.solnovik.exampletest.ui.course.contract.MyCourseSeriseContract
import io.reactivex.Observable

class MyCourseSeriseModel : BaseModel(), MyCourseSeriseContract.Model {

    override fun getList(): Observable<NetResult<MyCourseSeriesBoxBean>> {
        return apiService.findSeriesClassList()
    }
}
