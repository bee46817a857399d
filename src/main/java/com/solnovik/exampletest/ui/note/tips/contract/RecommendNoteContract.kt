/*
 * MVP contract for a question's recommended tips. The model returns the list for a question id as
 * an Observable, and the view receives it on success.
 */
package com.solnovik.exampletest.ui.note.tips.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface RecommendNoteContract {
    // 推荐tips
    interface Model : IModel {
        // 查询
        fun getRecommendTips(questionId: String): Observable<DataResult<MutableList<RecommendTipsBean>>>
    }

    interface View : IView{
        fun onGetRecommendTipsSuccess(tips:MutableList<RecommendTipsBean>)

    }
}
