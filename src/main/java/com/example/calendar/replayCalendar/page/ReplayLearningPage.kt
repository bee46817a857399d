/*
 * Shows one calendar grid: in mode 0, seven day cells around `time`; in mode 1, one cell per
 * calendar week of `time`'s month. changeDay and changeWeek set the mode on both the page and the
 * shared helper, reset the column count, rebuild the item list and record the range's start and
 * end. Each item's status comes from helper.status for its range. Clicking an enabled item updates
 * helper.selectedTime, notifies helper.listener and posts message 1, so that every page re-runs
 * refresh.
 */
package com.example.calendar.replayCalendar.page

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.calendar.DateChecker
import com.example.calendar.R
import com.example.calendar.replayCalendar.ReplayCalendarHelper
import com.example.calendar.replayCalendar.adapter.ReplayLearningItemAdapter
import com.example.calendar.replayCalendar.entity.DateEntity

class ReplayLearningPage @JvmOverloads constructor(
    context: Context, var type: Int, var helper: ReplayCalendarHelper
) : LinearLayout(context) {

    private val adapter = ReplayLearningItemAdapter()
    private var startTime = 0L
    private var endTime = 0L
    var time = System.currentTimeMillis()

    init {
        LayoutInflater.from(context).inflate(R.layout.page_replay_learning_calendar_layout, this)
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.getItem(position)
            // Null or disabled items ignore the click entirely.
            if (itemData != null && !itemData.isDisabled) {
                adapter.onChangeSelected(position)

                helper.selectedTime = itemData.startTime
                val l = helper.listener
                l?.onClick(itemData.startTime, itemData.endTime, itemData.type)

                // Message 1 makes the adapter's handler call refresh on each cached page, this one
                // included; nothing is sent if no handler is set.
                helper.handler?.sendEmptyMessage(1)
            }
        }
        findViewById<RecyclerView>(R.id.rv_calendar_page).adapter = adapter
        // Draws once with the constructor type and the creation-time clock before the adapter
        // calls changeDay or changeWeek.
        initCalendarPage()
    }

    private fun initCalendarPage() {
        init()
        if (type == 1) {
            changeWeek(time)
        } else {
            changeDay(time)
        }
    }

    /**
     * Type 0 gives seven columns, one per day, and any other type gives six.
     */
    private fun init() {
        if (type == 0) {
            findViewById<RecyclerView>(R.id.rv_calendar_page).layoutManager =
                GridLayoutManager(context, 7)
        } else {
            findViewById<RecyclerView>(R.id.rv_calendar_page).layoutManager =
                GridLayoutManager(context, 6)
        }
    }

    private fun getDayData() {
        val list = mutableListOf<DateEntity>()
        val checker = DateChecker
        var dow = checker.getDayOfWeek(time)
        // A day of week of 0 is counted as 7, so the loop covers days 1 to 7; e.g. for dow 3, i=1
        // is time minus 2 days and i=7 is time plus 4 days.
        if (dow == 0) {
            dow = 7
        }
        for (i in 1..7) {
            val t = checker.addDays(time, i - dow)
            if (i == 1) {
                startTime = t
            } else if (i == 7) {
                endTime = t
            }
            val data = DateEntity(
                checker.getWeekDayName(i - 1), checker.formatDate(t), t, t, 0
            )
            data.status = helper.status(t, t)
            list.add(data)
        }
        adapter.setNewData(list)
    }

    private fun getWeekData() {
        val list = mutableListOf<DateEntity>()
        val checker = DateChecker
        // Walks each day of the month, grouping consecutive days into runs that become one item
        // each.
        val start = checker.getStartOfMonth(time)
        var t = start
        val maxDay = checker.getDaysInMonth(time)
        var s = ""
        var startWeek = 0L
        startTime = checker.getStartOfMonth(time)
        endTime = checker.getEndOfMonth(time)
        var index = 0
        for (i in 1..maxDay) {
            val dow = checker.getDayOfWeek(t)
            // A startWeek of 0 means no run is open, so this day begins a new one.
            if (startWeek == 0L) {
                s = i.toString()
                startWeek = t
            }
            // A run closes on a day whose day of week is 0, or on the month's last day; e.g. if
            // day 5 gives 0, the first run is days 1–5 and the next starts at 6.
            if (dow == 0 || i == maxDay) {
                var e = i.toString()
                // The run's end is its start plus the day-number gap, so a one-day run has endWeek
                // equal to startWeek.
                val endWeek = checker.addDays(startWeek, e.toInt() - s.toInt())
                // Day numbers are zero-padded to two digits for the label, e.g. "06-12", and a
                // one-day run shows a single number such as "30".
                if (s.length == 1) s = "0$s"
                if (e.length == 1) e = "0$e"
                val data = DateEntity(
                    checker.getWeekLabel(index),
                    if (s == e) s else "$s-$e",
                    startWeek,
                    endWeek,
                    1
                )
                data.status = helper.status(startWeek, endWeek)
                list.add(data)
                index++
                startWeek = 0L
            }
            // The day pointer advances every iteration, whether or not a run closed.
            t = checker.nextDay(t)
        }
        adapter.setNewData(list)
    }

    fun changeDay(time: Long) {
        this.time = time
        this.type = 0
        // The helper's type is overwritten by whichever page last changed, so all pages share one
        // mode value.
        helper.type = 0
        init()
        getDayData()
    }

    fun changeWeek(time: Long) {
        this.type = 1
        this.time = time
        helper.type = 1
        init()
        getWeekData()
    }

    fun getStartTime() = startTime

    fun getEndTime() = endTime

    /**
     * Keeps the current items and only recomputes each status from the helper before redrawing.
     */
    fun refresh() {
        adapter.data.forEach { data ->
            data.status = helper.status(data.startTime, data.endTime)
        }
        adapter.notifyDataSetChanged()
    }
}
