/*
 * Suspending call that sends the given task id to the service as is and returns the untyped
 * response without inspecting it.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse

/**
 * [协程]
 * 更新任务Id
 */
suspend fun updateTaskId(taskId: String): J_ApiResponse<Any> {
    return ApiServiceFactory.getService().updateTaskId(taskId)
}
