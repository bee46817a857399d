/*
 * Wraps a millisecond timestamp that is split once, at construction, into year, 1-based month, day
 * of month and day of week, and answers date comparisons from those parts or through
 * CalendarUtils.
 */
package com.example.calendar

import java.util.Calendar

/**
 * 日期类
 */
class CalendarDate(
    /** 毫秒时间 */
    var time: Long
) {

    private val tag = CalendarConfig.instance.tag()

    /** 年 **/
    var year = 0
    /** 月 **/
    var month = 0
    /** 日 **/
    var day = 0
    /** 周 **/
    var week = 0

    /**
     * These fields are filled only here, so assigning time later leaves year, month, day and week
     * unchanged.
     */
    init {
        Calendar.getInstance().also {
            it.timeInMillis = time
            year = it.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January (0) is stored as 1.
            month = it.get(Calendar.MONTH) + 1
            day = it.get(Calendar.DAY_OF_MONTH)
            // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to SATURDAY (7).
            week = it.get(Calendar.DAY_OF_WEEK)
        }
    }

    /**
     * 判断是否在今天之前
     */
    fun isBeforeToday():Boolean {
        return CalendarUtils.isBefore(time, "yyyy-MM-dd ")
    }

    /**
     * 判断两个日期是否一致
     */
    fun isEquals(date: CalendarDate?):Boolean {
        date?.also {
            // Only year, month and day are compared, so two times on the same day match; a null
            // date falls through to false.
            return it.year == year && it.month == month && it.day == day
        }
       return false
    }

    /**
     * 判断是不是今天
     */
    fun isToday():Boolean {
        return CalendarUtils.isToday(time)
    }

    override fun toString(): String {
       return CalendarUtils.format(time)
    }
}
