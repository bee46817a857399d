/*
 * Pairs a model that fetches replay learning tasks and their total duration as RxJava Observables
 * of DataResult with a view that gets one success callback per model request.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.LearningTaskCountByType
import com.solnovik.exampletest.bean.common.ReplayLearningTaskBean
import com.solnovik.exampletest.bean.common.ReplayLearningTotalDurationBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ReplayLearningContract {

    interface Model: IModel {
        /**
         * Takes a date type code and a Long time; the matching view callback receives
         * LearningTaskCountByType items, not these task beans.
         */
        fun getReplayLearningTasks(dateType: Int, time: Long): Observable<DataResult<MutableList<ReplayLearningTaskBean>>>
        fun getReplayLearningTotalDuration(): Observable<DataResult<ReplayLearningTotalDurationBean>>
    }

    interface View: IView {
        fun onGetReplayLearningTasksSuccess(types: List<LearningTaskCountByType>)
        fun onGetReplayLearningTotalDurationSuccess(data: ReplayLearningTotalDurationBean)
    }
}
