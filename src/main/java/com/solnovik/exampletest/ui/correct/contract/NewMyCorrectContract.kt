/*
 * The MVP pair for the paged list of homework corrections. The model fetches one page by number
 * and size. The view receives that page with two flags: one for replacing versus appending, and
 * one for whether another page exists.
 */
package com.solnovik.exampletest.ui.correct.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.CorrectHomeWorkBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

interface NewMyCorrectContract {

    interface View : IView {
        /**
         * isRefresh tells whether homeWorks replaces the list or is appended as the next page.
         */
        fun onGetCorrectHomeWorkSuccess(isRefresh: Boolean, hasNextPage: Boolean, homeWorks: MutableList<CorrectHomeWorkBean>)
    }

    interface Model : IModel {
        fun getCorrectHomeWorks(pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<CorrectHomeWorkBean>>>
    }
}
