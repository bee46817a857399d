/*
 * Both methods pass their argument unchanged to httpApi and return the Observable as it is.
 * getNoteExamQuestions supplies a stage's default questions, and saveNoteExam sends the summary.
 * Thread switching is left to the caller.
 */
package com.solnovik.exampletest.ui.note.exam.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.postparam.NoteExamParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamEditContract
import io.reactivex.Observable

class NoteExamEditModel : BaseModel(), NoteExamEditContract.Model {

    override fun fetchNoteExamQuestion(type: Int): Observable<DataResult<MutableList<NoteExamQuestionBean>>> {
        return httpApi.getNoteExamQuestions(type)
    }

    override fun submitNoteExam(param: NoteExamParam): Observable<DataResult<Any>> {
        return httpApi.saveNoteExam(param)
    }
}
