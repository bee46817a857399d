/*
 * Wraps a possibly null T_TaskIdBean in an UpdateUiState, flagged true and tagged with the
 * constructor's code, then posts it to the model's taskIdLiveData.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.training.T_TaskIdBean

private class TaskIdResultPoster(
    private val code: Int,
    private val model: TrainingModel
) {
    fun postResult(bean: T_TaskIdBean?) {
        model.taskIdLiveData.postValue(UpdateUiState(true, bean, code = code))
    }
}
