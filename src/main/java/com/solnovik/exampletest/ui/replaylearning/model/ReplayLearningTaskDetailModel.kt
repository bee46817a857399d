/*
 * Forwards one request to httpApi: the start time, end time and contentType pass through
 * unchanged, and a mutable list comes back.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ReplayLearningTaskDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningTaskDetailContract
import io.reactivex.Observable

class ReplayLearningTaskDetailModel : BaseModel(), ReplayLearningTaskDetailContract.Model {

    override fun getReplayLearningTaskDetail(startTime: Long, endTime: Long, contentType: Int): Observable<DataResult<MutableList<ReplayLearningTaskDetailBean>>> {
        return httpApi.getReplayLearningTaskDetail(startTime, endTime, contentType)
    }
}
