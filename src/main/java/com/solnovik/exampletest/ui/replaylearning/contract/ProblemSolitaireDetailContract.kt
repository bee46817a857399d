/*
 * Model methods each return an Observable of DataResult from the server, and View methods are the
 * callbacks for their results. Comments come in pages wrapped in PageResult, and the three write
 * calls carry an Any? payload that the view never receives.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ProblemSolitaireCommentBean
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 问题接龙详情: the problem, its comments page by page, and deleting either.
 */
interface ProblemSolitaireDetailContract {

    interface Model : IModel {
        fun getProblemSolitaireDetail(id: String): Observable<DataResult<ProblemSolitaireDetailBean>>

        /**
         * The page number comes before the id here, unlike the other methods, which take the id
         * alone.
         */
        fun getProblemSolitaireComments(pageNumber: Int, id: String): Observable<DataResult<PageResult<ProblemSolitaireCommentBean>>>

        fun publishProblemSolitaireComment(id: String, content: String): Observable<DataResult<Any?>>

        fun deleteProblemSolitaireComment(id: String): Observable<DataResult<Any?>>

        fun deleteProblemSolitaire(id: String): Observable<DataResult<Any?>>
    }

    interface View : IView {
        fun onGetProblemSolitaireDetailSuccess(data: ProblemSolitaireDetailBean)

        /**
         * The view gets the page's rows with two flags for handling them; the list is mutable.
         */
        fun onGetProblemSolitaireCommentsSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<ProblemSolitaireCommentBean>)

        /**
         * Carries no data, not even the new comment.
         */
        fun onPublishProblemSolitaireComment()

        /**
         * position is the deleted comment's row.
         */
        fun onDeleteProblemSolitaireComment(position: Int)

        /**
         * Takes no id; it refers to the problem this screen shows.
         */
        fun onDeleteProblemSolitaireSuccess()
    }
}
