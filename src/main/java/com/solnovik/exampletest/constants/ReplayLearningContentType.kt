package com.solnovik.exampletest.constants

/**
 * 回放列表类型 对应表
 * type: 1	正课面试回放
 * type: 2	写作回放
 * type: 3  小题大做回放
 * type: 15	自定义回放
 * type: 16	测试回放
 * type:20  每日一题回放
 */
object ReplayLearningContentType {

    // 正课面试回放
    const val COURSE_INTERVIEW = 1

    // 写作回放
    const val COURSE_WRITE = 2

    // 小题大做回放
    const val ESSAY_BIG = 3

    // 每日一题回放
    const val ESSAY_SMALL = 20

    // 自定义回放
    const val QUESTION_CUSTOM = 15

    // 测试回放
    const val QUESTION_TEST = 16

}
