/*
 * MVP pair for a teacher's goods on sale: the Model fetches the GoodsBean items for a teacher id
 * as one DataResult-wrapped list, and the View receives that list on success.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface TeacherOnSaleContract {
    interface Model : IModel {
        fun getTeacherOnSaleGood(teacherId: String): Observable<DataResult<MutableList<GoodsBean>>>
    }

    interface View : IView {
        fun onGetTeacherOnSaleGoodSuccess(goods: MutableList<GoodsBean>)
    }
}
