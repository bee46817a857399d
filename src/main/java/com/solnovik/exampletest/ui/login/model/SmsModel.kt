package com.solnovik.exampletest.ui.login.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.SendSmsCodeParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.SmsContract
import io.reactivex.Observable

/**
 * Sends and checks the SMS codes; the login and password models build on it.
 */
open class SmsModel : BaseModel(), SmsContract.SmsModel {

    override fun sendSms(param: SendSmsCodeParam): Observable<DataResult<Any>> {
        return httpApi.sendSms(param)
    }

    override fun checkCode(param: SendSmsCodeParam): Observable<DataResult<Any>> {
        return httpApi.checkCode(param)
    }
}
