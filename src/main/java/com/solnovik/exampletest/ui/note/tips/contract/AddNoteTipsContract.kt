/*
 * MVP contract for adding or editing a tip. The model returns an Observable of DataResult for each
 * request, and the view gets a separate success callback for add and for update.
 */
package com.solnovik.exampletest.ui.note.tips.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.postparam.AddNoteTipParam
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface AddNoteTipsContract {
    interface Model : IModel {
        // 添加tips
        fun onAddTips(param: AddNoteTipParam): Observable<DataResult<Any>>

        // 修改tips
        fun onUpdateTips(param: UpdateNoteTipParam): Observable<DataResult<Any>>
    }

    interface View : IView{
        fun onUpdateTipsSuccess()

        fun onAddTipsSuccess()
    }
}
