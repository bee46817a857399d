/*
 * Paired 0/1 constants, so any other integer matches neither NO nor YES.
 */
package com.solnovik.exampletest.constants

// 是否已标记 1是0否
object MarkAble {
    const val NO = 0
    const val YES = 1
}
