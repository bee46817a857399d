/*
 * Two paged queries with identical parameters and result types feed one View callback, which gets
 * the rows with refresh and next-page flags.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 问题接龙列表: the user's own problems and the recommended ones.
 */
interface ProblemSolitaireListContract {

    interface Model : IModel {
        /**
         * pageSize and type pass through unchanged; the same argument order is used in both
         * methods.
         */
        fun getMyProblemSolitaire(pageNumber: Int, pageSize: Int, type: Int): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>>

        fun getRecommendProblemSolitaire(pageNumber: Int, pageSize: Int, type: Int): Observable<DataResult<PageResult<ProblemSolitaireDetailBean>>>
    }

    interface View : IView {
        fun onGetDataSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<ProblemSolitaireDetailBean>)
    }
}
