/*
 * Model for the class ranking: getClassRanking passes the request straight to httpApi from
 * BaseModel and returns its Observable unchanged, without scheduling or mapping.
 */
package com.solnovik.exampletest.ui.ranking.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ClassRankingBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.ranking.contract.ClassRankingContract
import io.reactivex.Observable

class ClassRankingModel : BaseModel(), ClassRankingContract.Model {

    override fun getClassRanking(): Observable<DataResult<ClassRankingBean>> {
        return httpApi.getClassRanking()
    }
}
