/*
 * MVP pair for one goods item: the Model looks up a GoodsBean or makes a free purchase by goods
 * id, each as an Observable of DataResult, and the View has a callback per call.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface GeneralCourseContract {

    interface Model : IModel {
        fun getGoodDetail(goodsId: String): Observable<DataResult<GoodsBean>>
        /**
         * The response payload is typed Any, and onFreeBuyGoodSuccess takes no arguments.
         */
        fun freeBuyGood(goodsId: String): Observable<DataResult<Any>>
    }

    interface View : IView {
        fun onGetGoodDetailSuccess(goods: GoodsBean)
        fun onFreeBuyGoodSuccess()
    }
}
