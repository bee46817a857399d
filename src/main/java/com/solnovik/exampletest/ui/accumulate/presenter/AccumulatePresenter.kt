/*
 * Loads accumulate data for a view: the model's Observable is composed with RxSchedulers.io(),
 * observed by a DataResultObserver, and only non-null beans reach the view.
 */
package com.solnovik.exampletest.ui.accumulate.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.AccumulateBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.accumulate.contract.AccumulateContract
import com.solnovik.exampletest.ui.accumulate.model.AccumulateModel

/**
 * Always builds its own AccumulateModel, so no other model can be passed in through the
 * constructor.
 */
class AccumulatePresenter(view: AccumulateContract.View) : BasePresenter<AccumulateContract.Model, AccumulateContract.View>(AccumulateModel(), view) {

    /**
     * 获取积累数据
     */
    fun getAccumulate(id: String) {
        val observable = model.getAccumulate(id)
                .compose(RxSchedulers.io())
        val observer = object : DataResultObserver<AccumulateBean>(view) {
            override fun onSuccess(bean: AccumulateBean?) {
                // A null bean is dropped silently, and the view gets no callback.
                bean?.let {
                    view.onGetAccumulateSuccess(bean)
                }
            }
        }
        addDisposable(observable.subscribeWith(observer))
    }

}
