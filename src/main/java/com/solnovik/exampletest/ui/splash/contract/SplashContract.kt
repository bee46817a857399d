/*
 * Declares what the splash screen's view and model must provide beyond the login contract. The
 * model supplies the start-page banner and the permission list as Observables of DataResult, and
 * the view is told whether the banner load worked or failed, or that permissions loaded.
 */
package com.solnovik.exampletest.ui.splash.contract

import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.PermissionBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.LoginContract
import io.reactivex.Observable

interface SplashContract {

    interface View : LoginContract.LoginView {

        /**
         * 获取起始页成功
         */
        fun onGetStartPageSuccess(banner: BannerBean)

        /**
         * 获取起始页失败
         */
        fun onGetStartPageError()


        /**
         * 获取权限成功
         */
        fun onGetPermissionSuccess()

    }

    interface Model : LoginContract.LoginModel {

        fun getStartPage(): Observable<DataResult<BannerBean>>

        fun getPermission(): Observable<DataResult<List<PermissionBean>>>
    }
}
