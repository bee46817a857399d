/*
 * Callback that reports a chosen replay time range and its type.
 */
package com.example.calendar.listener

interface OnReplayLearningClickListener {
    fun onClick(startTime: Long, endTime: Long, type: Int)
}
