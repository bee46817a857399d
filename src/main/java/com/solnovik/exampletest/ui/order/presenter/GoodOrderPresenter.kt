/*
 * Loads order pages and closes orders for the order list view. Each request runs through the app's
 * schedulers, and each subscription is registered with addDisposable. The next page number is kept
 * between calls, so refreshes and load-more calls must share one presenter instance.
 */
package com.solnovik.exampletest.ui.order.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.order.contract.GoodOrderContract
import com.solnovik.exampletest.ui.order.model.GoodOrderModel

/**
 * 课程订单列表Presenter
 */
class GoodOrderPresenter(view: GoodOrderContract.View) :
        BasePresenter<GoodOrderContract.Model, GoodOrderContract.View>(GoodOrderModel(), view) {

    /**
     * Page to request next. A refresh starts again from 1; a successful page moves it on.
     */
    private var pageNumber = 1

    /**
     * 获取订单列表
     * @param isRefresh 是否刷新
     * @param isShowLoading 是否显示等待框
     * @param status 订单状态
     */
    fun loadOrderList(isRefresh: Boolean, isShowLoading: Boolean, status: Int) {
        // A refresh always starts from page 1. A load-more reuses the page stored by the last
        // success, so after page 1 loads it asks for whatever that page reported as next.
        if (isRefresh) {
            pageNumber = 1
        }
        addDisposable(model.getOrderList(status, pageNumber)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<PageResult<OrderBean>>(view, isShowLoading) {
                    override fun onSuccess(result: PageResult<OrderBean>?) {
                        // A null result or a missing view delivers nothing and leaves pageNumber
                        // as it was, so the next call asks for the same page again. pageNumber
                        // changes only here and on refresh.
                        if (view != null && result != null) {
                            pageNumber = result.nextPage()
                            view.onGetOrderListSuccess(isRefresh, result.hasNextPage(), result.dataList)
                        }
                    }
                }))
    }

    /**
     * 取消订单
     */
    fun closeOrder(orderId: String) {
        addDisposable(model.closeOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<Any>(view) {
                    override fun onSuccess(o: Any?) {
                        // Only notifies the view; the list is not reloaded here.
                        view?.onCloseOrderSuccess()
                    }
                }))
    }
}
