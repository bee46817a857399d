/*
 * Model side of the order-confirmation contract. Each of its four methods passes its arguments to
 * the ktApi call of the same name and returns that Observable unchanged. Together they load the
 * order for a goods id, check a coupon code against a goods type, and start a weixinPay or alipay
 * payment.
 */
package com.solnovik.exampletest.ui.goods.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.bean.common.PayAlipayBean
import com.solnovik.exampletest.bean.common.PayWeiXinBean
import com.solnovik.exampletest.bean.coupon.CouponCode
import com.solnovik.exampletest.bean.postparam.PayParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.goods.contract.GoodConfirmOrderContract
import io.reactivex.Observable

class GoodConfirmOrderModel : BaseModel(), GoodConfirmOrderContract.Model {

    override fun getConfirmOrderInfo(goodsId: String): Observable<DataResult<OrderBean>> {
        return ktApi.getConfirmOrderInfo(goodsId)
    }

    override fun checkCouponCode(code: String, goodsType: String): Observable<DataResult<CouponCode>> {
        return ktApi.checkCouponCode(code, goodsType)
    }

    /**
     * Both payment calls take the same PayParam type and differ only in the result bean, so the
     * caller picks the channel by choosing which method to call.
     */
    override fun weixinPay(param: PayParam): Observable<DataResult<PayWeiXinBean>> {
        return ktApi.weixinPay(param)
    }

    override fun alipay(param: PayParam): Observable<DataResult<PayAlipayBean>> {
        return ktApi.alipay(param)
    }
}
