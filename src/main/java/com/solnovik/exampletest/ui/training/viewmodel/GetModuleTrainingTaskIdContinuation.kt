/*
 * Suspends on the coroutine HTTP client's getModuleTrainingTaskId call and returns its wrapped
 * T_TaskIdBean response unchanged.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.RequestBody

/**
 * The body is forwarded as is, so building its content is the caller's job.
 */
suspend fun GetModuleTrainingTaskIdContinuation(body: RequestBody): J_BaseResponse<T_TaskIdBean> =
    getHttpRequestCoroutine().getModuleTrainingTaskId(body)
