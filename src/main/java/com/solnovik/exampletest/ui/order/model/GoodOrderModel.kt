/*
 * Fetches course order pages and closes orders by forwarding the arguments unchanged to ktApi, not
 * httpApi, returning each Observable as it is.
 */
package com.solnovik.exampletest.ui.order.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.order.contract.GoodOrderContract
import io.reactivex.Observable

class GoodOrderModel : BaseModel(), GoodOrderContract.Model {

    override fun getOrderList(status: Int, pageNumber: Int): Observable<DataResult<PageResult<OrderBean>>> {
        return ktApi.getOrderList(status, pageNumber)
    }

    override fun closeOrder(orderId: String): Observable<DataResult<Any>> {
        return ktApi.closeOrder(orderId)
    }
}
