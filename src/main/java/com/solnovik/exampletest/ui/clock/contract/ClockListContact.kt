/*
 * The MVP pair for the paged clock list. The model loads a page by number or deletes an entry by
 * id. The view gets each page, or the position of the row whose delete succeeded.
 */
package com.solnovik.exampletest.ui.clock.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ClockBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 计时打卡列表
 */
interface ClockListContact {

    interface Model : IModel {
        fun getClockList(pageNumber: Int): Observable<DataResult<PageResult<ClockBean>>>

        fun deleteClock(id: String): Observable<DataResult<Any>>
    }

    interface View : IView {
        fun onGetClockListSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<ClockBean>)

        fun onDeleteSuccess(position: Int)
    }
}
