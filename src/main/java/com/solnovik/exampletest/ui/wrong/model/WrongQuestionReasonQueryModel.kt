/*
 * Two reads from httpApi with no parameters, each returned as it comes: the wrong-question reasons
 * and the method types.
 */
package com.solnovik.exampletest.ui.wrong.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.storage.MethodBean
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionReasonQueryContract
import io.reactivex.Observable

/**
 * 错题成因与做题方法，结果由 presenter 存入本地库
 */
class WrongQuestionReasonQueryModel : BaseModel(), WrongQuestionReasonQueryContract.Model {

    override fun getWrongQuestionReasons(): Observable<DataResult<MutableList<WrongQuestionReason>>> {
        return httpApi.getWrongQuestionReasons()
    }

    /**
     * Reads the method types endpoint, not the method list that WrongMethodListModel fetches.
     */
    override fun getMethod(): Observable<DataResult<MutableList<MethodBean>>> {
        return httpApi.getWrongQuestionMethodTypes()
    }
}
