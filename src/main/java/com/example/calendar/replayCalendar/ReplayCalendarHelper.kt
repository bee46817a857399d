package com.example.calendar.replayCalendar

import android.os.Handler
import com.example.calendar.listener.OnReplayLearningClickListener
import java.util.Calendar

/**
 * State shared by the pages of one replay calendar: the mode (0 days, 1 week rows), the selected
 * time, the click listener and the handler that tells every page to refresh.
 */
class ReplayCalendarHelper(var type: Int) {

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_SELECTED = 1
        /**
         * The range starts after today, so it has nothing to replay yet.
         */
        const val STATUS_DISABLED = 2
    }

    var selectedTime: Long = System.currentTimeMillis()

    var listener: OnReplayLearningClickListener? = null

    var handler: Handler? = null

    /**
     * The status of the range from the day of startTime to the day of endTime: disabled when it
     * starts after today, selected when selectedTime falls on one of its days, normal otherwise.
     */
    fun status(startTime: Long, endTime: Long): Int {
        val first = startOfDay(startTime)
        val afterLast = startOfDay(endTime) + 24 * 60 * 60 * 1000L
        return when {
            first > startOfDay(System.currentTimeMillis()) -> STATUS_DISABLED
            selectedTime in first until afterLast -> STATUS_SELECTED
            else -> STATUS_NORMAL
        }
    }

    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
