/*
 * Fetches one order by passing its id unchanged to ktApi.getOrderDetail; the result wraps a single
 * OrderBean in a DataResult.
 */
package com.solnovik.exampletest.ui.order.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.order.contract.OrderDetailContract
import io.reactivex.Observable

class OrderDetailModel : BaseModel(), OrderDetailContract.Model {

    override fun getOrderDetail(orderId: String): Observable<DataResult<OrderBean>> {
        return ktApi.getOrderDetail(orderId)
    }
}
