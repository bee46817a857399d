/*
 * Two-state payment flag following the same 0/1 pattern as the other flags.
 */
package com.solnovik.exampletest.constants

object PayStatus {
    // 未支付
    const val NO = 0
    // 已支付
    const val YES = 1
}
