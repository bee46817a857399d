/*
 * Fetches one tip by passing the given id unchanged to httpApi.queryNoteTip. The result wraps a
 * single NoteTipBean in a DataResult.
 */
package com.solnovik.exampletest.ui.note.tips.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsContract
import io.reactivex.Observable

class NoteTipsModel : BaseModel(), NoteTipsContract.Model {

    override fun onQueryTip(questionId: String): Observable<DataResult<NoteTipBean>> {
        return httpApi.queryNoteTip(questionId)
    }
}
