/*
 * Requests the training-method list through the coroutine HTTP client and returns the wrapped
 * ArrayList of TrainingMethodBean without any processing.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.java.J_BaseResponse
import com.solnovik.exampletest.bean.method.TrainingMethodBean

suspend fun RequestMethodTrainingListContinuation(): J_BaseResponse<ArrayList<TrainingMethodBean>> =
    getHttpRequestCoroutine().requestMethodTrainingList()
