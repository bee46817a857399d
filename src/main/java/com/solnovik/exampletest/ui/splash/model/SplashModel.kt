package com.solnovik.exampletest.ui.splash.model

import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.PermissionBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.model.KtLoginModel
import com.solnovik.exampletest.ui.splash.contract.SplashContract
import io.reactivex.Observable

/**
 * The splash screen's requests: the start page, the permission list and the visitor login
 * inherited from KtLoginModel.
 */
class SplashModel : KtLoginModel(), SplashContract.Model {

    override fun getStartPage(): Observable<DataResult<BannerBean>> {
        return httpApi.getStartPage()
    }

    override fun getPermission(): Observable<DataResult<List<PermissionBean>>> {
        return httpApi.getPermission()
    }
}
