/*
 * Declares a task detail lookup bounded by a start and end time and filtered by a content type
 * code, with the model emitting a DataResult list and the view receiving that list on success.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ReplayLearningTaskDetailBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ReplayLearningTaskDetailContract {

    interface Model: IModel {
        fun getReplayLearningTaskDetail(startTime: Long, endTime: Long, contentType: Int): Observable<DataResult<MutableList<ReplayLearningTaskDetailBean>>>
    }

    interface View: IView {
        fun onGetReplayLearningTaskDetailSuccess(data: MutableList<ReplayLearningTaskDetailBean>)
    }
}
