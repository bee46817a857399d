/*
 * Model for the mock ranking: getMockRanking forwards taskId to httpApi and returns the Observable
 * as is, leaving threading and result handling to the subscriber.
 */
package com.solnovik.exampletest.ui.ranking.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.MockRankingBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.ranking.contract.MockRankingContract
import io.reactivex.Observable

class MockRankingModel : BaseModel(), MockRankingContract.Model {

    override fun getMockRanking(taskId: String): Observable<DataResult<MockRankingBean>> {
        return httpApi.getMockRanking(taskId)
    }
}
