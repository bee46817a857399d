/*
 * Declares the search screen's MVP pair. The model fetches one page of results for a keyword
 * within a module type, and the view receives that page together with the keyword and two paging
 * flags.
 */
package com.solnovik.exampletest.ui.search.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.SearchResultBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 搜索，type 为模块：1 行测、2 申论、3 面试
 */
interface KtSearchContract {

    interface Model : IModel {
        fun searchResults(keyword: String, type: Int, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<SearchResultBean>>>
    }

    interface View : IView {
        fun onSearchSuccess(datas: MutableList<SearchResultBean>, keyword: String, isRefresh: Boolean, hasNextPage: Boolean)
    }
}
