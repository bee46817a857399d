/*
 * Handles the wrong-question list screen: it pages through the list, loads hot search terms,
 * creates a task and deletes questions. Each request runs through the model with
 * RxSchedulers.ioMain and is tracked by addDisposable. The only state is pageNumber, which
 * getWrongQuestionList resets on refresh and updates from each page result. Because pageNumber
 * changes only in the success callback, a second load started before the first returns asks for
 * the same page again.
 */
package com.solnovik.exampletest.ui.wrong.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.common.WrongQuestionBean
import com.solnovik.exampletest.bean.common.WrongQuestionHotSearchBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionListContract
import com.solnovik.exampletest.ui.wrong.model.WrongQuestionListModel

/**
 * Description : 错题列表Presenter
 *
 */
class WrongQuestionListPresenter(view: WrongQuestionListContract.View) :
    BasePresenter<WrongQuestionListContract.Model, WrongQuestionListContract.View>(WrongQuestionListModel(), view) {
    /**
     * Holds the next page to request and starts at 1.
     */
    private var pageNumber = 1

    /**
     * On success this only notifies the view and does not reload the list itself.
     */
    fun deleteQuestion(ids: MutableList<String>) {
        addDisposable(model.deleteWrongPracticeList(ids)
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                override fun onSuccess(bean: Any?) {
                    if (view != null) {
                        view.onDeleteQuestionSuccess()
                    }
                }
            }))
    }

    fun createTask(param: MutableMap<String, Any>) {
        addDisposable(model.createTask(param)
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<TaskIdBean>(view) {
                // Only the taskId from the response is handed on. A null bean produces no
                // callback.
                override fun onSuccess(bean: TaskIdBean?) {
                    if (view != null) {
                        bean?.let {
                            view.onCreateTaskSuccess(it.taskId)
                        }
                    }
                }
            }))
    }

    fun getHotSearch() {
        addDisposable(model.getHotSearch()
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<MutableList<WrongQuestionHotSearchBean>>(view, false) {
                override fun onSuccess(bean: MutableList<WrongQuestionHotSearchBean>?) {
                    if (view != null) {
                        bean?.let {
                            view.onGetHotSearchSuccess(it)
                        }
                    }
                }
            }))
    }

    fun getWrongQuestionList(param: Map<String, Any>, isRefresh: Boolean, isShowLoading: Boolean) {
        // A refresh always starts again from page 1, whatever page was reached before.
        if (isRefresh) {
            pageNumber = 1
        }
        addDisposable(model.getWrongQuestionList(param, pageNumber)
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<PageResult<WrongQuestionBean>>(view, isShowLoading) {
                override fun onSuccess(result: PageResult<WrongQuestionBean>?) {
                    result?.let {
                        // The value from nextPage() becomes the page for the next non-refresh
                        // call. For example, if page 1 returns nextPage() = 2, the next load-more
                        // requests page 2. A failed request leaves pageNumber unchanged.
                        pageNumber = it.nextPage()
                        // isRefresh is the value captured for this call, so the view can tell a
                        // first page from a later one. hasNextPage() comes from the same result.
                        view?.onGetWrongQuestionListSuccess(isRefresh, it.hasNextPage(), it.dataList)
                    }
                }
            }))
    }
}
