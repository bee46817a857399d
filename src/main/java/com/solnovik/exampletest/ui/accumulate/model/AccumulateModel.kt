/*
 * Model of the accumulation detail: it passes the id to the shared HTTP API and returns that
 * observable unchanged for the presenter to subscribe.
 */
package com.solnovik.exampletest.ui.accumulate.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.AccumulateBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.accumulate.contract.AccumulateContract
import io.reactivex.Observable

class AccumulateModel : BaseModel(), AccumulateContract.Model {

    override fun getAccumulate(id: String): Observable<DataResult<AccumulateBean>> {
        return httpApi.getAccumulate(id)
    }
}
