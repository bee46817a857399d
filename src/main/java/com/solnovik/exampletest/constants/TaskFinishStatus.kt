package com.solnovik.exampletest.constants

// 完成状态 0完成 1进行中 2未开始
object TaskFinishStatus {
    /**
     * Order runs against progress: 0 is done, 2 not yet started.
     */
    const val COMPLETE = 0
    const val IN_PROGRESS = 1
    const val UN_COMPLETE = 2
}
