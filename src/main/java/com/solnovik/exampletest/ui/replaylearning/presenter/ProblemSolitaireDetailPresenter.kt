/*
 * Drives the problem-solitaire detail screen. Each public method asks the model for one operation,
 * registers the subscription through addDisposable and, on success, passes the outcome to the
 * view. Fetching the detail, publishing a comment and the two deletes are independent one-shot
 * requests. The comment list is paged through the field mCommentPageNumber, which is shared across
 * calls. Callbacks reach the view only while it is non-null, and the detail and comment callbacks
 * also skip a null result.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ProblemSolitaireCommentBean
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireDetailContract
import com.solnovik.exampletest.ui.replaylearning.model.ProblemSolitaireDetailModel
import com.solnovik.exampletest.rx.RxSchedulers

class ProblemSolitaireDetailPresenter : BasePresenter<ProblemSolitaireDetailContract.Model, ProblemSolitaireDetailContract.View> {
    /**
     * Holds the comment page to request next. It starts at 1, is reset to 1 on refresh, and is
     * otherwise replaced by the result's nextPage() after each successful load.
     */
    private var mCommentPageNumber = 1
    constructor(view: ProblemSolitaireDetailContract.View) : super(ProblemSolitaireDetailModel(), view)

    fun getProblemSolitaireDetail(id: String) {
        val observable = model.getProblemSolitaireDetail(id)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<ProblemSolitaireDetailBean>(view) {
            override fun onSuccess(t: ProblemSolitaireDetailBean?) {
                if (view != null) {
                    t?.let {
                        view.onGetProblemSolitaireDetailSuccess(it)
                    }
                }
            }
        }))
    }

    fun publishProblemSolitaireComment(id: String, content: String) {
        val observable = model.publishProblemSolitaireComment(id, content)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any?>(view) {
            override fun onSuccess(t: Any?) {
                if (view != null) {
                    view.onPublishProblemSolitaireComment()
                }
            }
        }))
    }

    /**
     * The position is not sent to the model; it is carried into the callback so the view knows
     * which row was removed.
     */
    fun deleteProblemSolitaireComment(position: Int, id: String) {
        val observable = model.deleteProblemSolitaireComment(id)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any?>(view) {
            override fun onSuccess(t: Any?) {
                if (view != null) {
                    view.onDeleteProblemSolitaireComment(position)
                }
            }

        }))
    }

    fun deleteProblemSolitaire(id: String) {
        val observable = model.deleteProblemSolitaire(id)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any?>(view) {
            override fun onSuccess(t: Any?) {
                if (view != null) {
                    view.onDeleteProblemSolitaireSuccess()
                }
            }
        }))
    }

    /**
     * When isRefresh is true, paging restarts at page 1, and the flag is echoed to the view so it
     * can tell a reload from a further page. isShowLoading is only handed to the observer.
     */
    fun getProblemSolitaireComments(isRefresh: Boolean, isShowLoading: Boolean, id: String) {
        if (isRefresh) {
            mCommentPageNumber = 1
        }
        val observable = model.getProblemSolitaireComments(mCommentPageNumber, id)
            .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<PageResult<ProblemSolitaireCommentBean>>(view, isShowLoading) {
            override fun onSuccess(t: PageResult<ProblemSolitaireCommentBean>?) {
                if (view != null) {
                    t?.let {
                        // The counter advances only here, after a non-null success, so a failed or
                        // null response leaves it unchanged and the next call asks for the same
                        // page again.
                        mCommentPageNumber = it.nextPage()
                        view.onGetProblemSolitaireCommentsSuccess(isRefresh, it.hasNextPage(), it.dataList)
                    }
                }
            }

        }))
    }
}
