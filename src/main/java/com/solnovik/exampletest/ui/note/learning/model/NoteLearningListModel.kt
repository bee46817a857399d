package com.solnovik.exampletest.ui.note.learning.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteLearningBean
import com.solnovik.exampletest.ui.note.learning.contract.NoteLearningListContract
import io.reactivex.Observable

class NoteLearningListModel : BaseModel(), NoteLearningListContract.Model {

    /**
     * The keys follow the form fields that AddNoteLeariningModel saves with (title_, type_, id_).
     */
    override fun getNoteLearningList(type: Int, pageNumber: Int, pageSize: Int): Observable<NetResult<List<NoteLearningBean>?>> {
        val json = JsonObject()
        json.addProperty("type_", type.toString())
        json.addProperty("page_number", pageNumber.toString())
        json.addProperty("page_size", pageSize.toString())
        return apiService.findNoteTotal(json)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deleteNote(id: String): Observable<NetResult<Any?>> {
        val json = JsonObject()
        json.addProperty("id_", id)
        // The route is declared with a bare NetResult; its payload is never read.
        return apiService.deleteTotalNote(json) as Observable<NetResult<Any?>>
    }
}
