/*
 * Sends a prebuilt RequestBody through findSitcomList and returns a single Sitcom wrapped in
 * ApiResponse.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.sitcom.Sitcom
import okhttp3.RequestBody
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

/**
 * 情景列表
 */
internal suspend fun requestSitcomListBeanContinuation(requestBody: RequestBody): ApiResponse<Sitcom> {
    // Exceptions reach the caller uncaught.
    return ApiClientFactory.getService().findSitcomList(requestBody)
}
