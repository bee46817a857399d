/*
 * Model for a goods detail screen. The detail lookup passes the id straight through, while the
 * free purchase wraps the id in a JSON body before posting it. Both return the API's Observable
 * for the caller to subscribe to.
 */
package com.solnovik.exampletest.ui.course.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.GeneralCourseContract
import io.reactivex.Observable

class GeneralCourseModel : BaseModel(), GeneralCourseContract.Model {

    override fun getGoodDetail(goodsId: String): Observable<DataResult<GoodsBean>> {
        return httpApi.getGoodDetail(goodsId)
    }

    override fun freeBuyGood(goodsId: String): Observable<DataResult<Any>> {
        // The body becomes {"goodsId": goodsId}, for example {"goodsId":"42"} for id "42".
        val json = JsonObject()
        json.addProperty("goodsId", goodsId)
        return httpApi.freeBuyGood(json)
    }
}
