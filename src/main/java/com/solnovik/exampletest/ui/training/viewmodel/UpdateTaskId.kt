/*
 * Sends a task id string to updateTaskId on the coroutine HTTP client and returns the untyped
 * response without inspecting it.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

suspend fun TrainingModel.updateTaskId(taskId: String): J_BaseResponse<Any?> {
    var resultData: J_BaseResponse<Any?>

    resultData = getHttpRequestCoroutine().updateTaskId(taskId)

    return resultData
}
