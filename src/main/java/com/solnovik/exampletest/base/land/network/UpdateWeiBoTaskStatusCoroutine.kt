/*
 * Suspending call that forwards a caller-built Gson JsonObject to the Weibo task status endpoint.
 * The untyped response comes back unchecked.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse

/**
 * [协程]
 * 修改微博任务状态
 */
suspend fun updateWeiBoTaskStatus(json: JsonObject): J_ApiResponse<Any> {
    return ApiServiceFactory.getService().updateWeiBoTaskStatus(json)
}
