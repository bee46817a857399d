/*
 * MVP pair for a paged group-buy list of one goods item: the Model fetches one page by number as a
 * DataResult-wrapped PageResult, and the View gets the rows plus paging flags.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.GroupUserBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 拼团列表 Contract
 */
interface GroupListContract {

    interface Model : IModel {

        fun getGroupList(
            pageNum: Int,
            goodsId: String
        ): Observable<DataResult<PageResult<GroupUserBean>>>
    }

    interface View : IView {

        /**
         * The View receives a plain MutableList and two flags rather than the PageResult the Model
         * returns.
         */
        fun onGetGroupListSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<GroupUserBean>)
    }
}
