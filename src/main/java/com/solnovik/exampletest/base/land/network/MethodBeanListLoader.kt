/*
 * Fetches the list of training method beans from the API service; load suspends and does no
 * mapping or error handling of its own.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse
import com.solnovik.exampletest.bean.method.TrainingMethodBean
import java.util.ArrayList

internal class MethodBeanListLoader {

    suspend fun load(): J_ApiResponse<ArrayList<TrainingMethodBean>> {

        return ApiServiceFactory.getService().getMethodBeanList()
    }
}
