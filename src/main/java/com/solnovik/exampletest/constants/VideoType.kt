package com.solnovik.exampletest.constants

/**
 * Only 1 and 2 are defined. Zero or any other value matches neither type.
 */
object VideoType {
    /**
     * 取值：1直播 2视频
     */
    const val LIVE = 1 //直播

    const val VIDEO = 2 //视频
}
