/*
 * Serves the exam report. getExamReportInfo passes the task id straight to the HTTP API. retryTask
 * first wraps it as {"taskId": id}, the same body DoTopicModel sends for the wrong-question task,
 * and gets back a TaskIdBean.
 */
package com.solnovik.exampletest.ui.exam.model

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.QuestionReportBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exam.contract.ExamReportContract
import io.reactivex.Observable

class ExamReportModel : BaseModel(), ExamReportContract.Model {

    override fun getExamReportInfo(taskId: String): Observable<DataResult<QuestionReportBean>> {
        return httpApi.getExamReportInfo(taskId)
    }

    override fun retryTask(taskId: String): Observable<DataResult<TaskIdBean>> {
        // A new task with the same questions as the given one.
        val body = JsonObject()
        body.addProperty("taskId", taskId)
        return httpApi.retryTask(body)
    }
}
