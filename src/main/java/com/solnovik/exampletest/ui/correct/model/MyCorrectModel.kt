/*
 * Implements MyCorrectContract.Model by passing the requested page number straight to
 * ktApi.getMyCorrect and returning its paged MyCorrectBean Observable, with no mapping or caching
 * here.
 */
package com.solnovik.exampletest.ui.correct.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.MyCorrectBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.correct.contract.MyCorrectContract
import io.reactivex.Observable

/**
 * 我的批改model
 */
class MyCorrectModel : BaseModel(), MyCorrectContract.Model {
    override fun getMyCorrect(pageNumber: Int): Observable<DataResult<PageResult<MyCorrectBean>>> {
        return ktApi.getMyCorrect(pageNumber)
    }
}
