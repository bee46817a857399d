/*
 * MVP contract for loading note categories. The model fetches the categories for an integer type
 * as an Observable, and the view receives the resulting list.
 */
package com.solnovik.exampletest.ui.note.tips.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.NoteCategoryBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface CategoryContract {
    // 分类
    interface Model : IModel {
        fun onGetCategories(type: Int): Observable<DataResult<MutableList<NoteCategoryBean>>>
    }

    interface View : IView {
        fun onSetCategories(categories: MutableList<NoteCategoryBean>)
    }
}
