/*
 * Requests recommended tips for a question from RecommendNoteModel and delivers the non-null list
 * to the view.
 */
package com.solnovik.exampletest.ui.note.tips.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.tips.contract.RecommendNoteContract
import com.solnovik.exampletest.ui.note.tips.model.RecommendNoteModel

/**
 * 推荐笔记
 */
class RecommendNotePresenter(view: RecommendNoteContract.View) : BasePresenter<RecommendNoteContract.Model,RecommendNoteContract.View>(RecommendNoteModel(),view){

    /**
     * The defaulted isShowLoading comes before questionId, so a caller relying on the default must
     * name the second argument, as in getRecommendTips(questionId = "q1"). The flag is forwarded
     * to the observer unchanged, and a null list is skipped.
     */
    fun getRecommendTips(isShowLoading: Boolean = true,questionId :String) {
        addDisposable(model.getRecommendTips(questionId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<MutableList<RecommendTipsBean>>(mView,isShowLoading){
                override fun onSuccess(t: MutableList<RecommendTipsBean>?) {
                    if (t != null) {
                        mView?.onGetRecommendTipsSuccess(t)
                    }
                }
            }))
    }

}
