package com.solnovik.exampletest.ui.login.model

import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.PasswordContract
import io.reactivex.Observable

/**
 * Resets the password with the phone, the SMS code and the new password.
 */
class PasswordModel : SmsModel(), PasswordContract.Model {

    override fun updatePassword(param: RegistParam): Observable<DataResult<Any>> {
        return httpApi.updatePassword(param)
    }
}
