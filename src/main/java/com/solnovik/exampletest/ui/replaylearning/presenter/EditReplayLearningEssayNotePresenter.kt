/*
 * Connects the essay note edit screen to an EditReplayLearningEssayNoteModel created in the
 * constructor. getNote loads a note for a learning task, and saveNote sends the type, both draft
 * questions and the places to learn. Both compose RxSchedulers.applySchedulers(), register through
 * addDisposable and report to the view.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ReplayLearningEssayNoteBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningEssayNoteContract
import com.solnovik.exampletest.ui.replaylearning.model.EditReplayLearningEssayNoteModel

class EditReplayLearningEssayNotePresenter(view: EditReplayLearningEssayNoteContract.View) :
    BasePresenter<EditReplayLearningEssayNoteContract.Model, EditReplayLearningEssayNoteContract.View>(
        EditReplayLearningEssayNoteModel(),
        view
    ) {

    fun getNote(learningTaskId: String) {
        addDisposable(model.getNote(learningTaskId).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<ReplayLearningEssayNoteBean>(view) {
                // A null bean or an absent view means nothing is forwarded.
                override fun onSuccess(bean: ReplayLearningEssayNoteBean?) {
                    if (bean != null && view != null) {
                        view?.onGetNoteSuccess(bean)
                    }
                }

            }))
    }

    fun saveNote(
        learningTaskId: String, type: Int,
        firstDraftQuestion: String,
        secondDraftQuestion: String,
        placesToLearn: String
    ) {
        addDisposable(model.saveNote(learningTaskId, type, firstDraftQuestion, secondDraftQuestion, placesToLearn)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                // The response body is ignored. Any onSuccess call, even with a null bean,
                // triggers onSaveSuccess as long as the view is present.
                override fun onSuccess(bean: Any?) {
                    view?.onSaveSuccess()
                }
            }))
    }
}
