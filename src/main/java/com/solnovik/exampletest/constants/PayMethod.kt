/*
 * Payment channel codes kept as compile-time strings rather than ints.
 */
package com.solnovik.exampletest.constants

// ALI_PAY支付宝  WX_PAY微信
object PayMethod {
    const val weixin = "WX_PAY"
    const val alipay = "ALI_PAY"
}
