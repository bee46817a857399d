/*
 * A suspending wrapper that passes the task id, duration and offset to
 * httpRequestCoroutine.sendOfflineTaskDuration in that order, and returns its nullable Int
 * response.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

internal suspend fun sendOfflineTaskDurationRequest(
    taskId: String,
    duration: Int,
    offset: Int
): J_BaseResponse<Int?> {
    return httpRequestCoroutine.sendOfflineTaskDuration(taskId, duration, offset)
}
