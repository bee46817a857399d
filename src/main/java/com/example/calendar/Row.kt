/*
 * One month-grid row: seven cell slots by column, all null at first.
 */
package com.example.calendar

/**
 * 月视图的一行（一周），格子按列号存放
 */
class Row(var row: Int) {

    private val cells = arrayOfNulls<Cell>(CalendarConfig.columnCount())

    fun cells(): Array<Cell?> = cells
}
