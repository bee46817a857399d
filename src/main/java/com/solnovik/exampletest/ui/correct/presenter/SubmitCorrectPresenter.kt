/*
 * Presenter for the essay-correcting screen: it asks the model for the correcting-essay quantity
 * or submits a title and content. Each request runs through RxSchedulers.io() and is registered
 * with addDisposable. Results reach the view through DataResultObserver callbacks, and the view is
 * looked up again when each result arrives.
 */
package com.solnovik.exampletest.ui.correct.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.correct.contract.SubmitCorrectContract
import com.solnovik.exampletest.ui.correct.model.SubmitCorrectModel

class SubmitCorrectPresenter(view: SubmitCorrectContract.View) :
    BasePresenter<SubmitCorrectContract.Model, SubmitCorrectContract.View>(SubmitCorrectModel(), view) {

    fun getCorrectingEssayQuantity() {
        addDisposable(model.getCorrectingEssayQuantity()
            .compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<CorrectingEssayQuantityBean>(view) {
                override fun onSuccess(bean: CorrectingEssayQuantityBean?) {
                    view?.apply {
                        // A null bean is dropped, so the view callback only ever receives non-null
                        // data, and nothing happens if the view is gone.
                        bean?.let { onGetCorrectingEssayQuantitySuccess(it) }
                    }
                }
            }))
    }

    fun submit(title: String,content: String) {
        addDisposable(model.submitEssayCorrecting(title,content)
            .compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                // The response body is ignored; any successful result counts as a completed
                // submission.
                override fun onSuccess(t: Any?) {
                    view?.apply { onSubmitSuccess() }
                }
            }))
    }

}
