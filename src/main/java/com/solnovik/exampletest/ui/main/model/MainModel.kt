/*
 * Serves the main screen's four requests by handing each one to the httpApi that comes from
 * BaseModel. It adds no parameters, caching or mapping of its own, so the caller gets that
 * Observable unchanged.
 */
package com.solnovik.exampletest.ui.main.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.CommonConfigBean
import com.solnovik.exampletest.bean.common.MyUserInfoBean
import com.solnovik.exampletest.bean.common.VersionBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.main.contract.MainContract
import io.reactivex.Observable

class MainModel : BaseModel(), MainContract.Model {

    override fun getCommonConfig(): Observable<DataResult<CommonConfigBean>> {
        return httpApi.getCommonConfig()
    }

    override fun getPopupImage(): Observable<DataResult<BannerBean>> {
        return httpApi.getPopupImage()
    }

    override fun getUpdateVersion(): Observable<DataResult<VersionBean>> {
        return httpApi.getUpdateVersion()
    }

    /**
     * The contract's getUserInfo is served by httpApi's getMyUserInfo, which has a different name.
     */
    override fun getUserInfo(): Observable<DataResult<MyUserInfoBean>> {
        return httpApi.getMyUserInfo()
    }
}
