package com.solnovik.exampletest.constants

/**
 * 订单状态: 0-关闭，1-完成，2 支付成功，待分享，3- 待支付 4: 待收货
 */
object OrderStatus {
    // 关闭
    const val CLOSE = 0

    // 完成
    const val COMPLETE = 1

    // 分享
    const val SHARE = 2

    // 待支付
    const val WAIT_PAY = 3

    // 待收货
    const val WAIT_RECEIVED = 4
}
