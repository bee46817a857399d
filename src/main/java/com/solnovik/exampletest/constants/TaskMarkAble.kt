package com.solnovik.exampletest.constants

// 学习状态 是否为当天应该学习 1是0否
object TaskMarkAble {
    /**
     * 0/1 flag for whether the task is due today.
     */
    const val NO = 0
    const val YES = 1
}
