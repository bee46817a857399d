/*
 * Forwards a page request to httpApi and returns the Observable without transforming it or
 * subscribing to it, so threading and error handling rest with the subscriber.
 */
package com.solnovik.exampletest.ui.correct.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CorrectHomeWorkBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.correct.contract.NewMyCorrectContract
import io.reactivex.Observable

/**
 * 我的批改列表model
 */
class NewMyCorrectModel : BaseModel(), NewMyCorrectContract.Model {
    /**
     * The paging state lives in NewMyCorrectPresenter; both values are passed through unchanged.
     */
    override fun getCorrectHomeWorks(pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<CorrectHomeWorkBean>>> {
        return httpApi.getCorrectHomeWorks(pageNumber, pageSize)
    }
}
