/*
 * Defines the MVP contract for exam note details: the Model fetches a NoteExamBean by id as an
 * RxJava Observable wrapped in DataResult, and the View receives the unwrapped bean to display.
 */
package com.solnovik.exampletest.ui.note.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface NoteExamDetailContract {

    interface Model : IModel {
        fun getNoteExamDetail(id: String): Observable<DataResult<NoteExamBean>>
    }

    interface View : IView {
        fun setNoteExamDetail(detail: NoteExamBean)
    }

}
