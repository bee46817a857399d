/*
 * Declares the MVP contract for publishing a problem-solitaire post: the model sends a title,
 * content and optional URLs, and the view only learns that publishing succeeded.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult

import io.reactivex.Observable

interface PublishProblemSolitaireContract {
    interface View : IView {
        fun onPublishSuccess()
    }

    interface Model : IModel {
        /**
         * urls is nullable, so a post can be published with no list at all, not only an empty one.
         */
        fun publishProblemSolitaire(
            title: String,
            content: String,
            urls: MutableList<String>?
        ): Observable<DataResult<Any>>
    }
}
