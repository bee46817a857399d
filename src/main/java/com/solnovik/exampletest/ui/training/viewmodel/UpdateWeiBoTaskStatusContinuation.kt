/*
 * Passes the status string to the coroutine HTTP client's updateWeiBoTaskStatus call and returns
 * its untyped wrapped response.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

suspend fun UpdateWeiBoTaskStatusContinuation(status: String): J_BaseResponse<Any> =
    getHttpRequestCoroutine().updateWeiBoTaskStatus(status)
