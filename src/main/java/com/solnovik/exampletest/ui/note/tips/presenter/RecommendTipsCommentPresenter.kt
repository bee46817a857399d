/*
 * Drives the like, unlike, comment-list and comment-submit requests for one recommended tip
 * through RecommendTipsCommentModel. Every method chains the model call, the RxSchedulers.io()
 * transformer and a DataResultObserver bound to mView, and registers the result with
 * addDisposable. Each calls back into the view only on success and only while mView is non-null.
 * The like and unlike requests share one view callback and differ only in the code they pass.
 */
package com.solnovik.exampletest.ui.note.tips.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.RecommendTipsCommentBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.tips.contract.RecommendTipsCommentContract
import com.solnovik.exampletest.ui.note.tips.model.RecommendTipsCommentModel

/**
 *
 * @Description:     RecommendTipsComment
 */
class RecommendTipsCommentPresenter(view: RecommendTipsCommentContract.View) :
    BasePresenter<RecommendTipsCommentContract.Model,RecommendTipsCommentContract.View>(
        RecommendTipsCommentModel(), view) {

    /**
     * 同意笔记
     */
    fun likeTips(id:String){
        addDisposable(model.likeTips(id)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any?>(mView){
                override fun onSuccess(t: Any?) {
                    // Code 0 tells onLikeAndCancelTipsSuccess that a like succeeded, while
                    // cancelLikeTips sends 1 to the same callback.
                    mView?.onLikeAndCancelTipsSuccess(0)
                }
            }))
    }

    /**
     * 取消同意笔记
     */
    fun cancelLikeTips(id:String){
        addDisposable(model.cancelLikeTips(id)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any?>(mView){
                override fun onSuccess(t: Any?) {
                    mView?.onLikeAndCancelTipsSuccess(1)
                }
            }))
    }


    /**
     *
     * @Description:     获取推荐回答笔记论的所有评论
     * @param:           tipsId 笔记id
     */
    fun getRecommendTipsComment(tipsId: String, isShowLoading: Boolean = true){
        // The default isShowLoading = true comes last, so getRecommendTipsComment(id) alone works.
        // A null comment list produces no callback.
        addDisposable(model.getRecommendTipsComment(tipsId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<MutableList<RecommendTipsCommentBean>>(mView,isShowLoading){
                override fun onSuccess(t: MutableList<RecommendTipsCommentBean>?) {
                    if (t != null) {
                        mView?.onGetRecommendTipsCommentsSuccess(t)
                    }
                }
            }))
    }

    /**
     * 提交评论
     */
    fun submitComments(tipsId: String,content:String){
        addDisposable(model.submitComments(tipsId,content)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any?>(mView){
                // The response is ignored, and the view is only told that the submission
                // succeeded.
                override fun onSuccess(t: Any?) {
                    mView?.onSubmitTipsCommentsSuccess()
                }
            }))
    }
}
