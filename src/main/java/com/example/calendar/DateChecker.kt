package com.example.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date strings and steps on millisecond times in the default time zone, as the course calendar
 * and the replay calendar use them: the year, month and day strings sent to the server and used
 * as cache keys, and the days, weeks and months that the replay calendar's pages show. Rows of
 * the replay calendar run from Monday to Sunday.
 */
object DateChecker {

    private val WEEK_DAY_NAMES = arrayOf("一", "二", "三", "四", "五", "六", "日")

    /**
     * 按格式显示时间
     */
    fun format(time: Long, pattern: String): String {
        return CalendarUtils.format(time, pattern)
    }

    /**
     * 年，例如 "2021"
     */
    fun formatYear(time: Long): String {
        return CalendarUtils.formatYear(time)
    }

    /**
     * 两位的月，例如 "03"
     */
    fun formatMonth(time: Long): String {
        return CalendarUtils.formatMonth(time)
    }

    /**
     * 日期 yyyy-MM-dd，与日历里有数据日期的键相同
     */
    fun formatDay(time: Long): String {
        return CalendarUtils.format(time)
    }

    /**
     * 两位的日，例如 "05"
     */
    fun formatDate(time: Long): String {
        return CalendarUtils.format(time, "dd")
    }

    /**
     * 把按格式显示的年月（例如 "2021年03月"）解析回该月1号零点的毫秒时间
     */
    fun parseYearMonth(text: String, pattern: String): Long {
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time
    }

    /**
     * 加减月数
     */
    fun addMonths(time: Long, months: Int): Long {
        return CalendarUtils.addMonth(time, months)
    }

    /**
     * 加减天数
     */
    fun addDays(time: Long, days: Int): Long {
        return CalendarUtils.addDays(time, days)
    }

    /**
     * 下一天
     */
    fun nextDay(time: Long): Long {
        return addDays(time, 1)
    }

    /**
     * 星期几：周日为 0，周六为 6
     */
    fun getDayOfWeek(time: Long): Int {
        return CalendarUtils.weekdayOf(time)
    }

    /**
     * 一行里第 index 天的名字，0 是周一，6 是周日
     */
    fun getWeekDayName(index: Int): String {
        return WEEK_DAY_NAMES[index]
    }

    /**
     * 一个月里第 index 行（周）的名字，0 是 "第1周"
     */
    fun getWeekLabel(index: Int): String {
        return "第${index + 1}周"
    }

    /**
     * 一年里的第几周，从 1 开始
     */
    fun getWeekOfYear(time: Long): Int {
        return calendarOf(time).get(Calendar.WEEK_OF_YEAR)
    }

    /**
     * 所在月的天数
     */
    fun getDaysInMonth(time: Long): Int {
        return CalendarUtils.daysInMonth(time)
    }

    /**
     * 所在月1号零点
     */
    fun getStartOfMonth(time: Long): Long {
        return calendarOf(CalendarUtils.firstDayOfMonth(time)).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * 所在月最后一天的最后一毫秒
     */
    fun getEndOfMonth(time: Long): Long {
        return calendarOf(getStartOfMonth(time)).apply {
            add(Calendar.MONTH, 1)
            add(Calendar.MILLISECOND, -1)
        }.timeInMillis
    }

    private fun calendarOf(time: Long): Calendar {
        return Calendar.getInstance().also { it.timeInMillis = time }
    }
}
