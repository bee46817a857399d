/*
 * Integer codes for task status: 0 ended, 1 not started, 2 started.
 */
package com.solnovik.exampletest.constants

object TaskStatus {

    const val END = 0

    const val NOT_START = 1

    const val START = 2

}
