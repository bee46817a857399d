/*
 * Callback that ignores its argument and posts a successful UpdateUiState to the model's
 * updateState, with the given state as idType.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState

internal class PostStateLambda(private val state: Int, private val model: TrainingModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val uiState = UpdateUiState<Any?>(
            isSuccess = true,
            idType = state
        )
        model.updateState.postValue(uiState)
    }

}
