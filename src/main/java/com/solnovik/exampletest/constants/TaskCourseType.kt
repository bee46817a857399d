/*
 * Task course codes start at 1, so 0 matches neither kind.
 */
package com.solnovik.exampletest.constants

object TaskCourseType {
    // 直播
    const val LIVE = 1

    // 网络课程
    const val VIDEO = 2
}
