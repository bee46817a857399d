/*
 * Lists the goods a teacher has on sale, passing the teacher id to the HTTP API and returning its
 * Observable of a mutable goods list unchanged.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.course.contract.TeacherOnSaleContract
import io.reactivex.Observable

class TeacherOnSaleModel : BaseModel(), TeacherOnSaleContract.Model {

    override fun getTeacherOnSaleGood(teacherId: String): Observable<DataResult<MutableList<GoodsBean>>> {
        return httpApi.getTeacherOnSaleGood(teacherId)
    }
}
