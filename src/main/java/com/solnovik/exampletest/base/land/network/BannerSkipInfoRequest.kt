package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.common.BannerSkipBean
import okhttp3.RequestBody

/**
 * Unlike its neighbours, this uses ApiClientFactory and ApiResponse rather than the J_ variants.
 */
suspend fun BannerSkipInfoRequest(body: RequestBody): ApiResponse<BannerSkipBean> {
    return ApiClientFactory.create().getBannerSkipInfo(body)
}
