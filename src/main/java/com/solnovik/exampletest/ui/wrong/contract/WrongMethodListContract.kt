/*
 * Declares the MVP contract for the wrong-question method list. The model fetches the methods as
 * an RxJava Observable of DataResult, and the view receives the list on success.
 */
package com.solnovik.exampletest.ui.wrong.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.WrongQuestionMethodBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface WrongMethodListContract {

    interface Model : IModel {

        fun getWrongQuestionMethodList(): Observable<DataResult<MutableList<WrongQuestionMethodBean>>>
    }

    interface View : IView {
        fun onGetWrongQuestionMethodListSuccess(data: MutableList<WrongQuestionMethodBean>)
    }
}
