/*
 * Forwards a caller-built request body to the API service for banner skip data.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.common.BannerSkipBean
import okhttp3.RequestBody
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

suspend fun BannerSkipInfoRequest(body: RequestBody): ApiResponse<BannerSkipBean> {
    // ApiClientFactory is just the import alias for ApiServiceFactory.
    return ApiClientFactory.getService().getBannerSkipInfo(body)
}
