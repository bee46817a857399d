/*
 * Searches problem solitaire entries by status and title, one page at a time. search sends
 * mPageNumber with the query through the shared scheduler transform and registers the
 * subscription. SearchProblemSolitaireObserver writes the result's next page back into mPageNumber
 * and gives the view the refresh flag, the has-next flag and the items. Calls made without refresh
 * therefore move forward through the pages.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.SearchProblemSolitaireContract
import com.solnovik.exampletest.ui.replaylearning.model.SearchProblemSolitaireModel

/**
 * 搜索问题接龙
 */
class SearchProblemSolitairePresenter constructor(view: SearchProblemSolitaireContract.View) : BasePresenter<SearchProblemSolitaireContract.Model, SearchProblemSolitaireContract.View>(SearchProblemSolitaireModel(), view) {

    /**
     * Cursor shared with the observer. It does not record the status or title, so a new query sent
     * without isRefresh continues from the page the previous query reached.
     */
    private var mPageNumber = 1

    fun search(isRefresh: Boolean, isShowLoading: Boolean, status: Int, title: String) {
        if (isRefresh) {
            mPageNumber = 1
        }

        addDisposable(
                model.search(mPageNumber, status, title)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(SearchProblemSolitaireObserver(isShowLoading, this, isRefresh, view)))

    }

    private class SearchProblemSolitaireObserver constructor(private val showLoading: Boolean, private val presenter: SearchProblemSolitairePresenter, private val isRefresh: Boolean, view: SearchProblemSolitaireContract.View) : KtBaseObserver<PageResult<ProblemSolitaireDetailBean>>(view, showLoading) {
        override fun onSuccess(result: PageResult<ProblemSolitaireDetailBean>?) {
            if (presenter.view == null) return

            result?.run {
                presenter.mPageNumber = this.nextPage()
                presenter.view!!.onSearchSuccess(isRefresh, this.hasNextPage(), this.dataList)
            }

        }

    }

}
