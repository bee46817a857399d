/*
 * Passes the id straight to httpApi.getNoteExamDetail and returns its Observable unchanged, adding
 * no scheduling or mapping.
 */
package com.solnovik.exampletest.ui.note.exam.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.exam.contract.NoteExamDetailContract
import io.reactivex.Observable

class NoteExamDetailModel : BaseModel(), NoteExamDetailContract.Model {

    override fun getNoteExamDetail(id: String): Observable<DataResult<NoteExamBean>> {
        return httpApi.getNoteExamDetail(id)
    }
}
