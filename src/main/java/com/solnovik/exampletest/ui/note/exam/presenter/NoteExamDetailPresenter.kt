/*
 * Loads one note exam by id through the model, with the Rx call scheduled by RxSchedulers.ioMain
 * and its subscription passed to addDisposable. On success, every loaded answer is marked for
 * update before the bean reaches the view's setNoteExamDetail.
 */
package com.solnovik.exampletest.ui.note.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamDetailContract
import com.solnovik.exampletest.ui.note.exam.model.NoteExamDetailModel

class NoteExamDetailPresenter(view: NoteExamDetailContract.View) : BasePresenter<NoteExamDetailContract.Model, NoteExamDetailContract.View>(NoteExamDetailModel(),view){

    fun getNoteExamDetail(id:String){
        addDisposable(
                model.getNoteExamDetail(id)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(object : DataResultObserver<NoteExamBean>(view){
                            override fun onSuccess(beans: NoteExamBean?) {
                                    // A null bean means the view is never called, unlike
                                    // NoteExamEditPresenter.getNoteExamQuestion.
                                    beans?.apply {
                                        // Loaded answers get ACTION_UPDATE, where freshly fetched
                                        // questions get ACTION_ADD. A null examAnswers list is
                                        // skipped, and the bean is still shown.
                                        examAnswers?.forEach {it.action = NoteExamQuestionBean.ACTION_UPDATE }
                                        view?.setNoteExamDetail(this)
                                    }
                            }

                        })
        )
    }
}
