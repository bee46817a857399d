/*
 * Fetches the correction details of one exam paper by its id from httpApi and returns the
 * Observable of that list unchanged to the caller.
 */
package com.solnovik.exampletest.ui.correct.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CorrectInfoBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.correct.contract.CorrectDetailContract
import io.reactivex.Observable

/**
 * 批改详情model
 */
class CorrectDetailModel : BaseModel(), CorrectDetailContract.Model {

    override fun getCorrectDetail(examPaperId: String): Observable<DataResult<List<CorrectInfoBean>>> {
        return httpApi.getCorrectDetail(examPaperId)
    }
}
