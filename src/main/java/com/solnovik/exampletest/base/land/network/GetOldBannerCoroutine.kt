/*
 * Suspending wrapper for the older banner endpoint. It yields the same BannerBean list type as
 * requestGetBanner, so callers can switch between the two.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.BannerBean

/**
 * [协程]
 * 获取Banner[旧接口]
 */
suspend fun requestGetOldBanner(): J_ApiResponse<MutableList<BannerBean>> {
    return ApiServiceFactory.getService().getOldBanner()
}
