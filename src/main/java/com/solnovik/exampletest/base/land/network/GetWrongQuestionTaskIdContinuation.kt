/*
 * Forwards a JSON body to getWrongQuestionTaskId and returns its J_ApiResponse of T_TaskIdBean.
 */
package com.solnovik.exampletest.base.land.network

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean

/**
 * 获取错题的taskId
 */
internal suspend fun getWrongQuestionTaskIdContinuation(body: JsonObject): J_ApiResponse<T_TaskIdBean> {
    // Exceptions from the call reach the caller uncaught.
    return  ApiServiceFactory.getService().getWrongQuestionTaskId(body)
}
