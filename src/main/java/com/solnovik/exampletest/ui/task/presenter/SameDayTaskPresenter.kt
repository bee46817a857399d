/*
 * Drives a day-based task list screen and its row actions. Each method sends one model request
 * through RxSchedulers.applySchedulers() and hands the subscription to addDisposable. The result
 * comes back in a DataResultObserver.onSuccess, which unwraps or maps the data and calls the view;
 * the view is nullable, so every call goes through view?. Both list loaders turn server tasks into
 * rows with toTaskBean and report the counts before the list. The row actions carry the adapter
 * position through to the view callback, so the view can update that row.
 */
package com.solnovik.exampletest.ui.task.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.BeforeTaskListBean
import com.solnovik.exampletest.bean.common.OriginalTaskBean
import com.solnovik.exampletest.bean.common.SameDayTaskListBean
import com.solnovik.exampletest.bean.common.TaskBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.postparam.FinishTaskParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.task.contract.SameDayTaskContract
import com.solnovik.exampletest.ui.task.model.SameDayTaskModel
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * 当天任务 / 往日任务列表
 */
class SameDayTaskPresenter(view: SameDayTaskContract.View) :
    BasePresenter<SameDayTaskContract.Model, SameDayTaskContract.View>(SameDayTaskModel(), view) {

    /**
     * 某一天的任务。isShowComplete 为 false 时不显示已完成的任务，数量仍按全部任务计算。
     */
    fun getSameDayTaskList(time: Long, isShowComplete: Boolean) {
        addDisposable(
            model.getSameDayTaskList(time)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<SameDayTaskListBean>(view, false) {
                    override fun onSuccess(data: SameDayTaskListBean?) {
                        // A null response or a null task list becomes an empty list, so the view
                        // still gets counts of 0 and 0 and an empty list.
                        val tasks = data?.tasks ?: mutableListOf()
                        val list = mutableListOf<TaskBean>()
                        var completeCount = 0
                        tasks.forEach {
                            // False marks these as today's tasks, so toTaskBean leaves them not
                            // deletable.
                            val task = toTaskBean(it, false)
                            // Completed tasks are counted before the filter. For example, with 5
                            // tasks, 2 of them done, and isShowComplete false, the view gets
                            // counts 2 and 5 but only 3 rows.
                            if (task.isComplete) completeCount++
                            if (isShowComplete || !task.isComplete) list.add(task)
                        }
                        view?.run {
                            // The counts are sent before the list, in that order, in both loaders.
                            onGetDayTaskCount(completeCount, tasks.size)
                            onGetSameDayTaskList(list)
                        }
                    }
                })
        )
    }

    /**
     * 往日未完成的任务，每天之前加一行日期标题。
     */
    fun getBeforeTaskList() {
        addDisposable(
            model.getBeforeTaskList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<MutableList<BeforeTaskListBean>>(view, false) {
                    override fun onSuccess(data: MutableList<BeforeTaskListBean>?) {
                        val list = mutableListOf<TaskBean>()
                        var totalCount = 0
                        // A null response leaves the list empty and the total at 0.
                        data?.forEach { day ->
                            val tasks = day.tasks
                            // A day with null or empty tasks adds neither a title row nor any
                            // count, so a header never appears with no tasks under it.
                            if (!tasks.isNullOrEmpty()) {
                                // The title row is a bare TaskBean with only its title set; it has
                                // no originalTaskBean.
                                val title = TaskBean()
                                title.title = DateTimeUtils.formatWithPattern(day.time, "MM月dd日")
                                list.add(title)
                                tasks.forEach {
                                    list.add(toTaskBean(it, true))
                                }
                                // Only tasks are counted, not title rows. For example, two days
                                // with 3 and 2 tasks give 7 rows but a total of 5.
                                totalCount += tasks.size
                            }
                        }
                        view?.run {
                            // The completed count is always 0 here; only the total varies.
                            onGetDayTaskCount(0, totalCount)
                            onGetSameDayTaskList(list)
                        }
                    }
                })
        )
    }

    /**
     * 标记已学
     */
    fun finishTask(list: MutableList<FinishTaskParam>) {
        addDisposable(
            model.finishTask(list)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<Int>(view) {
                    override fun onSuccess(data: Int?) {
                        // A null result is reported as 0. sendOfflineTaskDuration reports through
                        // the same onFinishTaskSuccess callback.
                        view?.onFinishTaskSuccess(data ?: 0)
                    }
                })
        )
    }

    /**
     * 设置完成用时，duration 为分钟数，count 为题量
     */
    fun sendOfflineTaskDuration(taskId: String, duration: Int, count: Int) {
        addDisposable(
            model.sendOfflineTaskDuration(taskId, duration, count)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<Int>(view) {
                    override fun onSuccess(data: Int?) {
                        view?.onFinishTaskSuccess(data ?: 0)
                    }
                })
        )
    }

    /**
     * 试卷任务：examId 为试卷 id，originId 为任务 id
     */
    fun getExamPaperId(position: Int, examId: String, originId: String) {
        addDisposable(
            model.getExamPaperId(examId, originId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<TaskIdBean>(view) {
                    override fun onSuccess(data: TaskIdBean?) {
                        // If the response or its taskId is null, the view is not called at all.
                        data?.taskId?.let {
                            view?.onExamPaperId(position, it)
                        }
                    }
                })
        )
    }

    /**
     * The response body is ignored; on success the view only gets back the position it passed in.
     */
    fun updateWeiBoTaskStatus(position: Int, id: String) {
        addDisposable(
            model.updateWeiBoTaskStatus(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<Any>(view, false) {
                    override fun onSuccess(data: Any?) {
                        view?.onUpdateWeiBoTaskStatusSuccess(position)
                    }
                })
        )
    }

    /**
     * 错题任务
     */
    fun getWrongQuestionTaskId(position: Int, originId: String) {
        addDisposable(
            model.getWrongQuestionTaskId(originId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<TaskIdBean>(view) {
                    override fun onSuccess(data: TaskIdBean?) {
                        data?.taskId?.let {
                            view?.onWrongQuestionTaskId(position, it)
                        }
                    }
                })
        )
    }

    /**
     * The position is passed back so the view can remove that row.
     */
    fun deleteTask(position: Int, taskId: String) {
        addDisposable(
            model.deleteTask(taskId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<Any>(view) {
                    override fun onSuccess(data: Any?) {
                        view?.onDeleteTask(position)
                    }
                })
        )
    }

    /**
     * The list item keeps the server's task as originalTaskBean; its contentType decides the item
     * layout. Earlier-day tasks can be deleted.
     */
    private fun toTaskBean(original: OriginalTaskBean, isBefore: Boolean): TaskBean {
        val task = TaskBean()
        task.originalTaskBean = original
        task.title = original.name
        task.desc = original.taskContent?.name
        task.taskType = original.contentType
        task.systemType = original.systemType
        task.status = original.status
        // The value is -1 when the task has no taskContent.
        task.taskContentStatus = original.taskContent?.status ?: -1
        task.result = original.result
        // Only a finish value of exactly 1 counts as complete.
        task.isComplete = original.finish == 1
        task.isBefore = isBefore
        // A task is deletable exactly when it comes from an earlier day.
        task.delete = isBefore
        return task
    }
}
