/*
 * Pairs two model calls, one fetching a free correction count and one sending an item for
 * correction by id, with no-argument view callbacks, since neither result payload is typed.
 */
package com.solnovik.exampletest.ui.correct.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ShenlunCorrectConstract {

    interface View : IView {
        fun onGetCorrectFreeCountSuccess()

        fun onSendCorrectSuccess()
    }

    interface Model : IModel {
        fun getCorrectFreeCount(): Observable<DataResult<Any>>

        fun sendCorrect(id: String): Observable<DataResult<Any>>
    }
}
