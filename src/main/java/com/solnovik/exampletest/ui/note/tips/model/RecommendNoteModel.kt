/*
 * Fetches the recommended tips for an id by passing it unchanged to httpApi.getRecommendTips.
 * Nothing is cached here.
 */
package com.solnovik.exampletest.ui.note.tips.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.tips.contract.RecommendNoteContract
import io.reactivex.Observable

class RecommendNoteModel : BaseModel(), RecommendNoteContract.Model {

    override fun getRecommendTips(questionId: String): Observable<DataResult<MutableList<RecommendTipsBean>>> {
        return httpApi.getRecommendTips(questionId)
    }
}
