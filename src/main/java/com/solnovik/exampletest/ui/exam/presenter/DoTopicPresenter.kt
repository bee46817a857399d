/*
 * Drives the question-answering screen. Each method runs one DoTopicModel request on the
 * schedulers from RxSchedulers.io(), subscribes a DataResultObserver (imported as KtBaseObserver)
 * built with the view, and registers it with addDisposable. The three question loaders share
 * loadTaskExam, so a task, a mock task and a list of ids all end in onTaskExamLoaded. Observers
 * built with false as a second argument run without the loading shown by the rest; these are the
 * ones for submitQuestion, collect, cancel collect and the status read. Success callbacks go
 * through view?, so a reply that arrives after the view is gone does nothing.
 */
package com.solnovik.exampletest.ui.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CollectWrongQuestionStatusBean
import com.solnovik.exampletest.bean.common.TaskExamBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.postparam.SubmitAllQuestionParam
import com.solnovik.exampletest.bean.postparam.SubmitQuestionParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exam.contract.DoTopicContract
import com.solnovik.exampletest.ui.exam.model.DoTopicModel
import io.reactivex.Observable

class DoTopicPresenter(view: DoTopicContract.View) : BasePresenter<DoTopicContract.Model, DoTopicContract.View>(DoTopicModel(), view) {

    fun getTaskQuestion(taskId: String, type: Int) {
        loadTaskExam(model.getTaskQuestion(taskId, type))
    }

    fun getMockTaskQuestion(taskId: String) {
        loadTaskExam(model.getMockTaskQuestion(taskId))
    }

    fun getQuestionsByIds(questionIds: List<String>) {
        loadTaskExam(model.getQuestionsByIds(questionIds))
    }

    /**
     * Each load delivers on its own: two loads in flight both reach onTaskExamLoaded, in the order
     * their replies arrive.
     */
    private fun loadTaskExam(observable: Observable<DataResult<TaskExamBean>>) {
        addDisposable(observable
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<TaskExamBean>(view) {
                override fun onSuccess(bean: TaskExamBean?) {
                    // A null body or a missing view drops the result.
                    view?.run {
                        bean?.run {
                            onTaskExamLoaded(bean)
                        }
                    }
                }
            })
        )
    }

    fun submitQuestion(param: SubmitQuestionParam) {
        // Records are sent in the background while the user goes on, so no loading is shown and
        // the view is not told.
        addDisposable(model.submitQuestion(param)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view, false) {
                override fun onSuccess(t: Any?) {
                }
            })
        )
    }

    fun submitAllQuestion(param: SubmitAllQuestionParam) {
        addDisposable(model.submitAllQuestion(param)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                override fun onSuccess(t: Any?) {
                    view?.onFinishQuestionSuccess()
                }

                // super runs first so the base error handling still happens, and then the view is
                // told the hand-in failed.
                override fun showError(code: String?, message: String?) {
                    super.showError(code, message)
                    view?.onSubmitAllError()
                }
            })
        )
    }

    fun finishQuestion(param: SubmitAllQuestionParam) {
        addDisposable(model.finishQuestion(param)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                // Only success calls onExitPage, and no error handler is overridden, so a failed
                // save leaves the page open.
                override fun onSuccess(t: Any?) {
                    view?.onExitPage()
                }
            })
        )
    }

    fun collectQuestion(testQuestionId: String) {
        addDisposable(model.collectQuestion(testQuestionId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view, false) {
                // Built with false like submitQuestion, so a toggle shows no loading; the view
                // hears only of success.
                override fun onSuccess(t: Any?) {
                    view?.onCollectQuestionSuccess()
                }
            })
        )
    }

    fun cancelCollectQuestion(testQuestionId: String) {
        addDisposable(model.cancelCollectQuestion(testQuestionId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view, false) {
                override fun onSuccess(t: Any?) {
                    view?.onCancelCollectQuestionSuccess()
                }
            })
        )
    }

    fun addWrongQuestion(testQuestionId: String) {
        addDisposable(model.addWrongQuestion(testQuestionId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                override fun onSuccess(t: Any?) {
                    view?.onAddWrongSuccess()
                }
            })
        )
    }

    fun getCollectWrongQuestionStatus(testQuestionId: String) {
        addDisposable(model.getCollectWrongQuestionStatus(testQuestionId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<CollectWrongQuestionStatusBean>(view, false) {
                override fun onSuccess(bean: CollectWrongQuestionStatusBean?) {
                    view?.run {
                        bean?.run {
                            // testQuestionId is the captured argument of this call, so each reply
                            // is paired with the id it was asked for even when several reads are
                            // in flight.
                            onGetCollectWrongQuestionStatus(testQuestionId, bean)
                        }
                    }
                }
            })
        )
    }

    fun getWrongQuestionBusterTaskId(taskId: String) {
        addDisposable(model.getWrongQuestionBusterTaskId(taskId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<TaskIdBean>(view) {
                override fun onSuccess(bean: TaskIdBean?) {
                    // A null body or a missing view drops the reply, so no new task opens.
                    view?.run {
                        bean?.run {
                            // Only the new task id is handed on, as in ExamReportPresenter.retryTask.
                            onWrongQuestionBusterTaskIdSuccess(bean.taskId)
                        }
                    }
                }
            })
        )
    }
}
