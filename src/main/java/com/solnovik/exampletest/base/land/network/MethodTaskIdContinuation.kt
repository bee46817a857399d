package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import l.g0

/**
 * The caller builds body; it goes to createTaskByMethod unchanged.
 */
suspend fun MethodTaskIdContinuation(body: g0): J_ApiResponse<T_TaskIdBean> =
        ApiServiceFactory.getService().createTaskByMethod(body)
