/*
 * Declares the MVP contract for querying wrong-question reasons and methods. The model exposes
 * both lists as RxJava Observables of DataResult, while the view has a callback only for the
 * reasons.
 */
package com.solnovik.exampletest.ui.wrong.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.storage.MethodBean
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface WrongQuestionReasonQueryContract {

    interface Model : IModel {
        fun getWrongQuestionReasons(): Observable<DataResult<MutableList<WrongQuestionReason>>>

        fun getMethod(): Observable<DataResult<MutableList<MethodBean>>>
    }

    interface View2 : IView {
        fun onGetWrongQuestionReasons(data: MutableList<WrongQuestionReason>)
    }
}
