package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.bean.sitcom.Sitcom
import l.g0

/**
 * 情景列表
 */
internal suspend fun requestSitcomListBeanContinuation(requestBody: g0): ApiResponse<Sitcom> {
    // Errors thrown by findSitcomList are not caught and reach the caller.
    return ApiClientFactory.getService().findSitcomList(requestBody)
}
