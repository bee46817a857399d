package com.example.calendar

/**
 * 日期格的状态，决定格子的绘制颜色
 */
enum class DayState {
    /** 今天 */
    TODAY,
    /** 本月的日期 */
    CURRENT_MONTH_DAY,
    /** 上个月的日期，显示在月视图的第一行 */
    LAST_MONTH_DAY,
    /** 下个月的日期，显示在月视图的最后几行 */
    NEXT_MONTH_DAY,
    /** 选中的日期 */
    SELECT
}
