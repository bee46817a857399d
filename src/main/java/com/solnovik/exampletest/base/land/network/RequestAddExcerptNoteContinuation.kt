/*
 * Sends a JSON body through the service's addExcerptNote call and returns an untyped
 * J_ApiResponse.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse

/**
 * 添加摘抄的笔记
 */
internal suspend fun requestAddExcerptNoteContinuation(body: JsonObject): J_ApiResponse<Any>{
    // Failures are not caught here.
    return ApiServiceFactory.getService().addExcerptNote(body)
}
