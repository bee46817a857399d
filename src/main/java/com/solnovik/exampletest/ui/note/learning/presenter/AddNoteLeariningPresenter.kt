/*
 * Connects the note-editing view to AddNoteLeariningModel. Each call subscribes through
 * RxSchedulers.io() and hands the subscription to addDisposable. The base presenter can then
 * cancel any subscription still running. Both saving paths send the type value 3 and report back
 * through the same saveAnswerSuccess callback.
 */
package com.solnovik.exampletest.ui.note.learning.presenter

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.learning.contract.AddNoteLearningContract
import com.solnovik.exampletest.ui.note.learning.model.AddNoteLeariningModel

class AddNoteLeariningPresenter(view: AddNoteLearningContract.View) : BasePresenter<AddNoteLearningContract.Model, AddNoteLearningContract.View>(AddNoteLeariningModel(), view) {


    fun getAddQuestions() {
        addDisposable(model.getQuestions()
                .compose(RxSchedulers.io())
                .subscribeWith(object : DataResultObserver<List<NoteExamQuestionBean>>(this@AddNoteLeariningPresenter.view) {
                    override fun onSuccess(noteExamQuestionBeans: List<NoteExamQuestionBean>?) {
                        // getQuestions always sets data to a non-null list, so the non-null
                        // assertion holds for this model.
                        view?.setQuestions(noteExamQuestionBeans!!)
                    }
                })
        )
    }


    /**
     * Creates a new note; param carries the answer fields keyed by the question prefixes.
     */
    fun add(title: String, param: JsonObject) {
        addDisposable(model.saveAnswers(title, 3, param)
                .compose(RxSchedulers.io())
                .subscribeWith(object : WeakNetResultObserver<Any>(view) {
                    override fun onSuccess(t: Any?) {
                        view?.saveAnswerSuccess()
                    }
                }))
    }

    /**
     * Same request shape as add, with the existing note's id; the view cannot tell an update from
     * a create by its callback.
     */
    fun update(id: String, title: String, param: JsonObject) {
        addDisposable(model.updateAnswers(id, title, 3, param)
                .compose(RxSchedulers.io())
                .subscribeWith(object : WeakNetResultObserver<Any>(view) {
                    override fun onSuccess(t: Any?) {
                        view?.saveAnswerSuccess()
                    }
                }))
    }
}
