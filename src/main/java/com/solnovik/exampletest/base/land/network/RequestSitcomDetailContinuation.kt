package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.sitcom.SitcomDetailBean
import l.g0

/**
 * 情景详情
 */
internal suspend fun requestSitcomDetailContinuation(requestBody: g0): ApiResponse<SitcomDetailBean> {
    // The detail comes from courseReferenceMethodsSetInfo, wrapped in an ApiResponse.
    return ApiClientFactory.getService().courseReferenceMethodsSetInfo(requestBody)
}
