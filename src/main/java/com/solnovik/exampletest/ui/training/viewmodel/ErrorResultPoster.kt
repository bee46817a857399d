/*
 * Reports a failed course-method list request as a failure state on the training model, carrying
 * the error message, the refresh flag fixed at construction and an empty list.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.java.J_AppException as AppException
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.method.TrainingMethodBean

/**
 * 课程模块的数据出错的统一回调
 */
class ErrorResultPoster(
    private val isRefresh: Boolean,
    private val trainingModel: TrainingModel
) : Function1<AppException, Unit> {

    /**
     * Being a Function1, it can be passed directly as an error callback.
     */
    override operator fun invoke(it: AppException) {
        postError(it)
    }


    fun postError(it: AppException) {
        val e = ListDataUiState<TrainingMethodBean>(
            isSuccess = false,
            errMessage = it.errorMsg,
            isRefresh = isRefresh,
            listData = ArrayList()
        )
        trainingModel.trainingMethodListState.postValue(e)
    }
}
