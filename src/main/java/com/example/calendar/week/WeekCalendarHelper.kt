package com.example.calendar.week

/**
 * Selection shared by the week cards of one adapter, so a day picked on one page stays picked when
 * the neighbouring weeks are shown.
 */
class WeekCalendarHelper {
    /** 当前选中的cell */
    var selectedCell: WeekCell? = null

    /** 选中前的cell副本，用来还原上一个选中cell的状态 */
    var selectedCellCopy: WeekCell? = null
}
