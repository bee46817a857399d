/*
 * Declares the MVP contract for a category's paged tips. The model loads a page by category id,
 * page number and page size, where the page may be null, and deletes a tip described by an
 * UpdateNoteTipParam. The view gets each page with refresh and next-page flags, and the position
 * of the deleted row.
 */
package com.solnovik.exampletest.ui.note.tips.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 一个分类下的 tips，分页
 */
interface NoteTipsListContract {

    interface Model : IModel {
        fun getNoteTipList(categoryId: String, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<NoteTipBean>?>>

        // 删除tips
        fun deleteNoteTip(param: UpdateNoteTipParam): Observable<DataResult<Any?>>
    }

    interface View : IView {
        fun onSetTips(tips: List<NoteTipBean>, isRefresh: Boolean, hasNextPage: Boolean)

        fun onDeleteTipsSuccess(position: Int)
    }
}
