/*
 * Sends a new problem-solitaire post to the model and notifies the view when the request succeeds,
 * as a single one-shot request with no paging state.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.ui.replaylearning.contract.PublishProblemSolitaireContract
import com.solnovik.exampletest.ui.replaylearning.model.PublishProblemSolitaireModel
import com.solnovik.exampletest.rx.RxSchedulers

class PublishProblemSolitairePresenter : BasePresenter<PublishProblemSolitaireContract.Model, PublishProblemSolitaireContract.View> {

    constructor(view: PublishProblemSolitaireContract.View)
            : super(PublishProblemSolitaireModel(), view)

    /**
     * urls may be null and is forwarded unchanged. The success payload is ignored, and the view is
     * told only if it is still non-null when the response arrives.
     */
    fun publishProblemSolitaire(title: String, content: String, urls: MutableList<String>?) {
        val observable = model.publishProblemSolitaire(title, content, urls)
                .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any>(view) {
            override fun onSuccess(t: Any?) {
                if (view != null) {
                    view.onPublishSuccess()
                }
            }
        }))
    }
}
