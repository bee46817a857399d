/*
 * Covers essay correction submission: the model fetches a typed correcting-essay quantity and
 * submits a title with content, returning an untyped result. Each call has a matching view
 * callback, and only the quantity callback receives data.
 */
package com.solnovik.exampletest.ui.correct.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface SubmitCorrectContract {

    interface View : IView {
        fun onGetCorrectingEssayQuantitySuccess(quantity: CorrectingEssayQuantityBean)
        fun onSubmitSuccess()
    }

    interface Model : IModel {
        fun getCorrectingEssayQuantity(): Observable<DataResult<CorrectingEssayQuantityBean>>
        fun submitEssayCorrecting(title: String, content: String): Observable<DataResult<Any>>
    }
}
