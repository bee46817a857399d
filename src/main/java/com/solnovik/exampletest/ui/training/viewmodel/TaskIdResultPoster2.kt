/*
 * Publishes a fetched task id to the training model as a successful update state tagged with the
 * module type given at construction.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.training.T_TaskIdBean

/**
 * 课程模块获取taskId 的接口
 */
class TaskIdResultPoster2(
    private val moduleType: Int,
    private val trainingModel: TrainingModel
) : Function1<T_TaskIdBean?, Unit> {

    override operator fun invoke(bean: T_TaskIdBean?) {
        postTaskId(bean)
    }


    fun postTaskId(bean: T_TaskIdBean?) {
        // Success is set to true even when bean is null.
        val state =
            UpdateUiState(true, bean, moduleType = moduleType)
        trainingModel.taskIdState.postValue(state)
    }
}
