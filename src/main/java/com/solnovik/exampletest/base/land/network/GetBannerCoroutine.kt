/*
 * Suspending wrapper for the banner endpoint. It returns the service response unchanged, so
 * success and error checks are left to the caller.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.BannerBean

/**
 * [协程]
 * 获取Banner[新接口]
 */
suspend fun requestGetBanner(): J_ApiResponse<MutableList<BannerBean>> {
    return ApiServiceFactory.getService().getBanner()
}
