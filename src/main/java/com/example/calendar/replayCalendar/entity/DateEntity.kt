package com.example.calendar.replayCalendar.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.calendar.replayCalendar.ReplayCalendarHelper
import java.util.Calendar

/**
 * One cell of the replay calendar: a day (type 0) or a week row of a month (type 1), covering
 * startTime to endTime.
 */
class DateEntity(
    val title: String,
    val value: String,
    val startTime: Long,
    val endTime: Long,
    val type: Int
) : MultiItemEntity {

    var isSelected = false

    var isDisabled = false

    /**
     * One of the ReplayCalendarHelper STATUS values. Setting it also sets isSelected and
     * isDisabled.
     */
    var status: Int = ReplayCalendarHelper.STATUS_NORMAL
        set(value) {
            field = value
            isSelected = value == ReplayCalendarHelper.STATUS_SELECTED
            isDisabled = value == ReplayCalendarHelper.STATUS_DISABLED
        }

    /**
     * True when startTime falls on a Saturday or a Sunday.
     */
    val isWeekend: Boolean
        get() {
            val dayOfWeek = Calendar.getInstance().apply { timeInMillis = startTime }.get(Calendar.DAY_OF_WEEK)
            return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
        }

    override fun getItemType(): Int = type
}
