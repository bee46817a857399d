/*
 * Records a handout download. The prepared CreateDownloadHistoryParam goes to the HTTP API
 * unchanged, and the returned Observable carries a result whose data is untyped.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.postparam.CreateDownloadHistoryParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailHandoutContract
import io.reactivex.Observable

class MyCourseDetailHandoutModel : BaseModel(), MyCourseDetailHandoutContract.Model {

    override fun createDownloadHistory(param: CreateDownloadHistoryParam): Observable<DataResult<Any>> {
        return httpApi.createDownloadHistory(param)
    }
}
