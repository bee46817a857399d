/*
 * Answers DoTopicContract.Model. The loads, the single and full submissions and the status read
 * pass their arguments straight to the HTTP API, while the other calls first wrap them in a Gson
 * JSON body. collectQuestion, cancelCollectQuestion and addWrongQuestion each send
 * {"testQuestionId": id}, getWrongQuestionBusterTaskId sends {"taskId": id}, and getQuestionsByIds
 * sends the ids as an array.
 */
package com.solnovik.exampletest.ui.exam.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.CollectWrongQuestionStatusBean
import com.solnovik.exampletest.bean.common.TaskExamBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.postparam.SubmitAllQuestionParam
import com.solnovik.exampletest.bean.postparam.SubmitQuestionParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exam.contract.DoTopicContract
import io.reactivex.Observable

class DoTopicModel : BaseModel(), DoTopicContract.Model {

    override fun getTaskQuestion(taskId: String, type: Int): Observable<DataResult<TaskExamBean>> {
        return httpApi.getTaskQuestion(taskId, type)
    }

    override fun getMockTaskQuestion(taskId: String): Observable<DataResult<TaskExamBean>> {
        return httpApi.getMockTaskQuestion(taskId)
    }

    override fun getQuestionsByIds(questionIds: List<String>): Observable<DataResult<TaskExamBean>> {
        // The ids go out as a JSON array under "questionIds", in the given order.
        val ids = JsonArray()
        // Ids ["a", "b", "a"] become {"questionIds": ["a", "b", "a"]}. Duplicates are kept, and an
        // empty list sends an empty array.
        questionIds.forEach { ids.add(it) }
        val body = JsonObject()
        body.add("questionIds", ids)
        return httpApi.getQuestionsByIds(body)
    }

    override fun submitQuestion(param: SubmitQuestionParam): Observable<DataResult<Any>> {
        return httpApi.submitQuestion(param)
    }

    override fun submitAllQuestion(param: SubmitAllQuestionParam): Observable<DataResult<Any>> {
        return httpApi.submitAllQuestion(param)
    }

    override fun finishQuestion(param: SubmitAllQuestionParam): Observable<DataResult<Any>> {
        return httpApi.finishQuestion(param)
    }

    override fun collectQuestion(testQuestionId: String): Observable<DataResult<Any>> {
        val body = JsonObject()
        // One property per body, so "q1" is sent as {"testQuestionId": "q1"};
        // cancelCollectQuestion and addWrongQuestion build the same shape.
        body.addProperty("testQuestionId", testQuestionId)
        return httpApi.collectQuestion(body)
    }

    override fun cancelCollectQuestion(testQuestionId: String): Observable<DataResult<Any>> {
        val body = JsonObject()
        body.addProperty("testQuestionId", testQuestionId)
        return httpApi.cancelCollectQuestion(body)
    }

    override fun addWrongQuestion(testQuestionId: String): Observable<DataResult<Any>> {
        val body = JsonObject()
        body.addProperty("testQuestionId", testQuestionId)
        return httpApi.addWrongQuestion(body)
    }

    override fun getCollectWrongQuestionStatus(testQuestionId: String): Observable<DataResult<CollectWrongQuestionStatusBean>> {
        // Unlike the three actions above, the status read passes the id as a plain argument rather
        // than in a JSON body.
        return httpApi.getCollectWrongQuestionStatus(testQuestionId)
    }

    override fun getWrongQuestionBusterTaskId(taskId: String): Observable<DataResult<TaskIdBean>> {
        // The wrong questions of the finished task become a new task.
        val body = JsonObject()
        // Same body shape as ExamReportModel.retryTask; the reply's TaskIdBean carries the new
        // task.
        body.addProperty("taskId", taskId)
        return httpApi.getWrongQuestionBusterTaskId(body)
    }
}
