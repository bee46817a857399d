/*
 * Wraps a fetched training-method list in a successful ListDataUiState, with hasMore false, and
 * posts it to the model's trainingMethodListState.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.method.TrainingMethodBean

internal class PostMethodListLambda(private val flag: Boolean, private val model: TrainingModel) : (ArrayList<TrainingMethodBean>?) -> Unit {
    override fun invoke(p1: ArrayList<TrainingMethodBean>?) {
        // A null list throws here, and an empty one sets both empty flags.
        val isEmpty = p1!!.isEmpty()
        val uiState = ListDataUiState(
            isSuccess = true,
            isRefresh = flag,
            isFirstEmpty = isEmpty,
            hasMore = false,
            isEmpty = p1.isEmpty(),
            listData = p1
        )
        model.trainingMethodListState.postValue(uiState)
    }

}
