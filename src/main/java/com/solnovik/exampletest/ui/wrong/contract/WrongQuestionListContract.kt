/*
 * Declares the MVP contract for the wrong-question list screen: paged list loading, hot-search
 * terms, creating a practice task and deleting questions. Each model call returns an RxJava
 * Observable of DataResult, and each has a matching success callback on the view.
 */
package com.solnovik.exampletest.ui.wrong.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.bean.common.WrongQuestionBean
import com.solnovik.exampletest.bean.common.WrongQuestionHotSearchBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

interface WrongQuestionListContract {

    interface Model : IModel {
        /**
         * The filter fields go in param, and the page number is passed separately.
         */
        fun getWrongQuestionList(param: Map<String, Any>, pageNumber: Int): Observable<DataResult<PageResult<WrongQuestionBean>>>

        fun getHotSearch(): Observable<DataResult<MutableList<WrongQuestionHotSearchBean>>>

        fun createTask(param: MutableMap<String, Any>): Observable<DataResult<TaskIdBean>>

        /**
         * Takes a list of ids, so several questions can be removed in one request.
         */
        fun deleteWrongPracticeList(id: MutableList<String>): Observable<DataResult<Any>>
    }

    interface View : IView {
        fun onGetWrongQuestionListSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<WrongQuestionBean>)

        fun onGetHotSearchSuccess(data: MutableList<WrongQuestionHotSearchBean>)

        /**
         * The model yields a TaskIdBean, but the view receives only the task id string.
         */
        fun onCreateTaskSuccess(taskId: String)

        fun onDeleteQuestionSuccess()
    }
}
