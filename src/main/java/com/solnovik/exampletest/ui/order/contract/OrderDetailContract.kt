/*
 * Declares the order-detail MVP contract: a model that emits a wrapped order result for an id, and
 * a view that receives the loaded order.
 */
package com.solnovik.exampletest.ui.order.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface OrderDetailContract {

    interface Model : MvpModel {
        fun getOrderDetail(orderId: String): Observable<DataResult<OrderBean>>

    }

    interface View2 : MvpView {
        fun onGetOrderDetailSuccess(orderBean: OrderBean)
    }

}
