/*
 * Loads the user's homework list through HomeWorkModel, applies the shared RxSchedulers
 * transformer, and passes a non-null result to the view's onGetHomeWork. The subscription goes to
 * addDisposable from BasePresenter.
 */
package com.solnovik.exampletest.ui.task.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.HomeWorkBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.task.contract.HomeWorkContract
import com.solnovik.exampletest.ui.task.model.HomeWorkModel

class HomeWorkPresenter(view: HomeWorkContract.View) :
    BasePresenter<HomeWorkContract.Model, HomeWorkContract.View>(HomeWorkModel(), view) {

    /**
     * 我的作业
     */
    fun getHomeWork() {
        addDisposable(
            model.getHomeWork()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<MutableList<HomeWorkBean>>(view) {
                    // A null list is dropped, and so is a null view. In either case the view gets
                    // no callback at all.
                    override fun onSuccess(t: MutableList<HomeWorkBean>?) {
                        view?.run {
                            t?.let {
                                onGetHomeWork(it)
                            }
                        }
                    }
                })
        )
    }
}
