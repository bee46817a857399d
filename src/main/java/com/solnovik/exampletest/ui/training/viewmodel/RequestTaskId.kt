/*
 * Asks the coroutine HTTP service for a task id for a given request id and module type, returning
 * the wrapped response untouched.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean

/**
 * 请求taskId 的接口 传入 request_id 和  module_type
 */

suspend fun requestTaskId(
    id: String, type: String
): J_BaseResponse<T_TaskIdBean?> {

    val apiService = getHttpRequestCoroutine()
    return apiService.getTaskId(id, type)
}
