/*
 * Asks the HTTP API, with no parameters, to create an AI training task and returns its reply, a
 * TaskIdBean for the new task, unchanged.
 */
package com.solnovik.exampletest.ui.exam.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exam.contract.AiTrainingContract
import io.reactivex.Observable

class AiTrainingModel : BaseModel(), AiTrainingContract.Model {

    override fun createAiTraining(): Observable<DataResult<TaskIdBean>> {
        return httpApi.createAiTraining()
    }
}
