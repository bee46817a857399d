/*
 * Connects the course note edit screen to an EditReplayLearningCourseNoteModel, which the
 * constructor creates itself. Each method subscribes to a model Observable after composing
 * RxSchedulers.applySchedulers(), registers the subscription through addDisposable, and reports
 * results back to the view passed in.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningCourseNoteContract
import com.solnovik.exampletest.ui.replaylearning.model.EditReplayLearningCourseNoteModel

class EditReplayLearningCourseNotePresenter(view: EditReplayLearningCourseNoteContract.View) :
    BasePresenter<EditReplayLearningCourseNoteContract.Model, EditReplayLearningCourseNoteContract.View>(
        EditReplayLearningCourseNoteModel(),
        view
    ) {

    fun getNote(id: String) {
        addDisposable(model.getNote(id).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<ReplayLearningCourseFineNoteBean>(view) {
                // The view gets the note only when both the view and the returned bean are
                // present; a null bean is dropped without any callback.
                override fun onSuccess(bean: ReplayLearningCourseFineNoteBean?) {
                    if (view != null && bean != null) {
                        view?.onGetNoteSuccess(bean)
                    }
                }
            }))
    }

    fun saveNote(
        learningTaskId: String,
        content: String,
        imagePaths: MutableList<String>
    ) {
        addDisposable(model.saveNote(learningTaskId, content, imagePaths).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : DataResultObserver<MockIdBean>(view) {
                override fun onSuccess(bean: MockIdBean?) {
                    if (view != null) {
                        // A missing bean or id is reported as an empty string, so the view always
                        // receives a non-null id. For example, a null response body gives
                        // onSaveSuccess("").
                        view?.onSaveSuccess(bean?.id ?: "")
                    }
                }
            }))
    }

}
