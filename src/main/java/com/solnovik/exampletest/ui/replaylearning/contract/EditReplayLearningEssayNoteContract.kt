/*
 * Declares the MVP contract for an essay review note. The model loads a note by learning task id
 * and saves it with a type plus three separate text fields. The view gets the loaded note, and a
 * save success that carries no data.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ReplayLearningEssayNoteBean
import com.solnovik.exampletest.http.DataResult

import io.reactivex.Observable

interface EditReplayLearningEssayNoteContract {
    interface View : IView {
        fun onSaveSuccess()
        fun onGetNoteSuccess(data: ReplayLearningEssayNoteBean)

    }

    interface Model : IModel {
        /**
         * The result payload is typed Any, and onSaveSuccess takes no argument, so nothing from
         * the save response reaches the view through this contract.
         */
        fun saveNote(
            learningTaskId: String,
            type: Int,
            firstDraftQuestion: String,
            secondDraftQuestion: String,
            placesToLearn: String
        ): Observable<DataResult<Any>>

        fun getNote(learningTaskId: String): Observable<DataResult<ReplayLearningEssayNoteBean>>
    }
}
