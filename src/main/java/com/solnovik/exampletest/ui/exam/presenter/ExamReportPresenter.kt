/*
 * Loads an exam report for a task and requests a retry of a task, forwarding each successful
 * response to the view. Both methods use the same chain: a model request, the scheduler
 * transformer, a DataResultObserver bound to the view, and registration through addDisposable. The
 * two calls are independent and share no state beyond the model and view held by BasePresenter.
 */
package com.solnovik.exampletest.ui.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.QuestionReportBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exam.contract.ExamReportContract
import com.solnovik.exampletest.ui.exam.model.ExamReportModel

class ExamReportPresenter(view: ExamReportContract.View) : BasePresenter<ExamReportContract.Model, ExamReportContract.View>(ExamReportModel(), view) {

    fun getExamReportInfo(taskId: String){
        addDisposable(model.getExamReportInfo(taskId)
            .compose(RxSchedulers.io())
            .subscribeWith(object: KtBaseObserver<QuestionReportBean>(view){
                override fun onSuccess(bean: QuestionReportBean?) {
                    // Both the view and the bean must be non-null. Inside the nested run blocks
                    // the view is the receiver, so the callback resolves on it.
                    view?.run {
                        bean?.run {
                            onGetExamReportInfoSuccess(bean)
                        }
                    }
                }
            })
        )
    }

    /**
     * The response carries a task id, which may differ from the taskId passed in.
     */
    fun retryTask(taskId: String){
        addDisposable(model.retryTask(taskId)
            .compose(RxSchedulers.io())
            .subscribeWith(object: KtBaseObserver<TaskIdBean>(view){
                override fun onSuccess(bean: TaskIdBean?) {
                    view?.run {
                        bean?.run {
                            // Only the task id reaches the view, not the whole bean.
                            onRetryTaskSuccess(bean.taskId)
                        }
                    }
                }
            })
        )
    }
}
