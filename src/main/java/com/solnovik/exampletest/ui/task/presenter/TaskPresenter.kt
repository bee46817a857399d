/*
 * Fetches the task-completion statuses for the month that contains a given timestamp and caches
 * each month's list in map. A repeat call for a cached month answers the view at once, with no
 * request. Otherwise the model is queried, and the result is stored before it is delivered.
 */
package com.solnovik.exampletest.ui.task.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.TaskCompleteStatus
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.task.contract.TaskContract
import com.solnovik.exampletest.ui.task.model.TaskModel
import com.solnovik.exampletest.utils.DateTimeUtils

class TaskPresenter(view: TaskContract.View) :
    BasePresenter<TaskContract.Model, TaskContract.View>(TaskModel(), view) {


    /**
     * Keys are month strings formatted with the pattern yyyy-MM. Nothing here ever removes an
     * entry, so a cached month is never fetched again by this presenter.
     */
    var map: HashMap<String, MutableList<TaskCompleteStatus>> = HashMap()

    //我的任务 - 当月任务单状态
    fun loadTaskCompleteStatus(time: Long) {
        // Two timestamps in the same month give the same key, so they share one cache entry.
        val month = DateTimeUtils.formatWithPattern(time, "yyyy-MM")
        // The put below only stores non-null lists. The null check therefore only matters if map
        // is filled from elsewhere.
        if (map.containsKey(month) && map[month] != null) {
            view.onGetTaskCompleteStatusSuccess(map[month]!!) //已有缓存,不再请求
        } else {
            addDisposable(
                model.getTaskCompleteStatus(time)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribeWith(object :
                        DataResultObserver<MutableList<TaskCompleteStatus>>(view, false) {
                        override fun onSuccess(t: MutableList<TaskCompleteStatus>?) {
                            // A null result is not cached. The view gets no callback, and the next
                            // call for that month sends the request again.
                            t?.let {
                                map[month] = it
                                view.onGetTaskCompleteStatusSuccess(it)
                            }
                        }
                    })
            )
        }
    }

}
