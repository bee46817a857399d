/*
 * Suspending call that submits a caller-built OkHttp RequestBody to the feedback endpoint and
 * returns the untyped response unchecked.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import okhttp3.RequestBody

/**
 * [协程]
 * 意见反馈
 */
suspend fun uploadOptionFeedBack(body: RequestBody): J_ApiResponse<Any> {
    return ApiServiceFactory.getService().feedback(body)
}
