/*
 * Declares the MVP contract for editing a course note. The view is told when a note has loaded and
 * when a save finished, receiving a String id. The model loads a note by id and saves text with a
 * list of image paths, each as an RxJava Observable wrapping a DataResult.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.http.DataResult

import io.reactivex.Observable

interface EditReplayLearningCourseNoteContract {
    interface View : IView {
        fun onGetNoteSuccess(data: ReplayLearningCourseFineNoteBean)
        fun onSaveSuccess(id: String)
    }

    interface Model : IModel {
        fun getNote(id: String): Observable<DataResult<ReplayLearningCourseFineNoteBean>>
        /**
         * The save result carries a MockIdBean, while the view callback takes a plain String id.
         */
        fun saveNote(learningTaskId: String, content: String, imagePaths: MutableList<String>): Observable<DataResult<MockIdBean>>
    }
}
