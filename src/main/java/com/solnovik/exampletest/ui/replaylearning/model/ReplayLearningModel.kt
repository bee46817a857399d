/*
 * Forwards the task-list and total-duration requests to httpApi and returns their Observables
 * without threading or mapping.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ReplayLearningTaskBean
import com.solnovik.exampletest.bean.common.ReplayLearningTotalDurationBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningContract
import io.reactivex.Observable

class ReplayLearningModel : BaseModel(), ReplayLearningContract.Model {

    override fun getReplayLearningTasks(dateType: Int, time: Long): Observable<DataResult<MutableList<ReplayLearningTaskBean>>> {
        // dateType and the millisecond-sized Long time pass through unchanged.
        return httpApi.getReplayLearningTasks(dateType, time)
    }

    override fun getReplayLearningTotalDuration(): Observable<DataResult<ReplayLearningTotalDurationBean>> {
        return httpApi.getReplayLearningTotalDuration()
    }
}
