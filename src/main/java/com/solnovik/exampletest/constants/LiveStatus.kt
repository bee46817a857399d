package com.solnovik.exampletest.constants

/**
 * 直播状态，1-回放，2-正在直播，4-预约直播
 */
object LiveStatus {
    // 回放
    const val BACK = 1

    // 正在直播
    const val LIVING = 2

    // 等待直播
    const val WAIT_LIVE = 4
}
