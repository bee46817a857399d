package com.solnovik.exampletest.ui.goods.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.bean.common.PayAlipayBean
import com.solnovik.exampletest.bean.common.PayWeiXinBean
import com.solnovik.exampletest.bean.coupon.CouponCode
import com.solnovik.exampletest.bean.postparam.PayParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * MVP contract for confirming an order of a goods: the order info, a coupon code check and the
 * two payment channels.
 */
interface GoodConfirmOrderContract {

    interface View : IView {
        fun onGetConfirmOrderInfoSuccess(order: OrderBean)

        /**
         * code is the coupon code that was checked, passed back with the answer.
         */
        fun onCheckCouponCodeSuccess(code: String, info: CouponCode)

        fun onGetWeixinPayInfoSuccess(payWeiXinBean: PayWeiXinBean)

        fun onGetAlipayInfoSuccess(info: PayAlipayBean)
    }

    interface Model : IModel {
        fun getConfirmOrderInfo(goodsId: String): Observable<DataResult<OrderBean>>

        fun checkCouponCode(code: String, goodsType: String): Observable<DataResult<CouponCode>>

        fun weixinPay(param: PayParam): Observable<DataResult<PayWeiXinBean>>

        fun alipay(param: PayParam): Observable<DataResult<PayAlipayBean>>
    }

}
