/*
 * Asks the coroutine HTTP client for the main task info of one task id and returns the response as
 * is.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.common.MainTaskInfoBean

suspend fun TrainingModel.getHomesTask(taskId: Int): J_BaseResponse<MainTaskInfoBean?> {
    var mTask: J_BaseResponse<MainTaskInfoBean?>
    // Nothing catches errors here, so any exception from the call reaches the caller.
    mTask = getHttpRequestCoroutine().getMainTaskInfo(taskId)
    return mTask
}
