/*
 * MVP contract for looking up one question's tip. The model queries by question id, and the view
 * receives the single NoteTipBean.
 */
package com.solnovik.exampletest.ui.note.tips.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface NoteTipsContract {
    interface Model : IModel {
        // 查询tips
        fun onQueryTip(questionId: String): Observable<DataResult<NoteTipBean>>
    }

    interface View : IView{
        fun onSetTips(noteTip:NoteTipBean)
    }
}
