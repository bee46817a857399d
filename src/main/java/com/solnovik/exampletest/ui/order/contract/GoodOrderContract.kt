/*
 * Each Model call is answered through a View callback: a page of orders through
 * onGetOrderListSuccess and a close through onCloseOrderSuccess.
 */
package com.solnovik.exampletest.ui.order.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * MVP contract for the course order list: pages of orders by status, and closing an order.
 */
interface GoodOrderContract {

    interface Model : IModel {
        fun getOrderList(status: Int, pageNumber: Int): Observable<DataResult<PageResult<OrderBean>>>

        fun closeOrder(orderId: String): Observable<DataResult<Any>>
    }

    interface View : IView {
        /**
         * isRefresh tells the view to replace its list rather than append to it, and isHasNext
         * tells it whether another page may be loaded.
         */
        fun onGetOrderListSuccess(isRefresh: Boolean, isHasNext: Boolean, orders: List<OrderBean>)

        fun onCloseOrderSuccess()

        fun onDeleteOrderSuccess()
    }
}
