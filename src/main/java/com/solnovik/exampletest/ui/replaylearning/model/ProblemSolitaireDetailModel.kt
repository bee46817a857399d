/*
 * Forwards the detail, comment page and three write requests to httpApi. Reads pass their
 * arguments directly, while each write first builds a small JSON body.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ProblemSolitaireCommentBean
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireDetailContract
import io.reactivex.Observable

class ProblemSolitaireDetailModel : BaseModel(), ProblemSolitaireDetailContract.Model {

    override fun getProblemSolitaireDetail(id: String): Observable<DataResult<ProblemSolitaireDetailBean>> {
        return httpApi.getProblemSolitaireDetail(id)
    }

    override fun getProblemSolitaireComments(pageNumber: Int, id: String): Observable<DataResult<PageResult<ProblemSolitaireCommentBean>>> {
        return httpApi.getProblemSolitaireComments(pageNumber, id)
    }

    override fun publishProblemSolitaireComment(id: String, content: String): Observable<DataResult<Any?>> {
        val json = JsonObject()
        // The problem's id goes under problemSolitaireId here, while the two deletes send their id
        // under id.
        json.addProperty("problemSolitaireId", id)
        json.addProperty("content", content)
        return httpApi.publishProblemSolitaireComment(json)
    }

    override fun deleteProblemSolitaireComment(id: String): Observable<DataResult<Any?>> {
        val json = JsonObject()
        // Here id is the comment's id, not the problem's.
        json.addProperty("id", id)
        return httpApi.deleteProblemSolitaireComment(json)
    }

    override fun deleteProblemSolitaire(id: String): Observable<DataResult<Any?>> {
        val json = JsonObject()
        json.addProperty("id", id)
        // Same body shape as the comment delete; only the endpoint tells them apart.
        return httpApi.deleteProblemSolitaire(json)
    }
}
