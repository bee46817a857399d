/*
 * A suspending call that fetches the task-assessment display value from httpRequestCoroutine; the
 * payload is a nullable Int, so callers must handle null.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

internal suspend fun displayTaskAssessRequest(): J_BaseResponse<Int?> =
    httpRequestCoroutine.displayTaskAssess()
