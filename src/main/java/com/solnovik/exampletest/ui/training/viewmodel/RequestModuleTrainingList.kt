/*
 * Suspends while fetching the module training list through the coroutine HTTP service, returning
 * the wrapped response with no error handling here.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.training.ModuleTrainingBean

/**
 * 请求模块训练的列表数据
 */
suspend fun requestModuleTrainingList(): J_BaseResponse<ArrayList<ModuleTrainingBean>?> {
    val apiService = getHttpRequestCoroutine()
    return apiService.requestModuleTrainingList()
}
