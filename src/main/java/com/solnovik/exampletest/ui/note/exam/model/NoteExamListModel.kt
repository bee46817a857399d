/*
 * Passes page requests to httpApi with the type, page number and page size unchanged. For a
 * delete, it wraps the id in a JSON object.
 */
package com.solnovik.exampletest.ui.note.exam.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamListContract
import io.reactivex.Observable

class NoteExamListModel : BaseModel(), NoteExamListContract.Model {

    override fun getNoteExams(type: Int, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<NoteExamBean>>> {
        return httpApi.getNoteExams(type, pageNumber, pageSize)
    }

    override fun deleteNoteExam(id: String): Observable<DataResult<Any>> {
        // The id is sent as a JSON body of the form {"id": "<id>"}.
        val json = JsonObject()
        json.addProperty("id", id)
        return httpApi.deleteNoteExam(json)
    }
}
