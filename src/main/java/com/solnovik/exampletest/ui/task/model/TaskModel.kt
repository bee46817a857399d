package com.solnovik.exampletest.ui.task.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.TaskCompleteStatus
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.task.contract.TaskContract
import io.reactivex.Observable

class TaskModel : BaseModel(), TaskContract.Model {
    /**
     * The server answers for the whole month that time falls in.
     */
    override fun getTaskCompleteStatus(time: Long): Observable<DataResult<MutableList<TaskCompleteStatus>>> {
        return httpApi.getTaskCompleteStatus(time)
    }
}
