/*
 * Forwards a request body to createForBeginner and returns its task id response as is.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.RequestBody

/**
 * This is a suspend function, so call it from a coroutine.
 */
suspend fun BeginnerTaskIdRequest(body: RequestBody): J_ApiResponse<T_TaskIdBean> {
    return ApiServiceFactory.getService().createForBeginner(body)
}
