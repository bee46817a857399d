/*
 * Loads correction details for one exam paper. The CorrectDetailModel request is composed with
 * RxSchedulers.io() and subscribed through a KtBaseObserver bound to the view, and the
 * subscription is handed to addDisposable.
 */
package com.solnovik.exampletest.ui.correct.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CorrectInfoBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.correct.contract.CorrectDetailContract
import com.solnovik.exampletest.ui.correct.model.CorrectDetailModel

class CorrectDetailPresenter(view: CorrectDetailContract.View) : BasePresenter<CorrectDetailContract.Model, CorrectDetailContract.View>(
    CorrectDetailModel(), view) {
    fun getCorrectDetail(examPaperId:String) {
        val observable = model.getCorrectDetail(examPaperId).compose(RxSchedulers.io())
        addDisposable(observable.subscribeWith(object :KtBaseObserver<List<CorrectInfoBean>>(view){
            override fun onSuccess(data: List<CorrectInfoBean>?) {
                // A null body is dropped, so the view gets no callback; only a non-null list
                // reaches onGetCorrectDetailSuccess.
                data?.let { view?.onGetCorrectDetailSuccess(it) }
            }

        }))
    }

}
