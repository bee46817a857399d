/*
 * Declares the mock-ranking MVP pair. The Model fetches a MockRankingBean for a given taskId as an
 * Observable of DataResult, and View2 receives the bean through onMockRankingLoaded.
 */
package com.solnovik.exampletest.ui.ranking.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.bean.common.MockRankingBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface MockRankingContract {
    interface View2: MvpView {
        fun onMockRankingLoaded(data: MockRankingBean)
    }
    interface Model: MvpModel {
        fun getMockRanking(taskId: String): Observable<DataResult<MockRankingBean>>
    }
}
