/*
 * Loads one order's details: it takes the model's observable, applies the shared schedulers and
 * passes a non-null result to the view. The subscription goes through addDisposable so the base
 * presenter can track it.
 */
package com.solnovik.exampletest.ui.order.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.order.contract.OrderDetailContract
import com.solnovik.exampletest.ui.order.model.OrderDetailModel

class OrderDetailPresenter(view: OrderDetailContract.View2) : BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2>(OrderDetailModel(), view) {

    fun loadOrderDetail(orderId: String) {
        addDisposable(model.getOrderDetail(orderId).compose(RxSchedulers.applySchedulers()).subscribeWith(object : DataResultObserver<OrderBean>(view) {
            override fun onSuccess(bean: OrderBean?) {
                // A null bean is dropped silently, so the view gets no callback.
                bean?.let {
                    view.onGetOrderDetailSuccess(bean)
                }
            }

        }))
    }
}
