/*
 * Compile-time integer codes 0 through 3, one for each course kind.
 */
package com.solnovik.exampletest.constants

object CourseType {
    // 面试
    const val TYPE_INTERVIEW = 0

    // 正课
    const val TYPE_CORRECT = 1

    // 优惠
    const val TYPE_COUPON = 2

    // 笔试
    const val TYPE_WRITE = 3

}
