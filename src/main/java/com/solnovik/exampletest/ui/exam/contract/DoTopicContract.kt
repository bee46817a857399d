/*
 * Splits the question-answering screen into a model of HTTP calls and the view callbacks that
 * DoTopicPresenter feeds. The three loaders (by task and type, by mock task, and by a list of
 * question ids) all yield a TaskExamBean that ends in onTaskExamLoaded. Per-question actions take
 * a testQuestionId: collect, cancel collect, add to the wrong book, and read both statuses.
 * submitAllQuestion and finishQuestion share SubmitAllQuestionParam. In the presenter the first
 * leads to onFinishQuestionSuccess or onSubmitAllError, and the second to onExitPage.
 */
package com.solnovik.exampletest.ui.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CollectWrongQuestionStatusBean
import com.solnovik.exampletest.bean.common.TaskExamBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.postparam.SubmitAllQuestionParam
import com.solnovik.exampletest.bean.postparam.SubmitQuestionParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface DoTopicContract {
    interface View : IView {
        /**
         * The task's modules with their questions, as loaded by any of the question requests.
         */
        fun onTaskExamLoaded(taskExam: TaskExamBean)

        /**
         * Comes with the id the status was asked for, so a reply can be matched to its question.
         */
        fun onGetCollectWrongQuestionStatus(questionId: String, status: CollectWrongQuestionStatusBean)

        /**
         * The whole paper was handed in.
         */
        fun onFinishQuestionSuccess()

        /**
         * Handing in the paper failed.
         */
        fun onSubmitAllError()

        /**
         * The records were saved on leaving, so the page can close.
         */
        fun onExitPage()

        fun onAddWrongSuccess()

        fun onCollectQuestionSuccess()

        fun onCancelCollectQuestionSuccess()

        /**
         * The id of the new task made from the given task's wrong questions.
         */
        fun onWrongQuestionBusterTaskIdSuccess(taskId: String)
    }

    interface Model : IModel {
        fun getTaskQuestion(taskId: String, type: Int): Observable<DataResult<TaskExamBean>>

        fun getMockTaskQuestion(taskId: String): Observable<DataResult<TaskExamBean>>

        fun getQuestionsByIds(questionIds: List<String>): Observable<DataResult<TaskExamBean>>

        /**
         * One answer record; the presenter reports no outcome of it to the view.
         */
        fun submitQuestion(param: SubmitQuestionParam): Observable<DataResult<Any>>

        fun submitAllQuestion(param: SubmitAllQuestionParam): Observable<DataResult<Any>>

        fun finishQuestion(param: SubmitAllQuestionParam): Observable<DataResult<Any>>

        fun collectQuestion(testQuestionId: String): Observable<DataResult<Any>>

        fun cancelCollectQuestion(testQuestionId: String): Observable<DataResult<Any>>

        fun addWrongQuestion(testQuestionId: String): Observable<DataResult<Any>>

        fun getCollectWrongQuestionStatus(testQuestionId: String): Observable<DataResult<CollectWrongQuestionStatusBean>>

        fun getWrongQuestionBusterTaskId(taskId: String): Observable<DataResult<TaskIdBean>>
    }
}
