/*
 * Declares the daily task screen's MVP pair. The model fetches a day's tasks and earlier
 * unfinished ones, records offline durations, deletes tasks, finishes tasks, updates a WeiBo
 * task's status, and gets task ids from a paper or from the wrong-question book. The view
 * callbacks receive those results.
 */
package com.solnovik.exampletest.ui.task.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.BeforeTaskListBean
import com.solnovik.exampletest.bean.common.SameDayTaskListBean
import com.solnovik.exampletest.bean.common.TaskBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.postparam.FinishTaskParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface SameDayTaskContract {
    /**
     * Each method returns an Observable of DataResult. finishTask takes a list of parameters, so
     * several tasks can be sent in one call, and both task-id lookups return a TaskIdBean.
     */
    interface Model : IModel {
        /**
         * 获取某一天的任务列表
         */
        fun getSameDayTaskList(time: Long): Observable<DataResult<SameDayTaskListBean>>

        /**
         * 设置线下任务的完成用时
         */
        fun sendOfflineTaskDuration(id: String, duration: Int, count: Int): Observable<DataResult<Int>>

        /**
         * 删除任务
         */
        fun deleteTask(id: String): Observable<DataResult<Any>>

        /**
         * 标记任务已学
         */
        fun finishTask(list: MutableList<FinishTaskParam>): Observable<DataResult<Int>>

        /**
         * 获取往日未完成的任务
         */
        fun getBeforeTaskList(): Observable<DataResult<MutableList<BeforeTaskListBean>>>

        /**
         * 微博任务置为已完成
         */
        fun updateWeiBoTaskStatus(id: String): Observable<DataResult<Any>>

        /**
         * 由试卷生成做题任务
         */
        fun getExamPaperId(examId: String, originId: String): Observable<DataResult<TaskIdBean>>

        /**
         * 由错题本生成做题任务
         */
        fun getWrongQuestionTaskId(originId: String): Observable<DataResult<TaskIdBean>>
    }

    /**
     * onExamPaperId, onWrongQuestionTaskId, onUpdateWeiBoTaskStatusSuccess and onDeleteTask each
     * take a position, while the matching model calls take ids. The caller must keep each position
     * paired with the id it sent.
     */
    interface View : IView {
        /**
         * 任务完成，score 为本次得分
         */
        fun onFinishTaskSuccess(score: Int)

        /**
         * 任务数量
         */
        fun onGetDayTaskCount(completeCount: Int, totalCount: Int)

        /**
         * 试卷任务的做题 id
         */
        fun onExamPaperId(position: Int, taskId: String)

        /**
         * Like onDeleteTask, this receives only a position and no data from the server.
         */
        fun onUpdateWeiBoTaskStatusSuccess(position: Int)

        /**
         * 任务列表
         */
        fun onGetSameDayTaskList(list: MutableList<TaskBean>)

        /**
         * The model's deleteTask takes an id, but this callback takes only a position.
         */
        fun onDeleteTask(position: Int)

        /**
         * 错题任务的做题 id
         */
        fun onWrongQuestionTaskId(position: Int, taskId: String)
    }
}
