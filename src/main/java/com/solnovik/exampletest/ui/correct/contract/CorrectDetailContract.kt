/*
 * Pairs a model call that fetches a list of correction info for one exam paper id with a view
 * callback that receives that list once the request succeeds.
 */
package com.solnovik.exampletest.ui.correct.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CorrectInfoBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface CorrectDetailContract {

    interface View : IView {
        fun onGetCorrectDetailSuccess(correctInfo: List<CorrectInfoBean>)
    }

    interface Model : IModel {
        fun getCorrectDetail(examPaperId: String): Observable<DataResult<List<CorrectInfoBean>>>
    }
}
