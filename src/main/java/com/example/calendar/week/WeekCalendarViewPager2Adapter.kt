/*
 * Supplies ViewPager2 with week pages that appear endless. Each page is a WeekCalendarCard whose
 * week is set from how far its adapter position is from WeekCalendarPager.CURRENT_DAY_INDEX,
 * counted from time. Every card created is kept in calendars, so refresh and day clicks can reach
 * all of them. Day clicks and data-refresh events from any card are forwarded to the single
 * listener set on the adapter, and all cards share one WeekCalendarHelper.
 */
package com.example.calendar.week

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.calendar.CalendarAttr
import com.example.calendar.CalendarDate
import com.example.calendar.CalendarType
import com.example.calendar.CalendarUtils
import com.example.calendar.DayState
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnRefreshDataListener

class WeekCalendarViewPager2Adapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list only grows: cards are added when created and never removed, so it holds every card
     * made so far.
     */
    private var calendars: MutableList<WeekCalendarCard> = ArrayList()
    private var currentPosition = WeekCalendarPager.CURRENT_DAY_INDEX
    var calendarType: CalendarType = CalendarType.WEEK
    var time = System.currentTimeMillis()
    private val helper = WeekCalendarHelper()
    var selectIndex = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val calendar = WeekCalendarCard(context, CalendarAttr(), helper)
        // ViewPager2 takes only pages that fill it.
        calendar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        calendars.add(calendar)
        return ViewHolder(calendar)
    }

    override fun getItemCount(): Int {
        // The count is effectively endless, so the pager can scroll far from its starting
        // position.
        return Int.MAX_VALUE
    }

    var listener: OnCalendarDayClickListener? = null

    fun addOnCalendarDayClickListener(listener: OnCalendarDayClickListener) {
        this.listener = listener
    }

    var onRefreshDataListener: OnRefreshDataListener? = null

    fun addOnRefreshDataListener(listener: OnRefreshDataListener) {
        this.onRefreshDataListener = listener
    }

    fun getPages(): MutableList<WeekCalendarCard> {
        return calendars
    }

    fun refresh() {
        calendars.forEach {
            it.refreshData()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val calendar = holder.itemView as WeekCalendarCard
        calendar.attr.calendarType = CalendarType.WEEK
        // Each step of position moves seven days: CURRENT_DAY_INDEX + 2 gives time plus 14 days,
        // and CURRENT_DAY_INDEX - 1 gives time minus 7.
        calendar.attr.currentTime = CalendarUtils.addDays(time, (position - WeekCalendarPager.CURRENT_DAY_INDEX) * 7)
        calendar.changeWeek(calendar.attr.currentTime, rowIndex = selectIndex)
        calendar.setOnDayClickListener(object : OnCalendarDayClickListener {
            override fun onClick(date: CalendarDate, selected: Boolean, state: DayState) {
                // All cards, not only the clicked one, are refreshed before the click reaches the
                // adapter's listener.
                calendars.forEach {
                    it.refresh()
                }
                listener?.onClick(date, selected, state)
            }
        })

        calendar.setOnRefreshDataListener(object : OnRefreshDataListener {
            override fun onSuccess() {
                onRefreshDataListener?.onSuccess()
            }
        })
    }


}
