/*
 * Pairs a view that receives an IntegralExchangeInfoBean with a model whose getInfo returns that
 * bean wrapped in DataResult as an RxJava Observable. The view declares no failure callback.
 */
package com.solnovik.exampletest.ui.exchange.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.IntegralExchangeInfoBean
import com.solnovik.exampletest.http.DataResult

import io.reactivex.Observable

/**
 * 文件名：IntegralExchangeContract
 * 描述：积分兑换的契约类
 */
interface IntegralExchangeContract {

    interface View : IView {
        //获取积分数据成功
        fun onGetInfoSuccess(data: IntegralExchangeInfoBean)
    }

    interface Model : IModel {

        fun getInfo(): Observable<DataResult<IntegralExchangeInfoBean>>
    }

}
