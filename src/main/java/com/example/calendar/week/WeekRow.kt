/*
 * One week-view row: weekDayCount, that is seven, cell slots by column, all null at first.
 */
package com.example.calendar.week

import com.example.calendar.CalendarConfig

/**
 * 周视图的一行，格子按列号存放
 */
class WeekRow(var row: Int) {

    private val cells = arrayOfNulls<WeekCell>(CalendarConfig.weekDayCount)

    fun cells(): Array<WeekCell?> = cells
}
