/*
 * Declares the MVP contract for the paged summary list. The model loads one page by type, page
 * number and page size, and deletes a summary by id. The view gets each page along with whether it
 * replaces the list and whether more pages follow, and it gets the position of a deleted row.
 */
package com.solnovik.exampletest.ui.note.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 笔试（2000）/ 面试（1000）总结列表
 */
interface NoteExamListContract {

    interface Model : IModel {
        fun getNoteExams(type: Int, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<NoteExamBean>>>

        fun deleteNoteExam(id: String): Observable<DataResult<Any>>
    }

    interface View : IView {
        fun setNoteExams(noteExams: MutableList<NoteExamBean>, isRefresh: Boolean, hasNextPage: Boolean)

        fun deleteNoteExamSuccess(position: Int)
    }
}
