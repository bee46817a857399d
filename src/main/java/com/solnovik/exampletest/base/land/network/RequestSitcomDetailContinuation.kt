/*
 * Sends a prebuilt RequestBody and returns the detail result wrapped in the package's ApiResponse.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.sitcom.SitcomDetailBean
import okhttp3.RequestBody
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

/**
 * 情景详情
 */
internal suspend fun requestSitcomDetailContinuation(requestBody: RequestBody): ApiResponse<SitcomDetailBean> {
    // The service method called is courseReferenceMethodsSetInfo.
    return ApiClientFactory.getService().courseReferenceMethodsSetInfo(requestBody)
}
