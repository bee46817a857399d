/*
 * Loads the list of wrong-question analysis methods from the model and tags each item with
 * viewType 1 before handing the list to the view. isShowLoading is forwarded to the observer
 * together with the view.
 */
package com.solnovik.exampletest.ui.wrong.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.WrongQuestionMethodBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.wrong.contract.WrongMethodListContract
import com.solnovik.exampletest.ui.wrong.model.WrongMethodListModel

/**
 * Description : 错题分析方法列表Presenter
 *
 */
class WrongMethodListPresenter(view: WrongMethodListContract.View) :
    BasePresenter<WrongMethodListContract.Model, WrongMethodListContract.View>(WrongMethodListModel(), view) {
    fun getWrongQuestionMethodList(isShowLoading: Boolean) {
        addDisposable(model.getWrongQuestionMethodList()
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<MutableList<WrongQuestionMethodBean>>(view, isShowLoading) {
                // If the response body is null, the view receives no callback at all.
                override fun onSuccess(bean: MutableList<WrongQuestionMethodBean>?) {
                    if (view != null) {
                        bean?.let {
                            for (item in it) {
                                // Every item is marked with viewType 1 in place before the view
                                // sees the list. An empty list is passed on unchanged.
                                item.viewType = 1
                            }
                            view.onGetWrongQuestionMethodListSuccess(it)
                        }
                    }
                }
            }))
    }
}
