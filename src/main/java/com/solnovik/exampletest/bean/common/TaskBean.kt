/*
 * TaskBean holds the display state of one task row for a multi-type list adapter. getItemType
 * combines taskType with canDelete(), and with isComplete for topic types, to pick one of the
 * companion constants. canMarkAble gates marking on three conditions: the row's own flag,
 * completion, and the linked OriginalTaskBean. The caller must set these fields before the list
 * reads the item type.
 */
package com.solnovik.exampletest.bean.common

import com.chad.library.adapter.base.entity.MultiItemEntity

class TaskBean : MultiItemEntity {


    var title: String? = null

    var desc: String? = null

    var progress: Int = 0
    /**
     * 是否允许被标记。
     */
    var isMarkAble = false
    /**
     * 是否被标记
     */
    var marked = false

    var isBefore: Boolean = false

    /**
     * 是否完成了。
     */
    var isComplete = false

    /**
     * 是否可以删除
     */
    var delete = false

    /**
     * 类型，用于决定列表项类型。
     */
    var taskType = -1

    /**
     * TaskContentSystemType
     */
    var systemType = -1

    var status = -1

    /**
     * 任务内容的状态。
     */
    var taskContentStatus = -1

    /**
     * 实际成绩。
     */
    var result: String? = null

    /**
     * In this class, only canMarkAble reads this field.
     */
    var originalTaskBean: OriginalTaskBean? = null

    /**
     * Returns true when the delete flag is set or when systemType is 2, even if delete is false;
     * it decides the WITH_DELETE variants in getItemType.
     */
    private fun canDelete(): Boolean = delete || systemType == 2

    /**
     * 外层task允许被标记+并没有被完成+原始任务可被标记
     */
    fun canMarkAble(): Boolean {
        // A null originalTaskBean makes the comparison false, so the task cannot be marked. For
        // example, isMarkAble true, isComplete false and markAble 1 gives true.
        return isMarkAble && !isComplete && originalTaskBean?.markAble == 1
    }

    // 按任务类型及能否删除映射到列表项类型
    override fun getItemType(): Int =
        when (val isDelete = canDelete()) {
            else -> when (taskType) {
                // Each branch picks the WITH_DELETE variant when canDelete() is true. For example,
                // taskType 2 with systemType 2 gives ITEM_TASK_LIVE_WITH_DELETE, which is 1.
                1, 2 -> if (isDelete) ITEM_TASK_LIVE_WITH_DELETE else ITEM_TASK_LIVE
                11 -> {
                    if (isDelete) ITEM_TASK_MOCK_WITH_DELETE else ITEM_TASK_MOCK
                }
                3, 7, 8, 9, 10 -> {
                    // Only topic types also split on isComplete, so there are four outcomes. For
                    // example, taskType 8, complete and not deletable, gives 81.
                    if (isComplete) if (isDelete) ITEM_TASK_TOPIC_COMPLETE_WITH_DELETE else ITEM_TASK_TOPIC_COMPLETE else {
                        if (isDelete) ITEM_TASK_TOPIC_WITH_DELETE else ITEM_TASK_TOPIC
                    }
                }
                6 -> if (isDelete) ITEM_TASK_NODE_WITH_DELETE else ITEM_TASK_NODE
                5 -> {
                    if (isDelete) ITEM_TASK_DOCUMENT_WITH_DELETE else ITEM_TASK_DOCUMENT
                }
                0, 12, 13, 14 -> if (isDelete) ITEM_TASK_OFFLINE_WITH_DELETE else ITEM_TASK_OFFLINE
                15, 16 -> if (isDelete) ITEM_TASK_SHENLUN_CORRECT_WITH_DELETE else ITEM_TASK_SHENLUN_CORRECT
                4 -> {
                    // Any taskType not listed, including the default -1, falls through to -1, the
                    // same value as ITEM_TASK_PARENT.
                    if (isDelete) ITEM_TASK_THINKING_WITH_DELETE else ITEM_TASK_THINKING
                }
                else -> -1
            }
        }

    companion object {
        const val ITEM_TASK_PARENT = -1
        /**
         * 直播
         */
        const val ITEM_TASK_LIVE = 0
        /**
         * Each plain constant has a WITH_DELETE partner exactly one higher.
         */
        const val ITEM_TASK_LIVE_WITH_DELETE = 1

        /**
         * 模考
         */
        const val ITEM_TASK_MOCK = 2
        const val ITEM_TASK_MOCK_WITH_DELETE = 3

        /**
         * 多点课程
         */
        const val ITEM_TASK_NODE = 4
        const val ITEM_TASK_NODE_WITH_DELETE = 5

        /**
         * 文档
         */
        const val ITEM_TASK_DOCUMENT = 6
        const val ITEM_TASK_DOCUMENT_WITH_DELETE = 7

        /**
         * 题目相关的集合。
         */
        const val ITEM_TASK_TOPIC = 8
        const val ITEM_TASK_TOPIC_WITH_DELETE = 9
        /**
         * The completed-topic pair, 81 and 82, sits outside the consecutive range from 0 to 15
         * used by the other pairs.
         */
        const val ITEM_TASK_TOPIC_COMPLETE = 81
        const val ITEM_TASK_TOPIC_COMPLETE_WITH_DELETE = 82

        /**
         * 思维训练 /  写作。
         */
        const val ITEM_TASK_THINKING = 10
        const val ITEM_TASK_THINKING_WITH_DELETE = 11

        /**
         * 线下课程。
         */
        const val ITEM_TASK_OFFLINE = 12
        const val ITEM_TASK_OFFLINE_WITH_DELETE = 13

        /**
         * 申论批改
         */
        const val ITEM_TASK_SHENLUN_CORRECT = 14
        const val ITEM_TASK_SHENLUN_CORRECT_WITH_DELETE = 15
    }

}
