/*
 * Passes a prebuilt request body to getMethodTaskId on the coroutine HTTP client and returns the
 * response, whose payload may be null.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.RequestBody

suspend fun TrainingModel.getMethodTaskId(map: RequestBody): J_BaseResponse<T_TaskIdBean?> {
    var bean: J_BaseResponse<T_TaskIdBean?>
    // The body is forwarded unchanged.
    bean = getHttpRequestCoroutine().getMethodTaskId(map)
    return bean
}
