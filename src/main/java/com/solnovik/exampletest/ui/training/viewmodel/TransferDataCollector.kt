/*
 * Collector for transferdata: each emitted Int, whatever its value, becomes an UpdateUiState(true,
 * "") posted to the model's uiState.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import kotlinx.coroutines.flow.FlowCollector

class TransferDataCollector(
    private val trainingModel: TrainingModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        trainingModel.uiState.postValue(
            UpdateUiState<String>(
                true,
                ""
            )
        )
    }
}
