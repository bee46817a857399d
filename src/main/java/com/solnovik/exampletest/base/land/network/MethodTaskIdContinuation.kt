/*
 * Suspending wrapper that passes a caller-built request body to getXingceMethodTaskId and returns
 * the T_TaskIdBean response unchanged.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.RequestBody

suspend fun MethodTaskIdContinuation(body: RequestBody): J_ApiResponse<T_TaskIdBean> =
        ApiServiceFactory.getService().getXingceMethodTaskId(body)
