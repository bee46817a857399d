/*
 * Loads a paged list of learning notes and deletes single notes through the model, passing results
 * to the view. pageNumber holds the next page to fetch: a refresh resets it to 1, and a full page
 * that reports more advances it, so later non-refresh calls get the following page. Each request
 * runs under RxSchedulers.io() and is registered with addDisposable.
 */
package com.solnovik.exampletest.ui.note.learning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.common.NoteLearningBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.learning.contract.NoteLearningListContract
import com.solnovik.exampletest.ui.note.learning.model.NoteLearningListModel

class NoteLearningListPresenter(view: NoteLearningListContract.View) :
    BasePresenter<NoteLearningListContract.Model, NoteLearningListContract.View>(
        NoteLearningListModel(),
        view
    ) {

    /**
     * Next page to request; starts at 1 and grows only after a full page that reports more.
     */
    private var pageNumber = 1

    /**
     *删除笔记
     */
    fun deleteNoteLearning(id: String, position: Int) {
        addDisposable(model.deleteNote(id)
            .compose(RxSchedulers.io())
            .subscribeWith(object : WeakNetResultObserver<Any?>(view) {
                override fun onSuccess(data: Any?) {
                    // The view gets back the list position the caller supplied, not the note id.
                    view?.deleteSuccess(position)
                }
            })
        )
    }


    /**
     * 获取笔记列表
     */
    fun getNoteLearningList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        // The page size 20 here must stay equal to the 20 in the hasMore test below.
        addDisposable(model.getNoteLearningList(3, pageNumber, 20)
            .compose(RxSchedulers.io())
            .subscribeWith(object :
                WeakNetResultObserver<List<NoteLearningBean>?>(view, false) {
                override fun onSuccessWithTotal(data: List<NoteLearningBean>?, totalCount: Int) {
                    // Example: on page 1 with 20 items and totalCount 3, hasMore is true and
                    // pageNumber becomes 2; with 15 items hasMore is false and the page stays at
                    // 1. A null list sends nothing to the view.
                    data?.let {
                        // 满页且未到最后一页时还有更多，页码加一
                        val hasMore =
                            (it.size == 20 && pageNumber < totalCount).also { hasMore ->
                                if (hasMore) pageNumber++
                            }
                        view?.setNoteLearnings(
                            it,
                            isRefresh,
                            hasMore
                        )
                    }
                }

                // Shows an empty list with no more pages to load.
                override fun onSuccess(data: List<NoteLearningBean>?) {
                    view?.setNoteLearnings(
                        arrayListOf(),
                        isRefresh,
                        false
                    )
                }
            })
        )

    }


}
