/*
 * Fulfils the search model by passing the keyword, module type and paging values straight to the
 * shared httpApi search call.
 */
package com.solnovik.exampletest.ui.search.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.SearchResultBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.search.contract.KtSearchContract
import io.reactivex.Observable

class KtSearchModel : BaseModel(), KtSearchContract.Model {

    override fun searchResults(keyword: String, type: Int, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<SearchResultBean>>> {
        // The observable is returned unchanged. Nothing is scheduled or mapped here.
        return httpApi.search(keyword, type, pageNumber, pageSize)
    }
}
