/*
 * Defines the view and model sides for starting an AI training run: the model call emits a
 * DataResult wrapping a TaskIdBean, and the view is handed a task id as a plain String.
 */
package com.solnovik.exampletest.ui.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface AiTrainingContract {
    interface View : IView {
        fun onGetTaskIdSuccess(taskId: String)
    }

    interface Model : IModel {
        fun createAiTraining(): Observable<DataResult<TaskIdBean>>
    }
}
