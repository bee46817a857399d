/*
 * Integer codes for the three task kinds described in the comment below.
 */
package com.solnovik.exampletest.constants

object TaskType {
    /**
     * 取值：1 自定义任务-零时
     * 2 线下爆款系统任务-
     * 3 线上一级分类系统任务
     */
    const val CUSTOM = 1

    const val OFFLINE_SYSTEM = 2

    const val SYSTEM = 3


}
