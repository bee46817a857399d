/*
 * Gives the essay review page two reads keyed by exam paper id: the paper's topics, and all of the
 * user's answers across it. Each is passed straight to the HTTP API and returned as is.
 */
package com.solnovik.exampletest.ui.essay.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.common.ReviewQuestionsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.essay.contract.ReviewPageContract
import io.reactivex.Observable

/**
 * 作文 批改页：题目与用户的全部作答
 */
class ReviewPageModel : BaseModel(), ReviewPageContract.Model {

    override fun getEssayTopics(examPaperId: String): Observable<DataResult<ReviewQuestionsBean>> {
        return httpApi.getEssayTopics(examPaperId)
    }

    override fun getEssayUserAllAnswer(examPaperId: String): Observable<DataResult<MutableList<EssayAnswerBean>>> {
        return httpApi.getEssayUserAllAnswer(examPaperId)
    }
}
