/*
 * Model side of the growth-detail contract: it passes a method id to httpApi's child-detail
 * statistics call and returns that Observable unchanged. Unlike the goods models, it uses httpApi
 * rather than ktApi.
 */
package com.solnovik.exampletest.ui.grow.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.grow.contract.GrowDetailContract
import io.reactivex.Observable

class GrowDetailModel : BaseModel(), GrowDetailContract.Model {

    override fun getQuestionStatisticsChildDetail(methodId: String): Observable<DataResult<QuestionStatisticsDetailBean>> {
        return httpApi.getQuestionStatisticsChildDetail(methodId)
    }
}
