/*
 * Submits feedback on a wrong question, with an optional image path and text content, and tells
 * the view when the request succeeds. The chain matches the other presenters: a model call, the
 * scheduler transformer, an observer bound to the view, and addDisposable.
 */
package com.solnovik.exampletest.ui.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exam.contract.WrongQuestionFeedbackContract
import com.solnovik.exampletest.ui.exam.model.WrongQuestionFeedbackModel

class WrongQuestionFeedbackPresenter(view: WrongQuestionFeedbackContract.View) : BasePresenter<WrongQuestionFeedbackContract.Model, WrongQuestionFeedbackContract.View>(WrongQuestionFeedbackModel(), view) {

    /**
     * imagePath may be null and is passed to the model unchanged.
     */
    fun publish(testQuestionId: String, type: Int, imagePath: String?, content: String){
        addDisposable(
            model.publish(testQuestionId, type, imagePath, content).compose(RxSchedulers.io())
                .subscribeWith(object: KtBaseObserver<Any>(view){
                    override fun onSuccess(bean: Any?) {
                        // The response body is ignored; only the fact of success reaches the view.
                        view?.onPublishSuccess()
                    }
                })
        )
    }
}
