/*
 * Describes paged loading of correction items: the model fetches one page by number, wrapped in a
 * page result. The view callback gets that page's items plus flags for whether it replaces earlier
 * content and whether more pages follow.
 */
package com.solnovik.exampletest.ui.correct.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.MyCorrectBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

interface MyCorrectContract {

    interface View : IView {
        fun onGetMyCorrectSuccess(corrects: MutableList<MyCorrectBean>, isRefresh: Boolean, hasNextPage: Boolean)
    }

    interface Model : IModel {
        fun getMyCorrect(pageNumber: Int): Observable<DataResult<PageResult<MyCorrectBean>>>
    }
}
