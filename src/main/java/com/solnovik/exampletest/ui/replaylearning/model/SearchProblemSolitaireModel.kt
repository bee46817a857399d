/*
 * Searches problem solitaire entries by status and title, one page at a time, by delegating
 * straight to ktApi.searchProblemSolitaire.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.replaylearning.contract.SearchProblemSolitaireContract

import io.reactivex.Observable

class SearchProblemSolitaireModel : BaseModel(), SearchProblemSolitaireContract.Model {
    /**
     * pageNumber is passed by position, while status and title are bound by name, so the order of
     * the API's later parameters does not matter here.
     */
    override fun search(
        pageNumber: Int,
        status: Int,
        title: String
    ): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>> {
        // the page size argument keeps its default
        return ktApi.searchProblemSolitaire(pageNumber, status = status, title = title)
    }
}
