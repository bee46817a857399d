/*
 * Fetches one page of group users for a goods item from ktApi and returns the Observable
 * unsubscribed, leaving scheduling and disposal to the caller.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.GroupUserBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.course.contract.GroupListContract
import io.reactivex.Observable

class GroupListModel : BaseModel(), GroupListContract.Model {

    override fun getGroupList(
        pageNum: Int,
        goodsId: String
    ): Observable<DataResult<PageResult<GroupUserBean>>> {
        // The argument order is swapped here: the contract takes pageNum first, but
        // ktApi.getGroupUsers takes goodsId first.
        return ktApi.getGroupUsers(goodsId, pageNum)
    }
}
