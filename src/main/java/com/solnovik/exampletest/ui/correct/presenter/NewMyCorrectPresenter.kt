/*
 * Uses the same paged loading for CorrectHomeWorkBean, with a fixed page size and a caller-chosen
 * isShowLoading flag passed to the observer.
 */
package com.solnovik.exampletest.ui.correct.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.CorrectHomeWorkBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.correct.contract.NewMyCorrectContract
import com.solnovik.exampletest.ui.correct.model.NewMyCorrectModel

/**
 *
 * des:批改Presenter
 */
class NewMyCorrectPresenter(view: NewMyCorrectContract.View) :
    BasePresenter<NewMyCorrectContract.Model, NewMyCorrectContract.View>(NewMyCorrectModel(), view) {
    private var pageNumber = 1
    /**
     * Sent as the page size with every request, alongside the current pageNumber.
     */
    private val pageSize = 20


    /**
     * pageNumber moves only in onSuccess, so two non-refresh calls made before the first reply
     * both request the same page.
     */
    fun getCorrectHomeWorks(isRefresh: Boolean,isShowLoading:Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        addDisposable(model.getCorrectHomeWorks(pageNumber, pageSize)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<PageResult<CorrectHomeWorkBean>>(view,isShowLoading) {
                override fun onSuccess(data: PageResult<CorrectHomeWorkBean>?) {
                    data?.let {
                        // The next request uses the value from nextPage(); hasNextPage() and
                        // dataList go to the view together with the caller's isRefresh.
                        pageNumber = it.nextPage()
                        view?.onGetCorrectHomeWorkSuccess(isRefresh, it.hasNextPage(), it.dataList)
                    }
                }
            }))

    }
}
