/*
 * Sends new tips and edits to existing tips. Each method passes its parameter object unchanged to
 * the matching httpApi call and returns that call's Observable for the caller to subscribe to.
 */
package com.solnovik.exampletest.ui.note.tips.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.postparam.AddNoteTipParam
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.tips.contract.AddNoteTipsContract
import io.reactivex.Observable

class AddNoteTipsModel : BaseModel(), AddNoteTipsContract.Model {

    override fun onAddTips(param: AddNoteTipParam): Observable<DataResult<Any>> {
        return httpApi.addNoteTip(param)
    }

    override fun onUpdateTips(param: UpdateNoteTipParam): Observable<DataResult<Any>> {
        return httpApi.updateNoteTip(param)
    }
}
