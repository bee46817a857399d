/*
 * Fetches the tip for one question through NoteTipsModel and passes it to the view once the
 * request succeeds.
 */
package com.solnovik.exampletest.ui.note.tips.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsContract
import com.solnovik.exampletest.ui.note.tips.model.NoteTipsModel

class NoteTipsPresenter(view: NoteTipsContract.View) :
    BasePresenter<NoteTipsContract.Model, NoteTipsContract.View>(
        NoteTipsModel(), view
    ) {

    fun queryTips(questionId: String) {
        addDisposable(model.onQueryTip(questionId)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<NoteTipBean>(mView,false) {
                override fun onSuccess(t: NoteTipBean?) {
                    if (t != null) {
                        mView?.onSetTips(t)
                    }
                }
            }))
    }

}
