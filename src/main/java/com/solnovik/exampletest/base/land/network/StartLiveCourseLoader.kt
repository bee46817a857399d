/*
 * Fetches the start live course bean from the API service and returns its wrapped response
 * unchanged; call load from a coroutine.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.common.LiveGoodBean

internal class StartLiveCourseLoader {

    suspend fun load(): J_ApiResponse<LiveGoodBean> {
        return ApiServiceFactory.getService().getStartLiveCourse()
    }
}
