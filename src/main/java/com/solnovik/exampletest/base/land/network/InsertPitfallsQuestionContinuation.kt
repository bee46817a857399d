package com.solnovik.exampletest.base.land.network

import l.g0

/**
 * Uses ApiClientFactory, so the reply is ApiResponse rather than J_ApiResponse.
 */
internal suspend fun insertPitfallsQuestionContinuation(requestBody: g0):ApiResponse<Any> {
    return ApiClientFactory.getService().insertPitfallsQuestion(requestBody)
}
