/*
 * Loads the tips of one category a page at a time and deletes a tip. Both methods forward their
 * arguments unchanged to httpApi. The caller keeps the paging state and supplies pageNumber and
 * pageSize, and a page may come back as a null PageResult.
 */
package com.solnovik.exampletest.ui.note.tips.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsListContract
import io.reactivex.Observable

class NoteTipsListModel : BaseModel(), NoteTipsListContract.Model {

    override fun getNoteTipList(categoryId: String, pageNumber: Int, pageSize: Int): Observable<DataResult<PageResult<NoteTipBean>?>> {
        return httpApi.getNoteTips(categoryId, pageNumber, pageSize)
    }

    override fun deleteNoteTip(param: UpdateNoteTipParam): Observable<DataResult<Any?>> {
        return httpApi.deleteNoteTip(param)
    }
}
