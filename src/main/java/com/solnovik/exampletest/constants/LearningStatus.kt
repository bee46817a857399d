package com.solnovik.exampletest.constants

// 学习状态 0已学习 1正在学习 2未学习
object LearningStatus {
    /**
     * Zero means learned here, the reverse of the 0-means-no flags.
     */
    const val LEARNED = 0
    const val LEARNING = 1
    const val NOT_LEARNING = 2
}
