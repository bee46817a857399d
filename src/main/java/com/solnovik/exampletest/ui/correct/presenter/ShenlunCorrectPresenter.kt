/*
 * Offers two independent requests: sendCorrect for an id and getCorrectFreeCount. Each is composed
 * with RxSchedulers.io(), subscribed through a view-bound KtBaseObserver and registered with
 * addDisposable.
 */
package com.solnovik.exampletest.ui.correct.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.correct.contract.ShenlunCorrectConstract
import com.solnovik.exampletest.ui.correct.model.ShenlunCorrectModel

class ShenlunCorrectPresenter(view: ShenlunCorrectConstract.View) : BasePresenter<ShenlunCorrectConstract.Model, ShenlunCorrectConstract.View>(
    ShenlunCorrectModel(), view) {


    fun sendCorrect(id:String) {
        val observable = model.sendCorrect(id).compose(RxSchedulers.io())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any>(view){
            override fun onSuccess(data: Any?) {
                // The body is typed Any and ignored, so the view only learns that the send
                // succeeded, even when data is null.
                view?.onSendCorrectSuccess()
            }
        }))
    }


    fun getCorrectFreeCount() {
        val observable = model.getCorrectFreeCount().compose(RxSchedulers.io())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any>(view){
            override fun onSuccess(data: Any?) {
                // The result is not forwarded because this callback takes no argument, so any
                // count in the response never reaches the view from here.
                view?.onGetCorrectFreeCountSuccess()
            }
        }))
    }
}
