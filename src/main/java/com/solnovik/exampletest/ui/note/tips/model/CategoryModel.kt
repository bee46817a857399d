/*
 * Fetches the note categories of one type by handing the type number straight to httpApi. No
 * filtering or caching happens here.
 */
package com.solnovik.exampletest.ui.note.tips.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.NoteCategoryBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.note.tips.contract.CategoryContract
import io.reactivex.Observable

class CategoryModel : BaseModel(), CategoryContract.Model {

    override fun onGetCategories(type: Int): Observable<DataResult<MutableList<NoteCategoryBean>>> {
        return httpApi.getNoteCategories(type)
    }
}
