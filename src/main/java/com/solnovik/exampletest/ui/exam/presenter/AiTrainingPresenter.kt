/*
 * Asks the model to create an AI training task and passes the returned task id to the view. The
 * request runs through the project's scheduler transformer, is observed by a DataResultObserver
 * bound to the view, and is registered with the base presenter through addDisposable.
 */
package com.solnovik.exampletest.ui.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exam.contract.AiTrainingContract
import com.solnovik.exampletest.ui.exam.model.AiTrainingModel

class AiTrainingPresenter(view: AiTrainingContract.View) : BasePresenter<AiTrainingContract.Model, AiTrainingContract.View>(AiTrainingModel(), view) {

    fun createAiTraining() {
        addDisposable(model.createAiTraining().compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<TaskIdBean>(view, false) {
                override fun onSuccess(bean: TaskIdBean?) {
                    // A null bean skips the callback, and the view is read as nullable, so nothing
                    // is delivered once it is absent.
                    bean?.run {
                        view?.onGetTaskIdSuccess(taskId)
                    }
                }
            })
        )
    }
}
