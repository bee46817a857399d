/*
 * Backs the note exam edit screen with two independent model calls: fetching question templates
 * for a type, and submitting a NoteExamParam. Each call is composed with RxSchedulers.ioMain,
 * observed through a DataResultObserver bound to the view, and registered with addDisposable.
 * Fetched questions are tagged ACTION_ADD before display. A successful submit only notifies the
 * view.
 */
package com.solnovik.exampletest.ui.note.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.postparam.NoteExamParam
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamEditContract
import com.solnovik.exampletest.ui.note.exam.model.NoteExamEditModel

class NoteExamEditPresenter(view:NoteExamEditContract.View):BasePresenter<NoteExamEditContract.Model,NoteExamEditContract.View>(NoteExamEditModel(),view){

    fun getNoteExamQuestion(type: Int){
        addDisposable(
                model.fetchNoteExamQuestion(type)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(object : DataResultObserver<MutableList<NoteExamQuestionBean>>(view){
                            override fun onSuccess(beans: MutableList<NoteExamQuestionBean>?) {
                                beans?.apply {
                                    // Every fetched question is tagged ACTION_ADD so it counts as
                                    // new, as opposed to the ACTION_UPDATE tag used for loaded
                                    // exam answers.
                                    forEach { item ->
                                        item.action = NoteExamQuestionBean.ACTION_ADD
                                    }
                                }
                                // This runs even when beans is null, so the view must accept a
                                // null list.
                                view?.setNoteExamQuestion(beans)
                            }
                        })
        )
    }

    fun saveNoteExam(param: NoteExamParam){
        addDisposable(
                model.submitNoteExam(param)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(object : DataResultObserver<Any>(view){
                            // The response body is ignored; only success is reported.
                            override fun onSuccess(`object`: Any?) {
                                view?.saveNoteExamSuccess()
                            }

                        })
        )
    }
}
