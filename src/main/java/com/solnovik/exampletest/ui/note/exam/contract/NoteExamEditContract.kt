/*
 * Declares the MVP contract for the summary edit screen. The model fetches a stage's default
 * questions and submits the filled-in summary. The view receives the questions and a save
 * confirmation.
 */
package com.solnovik.exampletest.ui.note.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.postparam.NoteExamParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 添加/修改笔试、面试总结
 */
interface NoteExamEditContract {

    interface Model : IModel {
        /**
         * 某一阶段（2001 行测、2002 申论、1000 面试）的默认问题
         */
        fun fetchNoteExamQuestion(type: Int): Observable<DataResult<MutableList<NoteExamQuestionBean>>>

        /**
         * 保存总结，param 带 id 时为修改
         */
        fun submitNoteExam(param: NoteExamParam): Observable<DataResult<Any>>
    }

    interface View : IView {
        /**
         * questions is nullable, so the view must handle a missing list.
         */
        fun setNoteExamQuestion(questions: MutableList<NoteExamQuestionBean>?)

        fun saveNoteExamSuccess()
    }
}
