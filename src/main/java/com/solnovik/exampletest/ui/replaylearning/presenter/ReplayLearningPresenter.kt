package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ReplayLearningTaskBean
import com.solnovik.exampletest.bean.common.ReplayLearningTotalDurationBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningContract
import com.solnovik.exampletest.ui.replaylearning.model.ReplayLearningModel

/**
 * 复盘学习: the learning-task counts of the day or week picked in the calendar, and the total
 * learning time. The counts come a month at a time and are kept, so paging the calendar and
 * picking a day or week inside a loaded month needs no request.
 */
class ReplayLearningPresenter(view: ReplayLearningContract.View) :
    BasePresenter<ReplayLearningContract.Model, ReplayLearningContract.View>(ReplayLearningModel(), view) {

    /**
     * The ranges loaded so far, for mCacheType; a switch between day and week starts over.
     */
    private val mTaskCache = mutableListOf<ReplayLearningTaskBean>()
    private var mCacheType = -1
    private var mRequestType = -1

    fun loadTotalDuration() {
        addDisposable(model.getReplayLearningTotalDuration()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<ReplayLearningTotalDurationBean>(view, false) {
                override fun onSuccess(data: ReplayLearningTotalDurationBean?) {
                    if (view != null && data != null) {
                        view.onGetReplayLearningTotalDurationSuccess(data)
                    }
                }
            }))
    }

    /**
     * Loads the month of time; with show set, the range that holds time is shown once it arrives.
     */
    fun loadTaskCounts(dateType: Int, time: Long, show: Boolean) {
        mRequestType = dateType
        addDisposable(model.getReplayLearningTasks(dateType, time)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<MutableList<ReplayLearningTaskBean>>(view, false) {
                override fun onSuccess(data: MutableList<ReplayLearningTaskBean>?) {
                    if (dateType != mRequestType) return
                    if (mCacheType != dateType) {
                        mTaskCache.clear()
                        mCacheType = dateType
                    }
                    data?.let { mTaskCache.addAll(it) }
                    if (show) {
                        showTasks(time)
                    }
                }
            }))
    }

    /**
     * Shows the day or week that starts at time, loading its month first when it is not kept.
     */
    fun loadLearningData(dateType: Int, time: Long) {
        mRequestType = dateType
        if (dateType == mCacheType && findTasks(time) != null) {
            showTasks(time)
        } else {
            loadTaskCounts(dateType, time, true)
        }
    }

    private fun findTasks(time: Long): ReplayLearningTaskBean? =
        mTaskCache.firstOrNull { time >= it.startTime && time <= it.endTime }

    private fun showTasks(time: Long) {
        if (view == null) return
        // A range with no tasks shows the empty list.
        view.onGetReplayLearningTasksSuccess(findTasks(time)?.learningTaskCountByType ?: mutableListOf())
    }
}
