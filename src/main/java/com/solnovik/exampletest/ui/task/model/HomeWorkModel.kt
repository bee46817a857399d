/*
 * Fetches the homework list from the shared httpApi without parameters and returns the observable
 * unchanged for the caller to schedule.
 */
package com.solnovik.exampletest.ui.task.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.HomeWorkBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.task.contract.HomeWorkContract
import io.reactivex.Observable

class HomeWorkModel : BaseModel(), HomeWorkContract.Model {
    override fun getHomeWork(): Observable<DataResult<MutableList<HomeWorkBean>>> {
        return httpApi.getHomeWork()
    }
}
