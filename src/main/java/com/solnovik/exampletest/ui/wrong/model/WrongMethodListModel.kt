/*
 * Fetches the wrong-question method list from httpApi in one call with no parameters, returning
 * its Observable unscheduled, so the caller chooses the threads.
 */
package com.solnovik.exampletest.ui.wrong.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.WrongQuestionMethodBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.wrong.contract.WrongMethodListContract
import io.reactivex.Observable

class WrongMethodListModel : BaseModel(), WrongMethodListContract.Model {

    override fun getWrongQuestionMethodList(): Observable<DataResult<MutableList<WrongQuestionMethodBean>>> {
        return httpApi.getWrongQuestionMethods()
    }
}
