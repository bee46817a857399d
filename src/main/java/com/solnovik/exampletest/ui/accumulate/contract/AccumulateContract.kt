/*
 * Declares the accumulate screen's MVP contract: a model that fetches an AccumulateBean by id as
 * an Observable, and a view that is given the loaded bean.
 */
package com.solnovik.exampletest.ui.accumulate.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.AccumulateBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface AccumulateContract {

    interface View : IView {

        fun onGetAccumulateSuccess(accumulate: AccumulateBean)
    }

    interface Model : IModel {

        fun getAccumulate(id: String): Observable<DataResult<AccumulateBean>>
    }

}
