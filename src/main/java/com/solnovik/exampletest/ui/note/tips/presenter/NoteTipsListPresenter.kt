/*
 * Loads note tips page by page and deletes single tips. Each model call runs on an IO scheduler
 * and delivers its result to the view on the main thread. Every request is registered through
 * addDisposable. The paging cursor pageNumber is the only state kept between calls: a refresh
 * resets it, and each successful page advances it.
 */
package com.solnovik.exampletest.ui.note.tips.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsListContract
import com.solnovik.exampletest.ui.note.tips.model.NoteTipsListModel

class NoteTipsListPresenter constructor(view: NoteTipsListContract.View) :
        BasePresenter<NoteTipsListContract.Model, NoteTipsListContract.View>(NoteTipsListModel(), view) {

    /**
     * This is the next page to request. It starts at 1 and is overwritten with the result's
     * nextPage() after each successful load.
     */
    private var pageNumber = 1

    fun getNoteTips(categoryId: String, isRefresh: Boolean) {
        val message = "type=$categoryId,进入presenter"
        // A refresh restarts at page 1. Otherwise the cursor left by the last successful load is
        // reused, so repeating a call before it succeeds requests the same page again.
        if (isRefresh) pageNumber = 1
        model.apply {
            // Each request asks for 20 items per page.
            addDisposable(getNoteTipList(categoryId, pageNumber, 20).compose(RxSchedulers.ioToMain()).subscribeWith(object : DataResultObserver<PageResult<NoteTipBean>?>(view, false) {
                override fun onSuccess(separate: PageResult<NoteTipBean>?) {
                    // A null result leaves both the cursor and the view untouched.
                    separate?.run {
                        this@NoteTipsListPresenter.pageNumber =nextPage()
                        this@NoteTipsListPresenter.view?.onSetTips(dataList, isRefresh, hasNextPage())
                    }
                }
            }))
        }
    }

    // 删除学习指南
    fun deleteTips(param: UpdateNoteTipParam, position: Int) {
        model.apply {
            // The position is passed back unchanged so the view can tell which row the confirmed
            // deletion belongs to.
            addDisposable(deleteNoteTip(param).compose(RxSchedulers.ioToMain()).subscribeWith(object : DataResultObserver<Any?>(view) {
                override fun onSuccess(data: Any?) {
                    this@NoteTipsListPresenter.view?.onDeleteTipsSuccess(position)
                }
            }))
        }
    }



}
