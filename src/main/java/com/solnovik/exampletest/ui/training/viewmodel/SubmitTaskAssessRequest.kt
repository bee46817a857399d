/*
 * A suspending wrapper that sends the answer string for the given id to
 * httpRequestCoroutine.submitTaskAssess, and returns a response with an untyped, nullable payload.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

internal suspend fun submitTaskAssessRequest(id: Int, answer: String): J_BaseResponse<Any?> =
    httpRequestCoroutine.submitTaskAssess(id, answer)
