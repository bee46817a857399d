/*
 * Declares the MVP contract for wrong-question frequency counts. The model fetches a plain list of
 * integers, but the view takes WrongFrequencyBean items, so each count must be mapped before the
 * callback.
 */
package com.solnovik.exampletest.ui.wrong.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.WrongFrequencyBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface WrongFrequencyContract {

    interface Model : IModel {

        fun getFrequencyCount(): Observable<DataResult<List<Int>>>
    }

    interface View : IView {
        fun onGetFrequencyCountSuccess(data: MutableList<WrongFrequencyBean>)
    }
}
