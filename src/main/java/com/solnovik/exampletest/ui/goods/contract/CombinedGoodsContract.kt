/*
 * Declares the pair of interfaces for loading a goods group by id: the model returns it wrapped in
 * DataResult as an Observable, and the view receives the unwrapped bean.
 */
package com.solnovik.exampletest.ui.goods.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.GoodsGroupBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface CombinedGoodsContract {

    interface View : IView {
        fun onGetGoodsGroupSuccess(goodsGroup: GoodsGroupBean)
    }

    interface Model : IModel {
        fun getGoodsGroup(goodsGroupId:String) : Observable<DataResult<GoodsGroupBean>>
    }

}
