/*
 * Forwards both paged queries to httpApi with pageNumber, pageSize and type in the same order,
 * returning the Observables without scheduling or mapping.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireListContract
import io.reactivex.Observable

class ProblemSolitaireListModel : BaseModel(), ProblemSolitaireListContract.Model {

    override fun getMyProblemSolitaire(pageNumber: Int, pageSize: Int, type: Int): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>> {
        return httpApi.getMyProblemSolitaire(pageNumber, pageSize, type)
    }

    override fun getRecommendProblemSolitaire(pageNumber: Int, pageSize: Int, type: Int): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>> {
        return httpApi.getRecommendProblemSolitaire(pageNumber, pageSize, type)
    }
}
