package com.solnovik.exampletest.constants

/**
 * Codes run 0 to 17 with no gaps. Numbers such as 15 and 16 also appear in
 * ReplayLearningContentType with other meanings, so never compare across tables.
 */
object TaskContentType {
    // 每日一题网校小题大做每日一题
    const val SHENLUN_SMALL = 0

    // 文档
    const val DOCUMENT = 1

    // 号内归纳(每日一题)
    const val GENERALIZATION = 2

    // 每日六题(行测面试);网校正课(面试(领航班))
    const val INTERVIEW = 3

    // 方法解析
    const val METHOD_TOPIC = 4

    // 模考模套 (行测面试构建任务栏目下有)
    const val MOCK = 5

    // 模块专项题目
    const val MODULE_TOPIC = 6

    // 知识点
    const val NODE = 7

    // 线下课程
    const val OFFLINE = 8

    // 每日一练网校小题大做每日一题
    const val SHENLUN_BIG = 9

    // 每日一题网校正课每日一题(领航班)
    const val SHENLUN_CORRECT = 10

    // 面试案例
    const val SHENLUN_CORRECT_BIG = 11

    // 思考题
    const val THINKING = 12

    // 测试题
    const val TOPIC = 13

    // 真题训练
    const val TRUE_TOPIC = 14

    // 微信课堂
    const val WEIBO = 15

    // 写作批改
    const val WRITE = 16

    // 错题
    const val WRONG_TOPIC = 17

}
