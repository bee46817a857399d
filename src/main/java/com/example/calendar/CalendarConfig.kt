/*
 * Calendar constants: a log tag on one shared instance, six-by-seven month grids and seven-day
 * week rows.
 */
package com.example.calendar

/**
 * 日历配置：日志标签和日期网格的大小
 */
class CalendarConfig private constructor() {

    fun tag(): String = "Calendar"

    companion object {
        val instance = CalendarConfig()

        /** 月视图固定 6 行，任何一个月都放得下 */
        fun rowCount(): Int = 6

        /** 每行 7 列，第 0 列是周日 */
        fun columnCount(): Int = 7

        /** 周视图一行的天数 */
        val weekDayCount = 7
    }
}
