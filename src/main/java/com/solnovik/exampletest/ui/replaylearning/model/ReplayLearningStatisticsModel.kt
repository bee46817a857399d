/*
 * Forwards getStatistics to httpApi.getReplayLearningStatistics; the contract's method name and
 * the API's method name differ.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.LearningStatisticsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningStatisticsContract
import io.reactivex.Observable

class ReplayLearningStatisticsModel : BaseModel(), ReplayLearningStatisticsContract.Model {

    override fun getStatistics(): Observable<DataResult<LearningStatisticsBean>> {
        return httpApi.getReplayLearningStatistics()
    }
}
