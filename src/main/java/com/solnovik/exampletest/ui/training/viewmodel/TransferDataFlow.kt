/*
 * Returns a cold flow that, once collected, copies id, recent flag, task id, mastery and finished
 * state from the bean tree into the adapter across three levels, then emits one 0.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import com.solnovik.exampletest.bean.method.TrainingMethodBean
import com.solnovik.exampletest.ui.training.adapter.MyTrainingUpdateAdapter
import kotlinx.coroutines.flow.flow

fun transferDataFlow(
    listBeans: List<TrainingMethodBean>, mAdapter: MyTrainingUpdateAdapter?
) = flow<Int> {
    listBeans.forEach {
        listBeans.forEach {
            // A null adapter turns every update into a no-op, but the flow still emits 0.
            mAdapter?.updateTopLevel(
                it.id,
                it.isRecent,
                it.taskId,
                it.mastery,
                it.finished
            )
            // The second and third levels are skipped when children is null or empty.
            if(!it.children.isNullOrEmpty()){
                it.children!!.forEach {
                    mAdapter?.updateSecondLevel(
                        it.id,
                        it.isRecent,
                        it.taskId,
                        it.mastery,
                        it.finished
                    )
                    if(!it.children.isNullOrEmpty()){
                        it.children!!.forEach {
                            mAdapter?.updateThirdLevel(
                                it.id,
                                it.isRecent,
                                it.taskId,
                                it.mastery,
                                it.finished
                            )
                        }
                    }
                }
            }
        }
    }
    emit(0)
}
