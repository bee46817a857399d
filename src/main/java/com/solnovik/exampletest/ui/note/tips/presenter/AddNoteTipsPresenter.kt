/*
 * Sends note-tip creation and update requests through AddNoteTipsModel and reports success to the
 * view. Each method builds the request from the model, applies the RxSchedulers.io() transformer,
 * subscribes a DataResultObserver bound to mView, and registers the subscription with
 * addDisposable.
 */
package com.solnovik.exampletest.ui.note.tips.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.postparam.AddNoteTipParam
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.tips.contract.AddNoteTipsContract
import com.solnovik.exampletest.ui.note.tips.model.AddNoteTipsModel

class AddNoteTipsPresenter(view: AddNoteTipsContract.View) : BasePresenter<AddNoteTipsContract.Model,AddNoteTipsContract.View>(
    AddNoteTipsModel(), view
) {

    fun addTips(param: AddNoteTipParam){
        // The response body is ignored, so only a successful result triggers a view callback.
        // Nothing is called if mView is null by then.
        addDisposable(model.onAddTips(param)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(mView){
                override fun onSuccess(t: Any?) {
                    mView?.onUpdateTipsSuccess()
                }
            }))
    }

    fun updateTips(param: UpdateNoteTipParam){
        addDisposable(model.onUpdateTips(param)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(mView){
                override fun onSuccess(t: Any?) {
                    mView?.onAddTipsSuccess()
                }
            }))
    }

}
