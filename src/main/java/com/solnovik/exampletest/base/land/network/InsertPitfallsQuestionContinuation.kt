/*
 * Suspends while the prebuilt request body is sent through insertPitfallsQuestion.
 */
package com.solnovik.exampletest.base.land.network

import okhttp3.RequestBody
import com.solnovik.exampletest.base.land.network.java.ApiServiceFactory as ApiClientFactory

internal suspend fun insertPitfallsQuestionContinuation(requestBody: RequestBody):ApiResponse<Any> {
    // The result is the same-package ApiResponse, not J_ApiResponse.
    return ApiClientFactory.getService().insertPitfallsQuestion(requestBody)
}
