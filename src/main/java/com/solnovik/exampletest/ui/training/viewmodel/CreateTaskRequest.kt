/*
 * A suspending call that asks httpRequestCoroutine to create a task; it takes no arguments and
 * returns an untyped, nullable payload.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse

internal suspend fun createTaskRequest(): J_BaseResponse<Any?> =
    httpRequestCoroutine.createTask()
