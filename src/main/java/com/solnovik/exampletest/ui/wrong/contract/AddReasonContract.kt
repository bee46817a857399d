/*
 * Declares the MVP contract for adding and deleting wrong-question reasons. The model sends RxJava
 * requests wrapped in DataResult, and the view gets a no-argument callback for each success.
 */
package com.solnovik.exampletest.ui.wrong.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface AddReasonContract {

    interface Model : IModel {

        fun addReason(name: String): Observable<DataResult<MockIdBean>>

        /**
         * Deletion is keyed by an id string, not by the name used when adding.
         */
        fun deleteReason(id: String): Observable<DataResult<Any>>
    }

    interface View : IView {
        fun onAddReasonSuccess()

        fun onDeleteReasonSuccess()
    }
}
