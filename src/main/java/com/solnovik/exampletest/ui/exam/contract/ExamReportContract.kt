/*
 * Contract for an exam report screen: the model loads a QuestionReportBean by task id or retries a
 * task by id, and the view receives either the report or the task id String that comes from the
 * retry.
 */
package com.solnovik.exampletest.ui.exam.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.QuestionReportBean
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ExamReportContract {
    interface View : IView {
        fun onGetExamReportInfoSuccess(report: QuestionReportBean)

        fun onRetryTaskSuccess(taskId: String)
    }

    interface Model : IModel {
        fun getExamReportInfo(taskId: String): Observable<DataResult<QuestionReportBean>>

        fun retryTask(taskId: String): Observable<DataResult<TaskIdBean>>
    }
}
