/*
 * Loads search results one page at a time, 20 per page, through the model on an IO scheduler. The
 * page cursor `pageNumber` is kept between calls. A refresh resets it to 1. Each successful
 * response moves it to the page the server reports as next. Results, with the keyword and refresh
 * flag, are passed to the view. Errors are shown as a toast.
 */
package com.solnovik.exampletest.ui.search.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.SearchResultBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.search.contract.KtSearchContract
import com.solnovik.exampletest.ui.search.model.KtSearchModel

class KtSearchPresenter(view: KtSearchContract.View) : BasePresenter<KtSearchContract.Model, KtSearchContract.View> (KtSearchModel(),view) {

    /**
     * The page the next `search` call will request.
     */
    private var pageNumber = 1

    fun search(keyword: String, type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        // The request always uses `pageNumber` as it stands when the call is made. Two calls
        // before a response arrives ask for the same page.
        addDisposable(model.searchResults(keyword, type, pageNumber, 20)
                .compose(RxSchedulers.io())
                .subscribeWith(object : DataResultObserver<PageResult<SearchResultBean>>(view, false){
                    override fun showError(errCode: String?, errorMsg: String?) {
                        view?.showToast(errorMsg)
                    }

                    override fun onSuccess(result: PageResult<SearchResultBean>?) {
                        view?.let { searchView ->
                            if (result != null) {
                                // The cursor moves only on a non-null success. After an error or a
                                // null result, the next non-refresh call asks for the same page
                                // again.
                                pageNumber = result.nextPage()
                                // `isRefresh` is passed through, so the view can tell whether to
                                // replace its list or append to it.
                                searchView.onSearchSuccess(result.dataList, keyword, isRefresh, result.hasNextPage())
                            }
                        }
                    }
                }))
    }


}
