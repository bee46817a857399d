package com.solnovik.exampletest.constants

// 直播状态 0已结束 1未开始 2直播中
object TaskLiveStatus {
    /**
     * An Int left at 0 reads as ended, not as not started.
     */
    const val END= 0
    const val NOT_START= 1
    const val START = 2
}
