/*
 * Declares the MVP contract for a recommended tip's likes and comments. The model likes or unlikes
 * a tip by id, loads all of its comments, and posts a new one. The view is told which of like or
 * cancel succeeded, receives the comment list, and hears when a comment has been posted.
 */
package com.solnovik.exampletest.ui.note.tips.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.RecommendTipsCommentBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 推荐 tips 的评论与点赞
 */
interface RecommendTipsCommentContract {

    interface Model : IModel {
        // 同意（点赞）
        fun likeTips(id: String): Observable<DataResult<Any?>>

        // 取消同意
        fun cancelLikeTips(id: String): Observable<DataResult<Any?>>

        // 全部评论
        fun getRecommendTipsComment(tipsId: String): Observable<DataResult<MutableList<RecommendTipsCommentBean>>>

        // 发表评论
        fun submitComments(tipsId: String, content: String): Observable<DataResult<Any?>>
    }

    interface View : IView {
        /**
         * type 0 after a like, 1 after a cancel
         */
        fun onLikeAndCancelTipsSuccess(type: Int)

        fun onGetRecommendTipsCommentsSuccess(comments: List<RecommendTipsCommentBean>)

        fun onSubmitTipsCommentsSuccess()
    }
}
