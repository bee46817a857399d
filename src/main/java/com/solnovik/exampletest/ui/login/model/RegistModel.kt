package com.solnovik.exampletest.ui.login.model

import com.solnovik.exampletest.bean.common.KtLoginInfoBean
import com.solnovik.exampletest.bean.postparam.RegistParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.RegistContract
import io.reactivex.Observable

/**
 * Registers the phone whose SMS code was checked, with the chosen password.
 */
class RegistModel : KtLoginModel(), RegistContract.RegistModel {

    override fun regist(param: RegistParam): Observable<DataResult<KtLoginInfoBean>> {
        return httpApi.regist(param)
    }
}
