/*
 * A suspending call that fetches today's task duration from httpRequestCoroutine; the payload is a
 * nullable Float, so callers must handle a missing value.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

internal suspend fun todayTaskDurationRequest(): J_BaseResponse<Float?> =
    httpRequestCoroutine.getTodayTaskDuration()
