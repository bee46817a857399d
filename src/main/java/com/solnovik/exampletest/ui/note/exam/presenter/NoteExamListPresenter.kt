/*
 * Loads summary pages of 20 through NoteExamListModel on the io scheduler and delivers them to the
 * view on the main thread. It also deletes a summary by id and reports the row position back on
 * success. pageNumber is the only state: a refresh resets it to 1, and each successful load moves
 * it to the result's next page.
 */
package com.solnovik.exampletest.ui.note.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamListContract
import com.solnovik.exampletest.ui.note.exam.model.NoteExamListModel

class NoteExamListPresenter(view: NoteExamListContract.View) :
    BasePresenter<NoteExamListContract.Model, NoteExamListContract.View>(NoteExamListModel(), view) {

    /**
     * Page to request next: 1 after a refresh, then the result's nextPage().
     */
    private var pageNumber = 1

    fun loadNoteExams(type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        addDisposable(
            model.getNoteExams(type, pageNumber, 20)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(object : DataResultObserver<PageResult<NoteExamBean>>(view, false) {
                    override fun onSuccess(result: PageResult<NoteExamBean>?) {
                        result?.let {
                            // Only a successful, non-null result advances the page, so a failed
                            // load requests the same page again on the next call.
                            pageNumber = it.nextPage()
                            // A null dataList becomes an empty list. The isRefresh passed on is
                            // the one given to this call.
                            view?.setNoteExams(it.dataList ?: mutableListOf(), isRefresh, it.hasNextPage())
                        }
                    }
                })
        )
    }

    fun deleteNoteExam(id: String, position: Int) {
        addDisposable(
            model.deleteNoteExam(id)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(object : DataResultObserver<Any>(view) {
                    override fun onSuccess(data: Any?) {
                        view?.deleteNoteExamSuccess(position)
                    }
                })
        )
    }
}
