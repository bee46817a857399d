package com.example.calendar

/**
 * 日历的显示模式
 */
enum class CalendarType {
    /** 月视图：一页一个月 */
    MONTH,
    /** 周视图：一页一周 */
    WEEK
}
