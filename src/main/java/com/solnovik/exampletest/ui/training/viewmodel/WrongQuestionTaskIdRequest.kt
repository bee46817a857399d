/*
 * A suspending wrapper that asks httpRequestCoroutine for the wrong-question task id matching the
 * given string id, and returns a response whose T_TaskIdBean may be null.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.training.T_TaskIdBean

internal suspend fun wrongQuestionTaskIdRequest(id: String): J_BaseResponse<T_TaskIdBean?> =
    httpRequestCoroutine.getWrongQuestionTaskId(id)
