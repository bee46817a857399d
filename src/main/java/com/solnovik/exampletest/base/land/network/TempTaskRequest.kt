/*
 * Asks the API service to create a temporary task, and leaves the response payload untyped as Any.
 */
package com.solnovik.exampletest.base.land.network

import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse

suspend fun TempTaskRequest(): J_ApiResponse<Any> {
    return ApiServiceFactory.getService().createTempTask(
    )
}
