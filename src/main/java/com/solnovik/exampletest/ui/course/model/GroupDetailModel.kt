/*
 * Fetches one group's detail by its origin id and returns the HTTP API's Observable unchanged, for
 * the presenter to schedule and subscribe to.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.GroupDetailBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.GroupDetailContract
import io.reactivex.Observable

class GroupDetailModel : BaseModel(), GroupDetailContract.Model {

    override fun getDetail(groupOriginId: String): Observable<DataResult<GroupDetailBean>> {
        return httpApi.getGroupDetail(groupOriginId)
    }
}
