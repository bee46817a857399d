package com.solnovik.exampletest.ui.login.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.LogoutAccountContract
import io.reactivex.Observable

/**
 * Deletes the logged-in account; the server takes it from the token.
 */
class LogoutAccountModel : BaseModel(), LogoutAccountContract.Model {

    override fun unRegisterAccount(): Observable<DataResult<Any>> {
        return httpApi.unRegisterAccount()
    }
}
