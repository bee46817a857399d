/*
 * Named ints for checking a delivery flag stored as 0 or 1.
 */
package com.solnovik.exampletest.constants

// 是否已发放 1是0否
object Delivery {
    const val NO = 0
    const val YES = 1
}
