/*
 * Named 0/1 ints that can serve as when branches and annotation arguments.
 */
package com.solnovik.exampletest.constants

// 是否我的上次学习顺序列表 1是0否
object LastLearning {
    const val NO = 0
    const val YES = 1
}
