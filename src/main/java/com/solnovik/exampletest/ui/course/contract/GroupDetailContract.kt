/*
 * MVP pair for group-buy details: the Model loads a GroupDetailBean for a group origin id as an
 * Observable of DataResult, and the View receives the unwrapped bean on success.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.GroupDetailBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 拼团详情 Contract
 */
interface GroupDetailContract {

    interface Model : IModel {

        fun getDetail(groupOriginId: String): Observable<DataResult<GroupDetailBean>>
    }

    interface View : IView {

        fun onGetDetailSuccess(detail: GroupDetailBean)
    }
}
