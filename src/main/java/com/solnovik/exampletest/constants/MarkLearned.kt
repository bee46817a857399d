/*
 * Marked-as-learned flag as compile-time ints, inlined wherever they are referenced.
 */
package com.solnovik.exampletest.constants

// 是否标记已学
object MarkLearned {
    const val NO = 0
    const val YES = 1
}
