/*
 * Pages through MyCorrectBean results. Each call requests the page held in pageNumber, and a
 * successful reply replaces it with the page given by nextPage().
 */
package com.solnovik.exampletest.ui.correct.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.MyCorrectBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.correct.contract.MyCorrectContract
import com.solnovik.exampletest.ui.correct.model.MyCorrectModel

/**
 * 我的批改
 */
class MyCorrectPresenter(view: MyCorrectContract.View) : BasePresenter<MyCorrectContract.Model, MyCorrectContract.View>(
    MyCorrectModel(), view) {
    /**
     * This cursor is shared across calls; it starts at 1 and goes back to 1 on a refresh.
     */
    private var pageNumber = 1
    fun getMyCorrects(isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        addDisposable(model.getMyCorrect(pageNumber)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<PageResult<MyCorrectBean>>(view) {
                override fun onSuccess(data: PageResult<MyCorrectBean>?) {
                    data?.let {
                        // The cursor changes only on a non-null success, so after a failure a
                        // retry asks for the same page; isRefresh goes to the view unchanged.
                        pageNumber = it.nextPage()
                        view.onGetMyCorrectSuccess(it.dataList, isRefresh, it.hasNextPage())
                    }
                }
            }))
    }

}
