/*
 * Asks the API service for a module training task id, sending the request body fixed when the
 * loader was built.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.RequestBody

internal class ModuleTrainingTaskIdLoader(
        private val requestBody: RequestBody) {

    /**
     * Every call sends that same body.
     */
    suspend fun load(): J_ApiResponse<T_TaskIdBean> {
        return ApiServiceFactory.getService().getModuleTrainingTaskId(requestBody)
    }
}
