/*
 * Turns the wrong-question list contract into ktApi calls, and each method returns the API's
 * Observable without change. Three methods pass their arguments straight through.
 * deleteWrongPracticeList first builds a JSON body from the ids.
 */
package com.solnovik.exampletest.ui.wrong.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.common.WrongQuestionBean
import com.solnovik.exampletest.bean.common.WrongQuestionHotSearchBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionListContract
import io.reactivex.Observable

class WrongQuestionListModel : BaseModel(), WrongQuestionListContract.Model {
    override fun getWrongQuestionList(
        param: Map<String, Any>,
        pageNumber: Int
    ): Observable<DataResult<PageResult<WrongQuestionBean>>> = ktApi.getWrongQuestionList(param, pageNumber)

    override fun getHotSearch(): Observable<DataResult<MutableList<WrongQuestionHotSearchBean>>> = ktApi.getHotSearch()

    override fun createTask(param: MutableMap<String, Any>): Observable<DataResult<TaskIdBean>> = ktApi.createTask(param)

    /**
     * The body has the form {"ids": [...]} and holds each id as a JSON string in list order.
     * Duplicate ids are kept, and an empty list sends {"ids": []}.
     */
    override fun deleteWrongPracticeList(ids: MutableList<String>): Observable<DataResult<Any>> {
        val dAtA = JsonObject()
        val idsAtA = JsonArray()
        for (id in ids) {
            idsAtA.add(id)
        }
        dAtA.add("ids", idsAtA)
        return ktApi.deleteWrongPracticeList(dAtA)
    }
}
