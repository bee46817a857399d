/*
 * Declares the MVP contract for the paged learning summary list. The model loads a page by type,
 * page number and page size, and deletes a summary by id; both return NetResult. The view gets
 * each page with refresh and next-page flags, and the position of a deleted row.
 */
package com.solnovik.exampletest.ui.note.learning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteLearningBean
import io.reactivex.Observable

/**
 * 学习总结列表
 */
interface NoteLearningListContract {

    interface Model : IModel {
        /**
         * 分页的总结列表，总页数在 NetResult 的 total 中
         */
        fun getNoteLearningList(type: Int, pageNumber: Int, pageSize: Int): Observable<NetResult<List<NoteLearningBean>?>>

        fun deleteNote(id: String): Observable<NetResult<Any?>>
    }

    interface View : IView {
        fun setNoteLearnings(datas: List<NoteLearningBean>, isRefresh: Boolean, hasNextPage: Boolean)

        fun deleteSuccess(position: Int)
    }
}
