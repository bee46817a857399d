/*
 * Declares a paged search: the model takes a page number, a status code and title text, and the
 * view receives each page with flags for refresh and for a next page.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

interface SearchProblemSolitaireContract {

    interface Model: IModel {
        fun search(pageNumber: Int, status: Int, title: String): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>>
    }

    interface View: IView {
        fun onSearchSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<ProblemSolitaireDetailBean>)
    }
}
