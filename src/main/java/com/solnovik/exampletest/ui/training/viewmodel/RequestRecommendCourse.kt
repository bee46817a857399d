/*
 * Fetches recommended course data through the coroutine HTTP service's main recommendation call
 * and returns the wrapped response unchanged, leaving success checks to the caller.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.common.OriginalRecommendCourseBean

/**
 * 请求更多推荐课程的数据
 */
suspend fun requestRecommendCourse(): J_BaseResponse<OriginalRecommendCourseBean?> {
    val apiService =
        getHttpRequestCoroutine()
    return apiService.getMainRecommendCourse()
}
