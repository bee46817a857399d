/*
 * Builds the request bodies for same-day task calls and hands each one to httpApi, returning the
 * resulting Observable without subscribing to it or transforming it. Methods that take only an id
 * or a time pass it straight through. The others first pack their arguments into a Gson JsonObject
 * whose property names must match what the server reads. No state is kept between calls, so the
 * methods may be called in any order and nothing is cached.
 */
package com.solnovik.exampletest.ui.task.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.BeforeTaskListBean
import com.solnovik.exampletest.bean.common.SameDayTaskListBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.postparam.FinishTaskParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.task.contract.SameDayTaskContract
import io.reactivex.Observable

class SameDayTaskModel : BaseModel(), SameDayTaskContract.Model {
    override fun getSameDayTaskList(time: Long): Observable<DataResult<SameDayTaskListBean>> {
        return httpApi.getSameDayTaskList(time)
    }

    override fun sendOfflineTaskDuration(
        id: String,
        duration: Int,
        count: Int
    ): Observable<DataResult<Int>> {
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("duration", duration)
        json.addProperty("count", count)
        return httpApi.sendOfflineTaskDuration(json)
    }

    override fun deleteTask(id: String): Observable<DataResult<Any>> {
        val json = JsonObject()
        json.addProperty("id", id)
        return httpApi.deleteTask(json)
    }

    /**
     * Each FinishTaskParam becomes one object with taskId and score in the learningTaskUsers
     * array, in list order. An empty list still sends the wrapper with an empty array, and
     * duplicate entries are sent separately, not merged.
     */
    override fun finishTask(list: MutableList<FinishTaskParam>): Observable<DataResult<Int>> {
        val arr = JsonArray()

        list.forEach {
            val item = JsonObject()
            item.addProperty("taskId", it.taskId)
            item.addProperty("score", it.score)
            arr.add(item)
        }

        val json = JsonObject()
        json.add("learningTaskUsers", arr)
        return httpApi.finishTask(json)
    }

    override fun getBeforeTaskList(): Observable<DataResult<MutableList<BeforeTaskListBean>>> {
        return httpApi.getBeforeTaskList()
    }

    override fun updateWeiBoTaskStatus(id: String): Observable<DataResult<Any>> {
        return httpApi.updateWeiBoTaskStatus(id)
    }

    override fun getExamPaperId(examId: String, originId: String): Observable<DataResult<TaskIdBean>> {
        val json = JsonObject()
        json.addProperty("examId", examId)
        json.addProperty("originId", originId)
        return httpApi.getExamPaperId(json)
    }

    override fun getWrongQuestionTaskId(originId: String): Observable<DataResult<TaskIdBean>> {
        val json = JsonObject()
        // noteId is always sent as the constant 1, so only originId varies between calls.
        json.addProperty("noteId", 1)
        json.addProperty("originId", originId)
        return httpApi.getWrongQuestionTaskId(json)
    }
}
