/*
 * Defines the task-completion contract. The Model fetches completion statuses for a given time
 * value as an Observable of DataResult, and the View receives the unwrapped status list through a
 * single callback.
 */
package com.solnovik.exampletest.ui.task.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.TaskCompleteStatus
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface TaskContract {
    interface Model : IModel {
        /**
         * 获取任务完成状况
         */
        fun getTaskCompleteStatus(time: Long): Observable<DataResult<MutableList<TaskCompleteStatus>>>
    }

    interface View : IView {
        /**
         * 获取任务完成状况成功
         */
        fun onGetTaskCompleteStatusSuccess(
            data: MutableList<TaskCompleteStatus>
        )
    }
}
