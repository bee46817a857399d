/*
 * Callback for a tapped calendar day, with its data flag and state.
 */
package com.example.calendar.listener

import com.example.calendar.CalendarDate
import com.example.calendar.DayState

interface OnCalendarDayClickListener {
    fun onClick(date: CalendarDate, hasData: Boolean, state: DayState)
}
