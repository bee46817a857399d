/*
 * Sends a new task's parameters to the shared httpApi and returns its observable unchanged. The
 * result body is typed as Any.
 */
package com.solnovik.exampletest.ui.task.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.postparam.AddTaskParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.task.contract.AddTaskContract
import io.reactivex.Observable

class AddTaskModel : BaseModel(), AddTaskContract.Model {
    override fun addTask(param: AddTaskParam): Observable<DataResult<Any>> {
        return httpApi.addTask(param)
    }
}
