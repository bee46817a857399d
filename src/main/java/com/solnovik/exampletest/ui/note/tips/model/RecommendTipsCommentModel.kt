/*
 * Handles likes and comments on recommended tips. The like, unlike and submit calls first build a
 * small Gson JsonObject body from their arguments and then call httpApi. The comment list is
 * fetched by passing the tips id directly.
 */
package com.solnovik.exampletest.ui.note.tips.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.RecommendTipsCommentBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.tips.contract.RecommendTipsCommentContract
import io.reactivex.Observable

class RecommendTipsCommentModel : BaseModel(), RecommendTipsCommentContract.Model {

    override fun likeTips(id: String): Observable<DataResult<Any?>> {
        // Like and unlike send the same body, a single id property. They differ only in which
        // httpApi method receives it.
        val json = JsonObject()
        json.addProperty("id", id)
        return httpApi.likeTips(json)
    }

    override fun cancelLikeTips(id: String): Observable<DataResult<Any?>> {
        val json = JsonObject()
        json.addProperty("id", id)
        return httpApi.cancelLikeTips(json)
    }

    override fun getRecommendTipsComment(tipsId: String): Observable<DataResult<MutableList<RecommendTipsCommentBean>>> {
        return httpApi.getRecommendTipsComments(tipsId)
    }

    override fun submitComments(tipsId: String, content: String): Observable<DataResult<Any?>> {
        // The comment body carries tipsId and content exactly as given; nothing here trims them or
        // rejects empty content.
        val json = JsonObject()
        json.addProperty("tipsId", tipsId)
        json.addProperty("content", content)
        return httpApi.submitTipsComment(json)
    }
}
