/*
 * Collects the flow and posts a UI state update for each emitted value.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import kotlinx.coroutines.flow.Flow

suspend fun TrainingModel.transferdata(flow: Flow<Int>) {
    flow.collect(TransferDataCollector(this))
}
