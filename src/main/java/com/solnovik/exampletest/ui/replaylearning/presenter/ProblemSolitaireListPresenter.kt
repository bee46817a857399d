/*
 * Loads two independently paged lists of problem-solitaire items, one through
 * getMyProblemSolitaire and one through getRecommendProblemSolitaire, for the same view. Each list
 * keeps its own page counter, which is reset to 1 on refresh and replaced from the result's
 * nextPage() after a non-null success. Both deliver through the single callback onGetDataSuccess,
 * so the caller has to track which list a response belongs to.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireListContract
import com.solnovik.exampletest.ui.replaylearning.model.ProblemSolitaireListModel
import com.solnovik.exampletest.rx.RxSchedulers

class ProblemSolitaireListPresenter : BasePresenter<ProblemSolitaireListContract.Model, ProblemSolitaireListContract.View> {
    constructor(view: ProblemSolitaireListContract.View)
            : super(ProblemSolitaireListModel(), view)

    /**
     * The counters are kept separate so paging through one list never moves the other; both start
     * at 1.
     */
    private var myProblemPageNum = 1
    private var recommendProblemPageNum = 1

    fun getMyProblemSolitaire(isRefresh: Boolean, isShowLoading: Boolean, pageSize: Int) {
        if (isRefresh) {
            myProblemPageNum = 1
        }
        // The caller chooses pageSize here, whereas the recommended list always asks for 20 items
        // per page.
        val observable = model.getMyProblemSolitaire(myProblemPageNum, pageSize, 2)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<PageResult<ProblemSolitaireDetailBean>>(view, isShowLoading) {
            override fun onSuccess(t: PageResult<ProblemSolitaireDetailBean>?) {
                if (view != null) {
                    t?.let {
                        myProblemPageNum = it.nextPage()
                        view.onGetDataSuccess(isRefresh, it.hasNextPage(), it.dataList)
                    }
                }
            }
        }))
    }


    fun getRecommendProblemSolitaire(isRefresh: Boolean, isShowLoading: Boolean, type: Int) {
        if (isRefresh) {
            recommendProblemPageNum = 1
        }
        // type is passed straight to the model; it does not select a counter, so switching type
        // without a refresh continues from the current page number.
        val observable = model.getRecommendProblemSolitaire(recommendProblemPageNum, 20, type)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<PageResult<ProblemSolitaireDetailBean>>(view, isShowLoading) {
            override fun onSuccess(t: PageResult<ProblemSolitaireDetailBean>?) {
                if (view != null) {
                    t?.let {
                        recommendProblemPageNum = it.nextPage()
                        view.onGetDataSuccess(isRefresh, it.hasNextPage(), it.dataList)
                    }
                }
            }
        }))
    }

}
