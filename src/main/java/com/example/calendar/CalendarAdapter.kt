/*
 * Supplies a ViewPager with calendar pages, each shown by month or by week at an offset from a
 * base time, over a page count with no practical end. A page's position minus
 * CalendarPager.CURRENT_DAY_INDEX gives its offset, and the position modulo three picks which of
 * the three cards is refilled. setPrimaryItem records the page on screen. switchToMonth and
 * switchToWeek then move CURRENT_DAY_INDEX and time to that page and redraw it and its two
 * neighbours in place. Day clicks and refresh results from every card are passed on to whichever
 * listeners the adapter holds when they fire.
 */
package com.example.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnRefreshDataListener

/**
 * Pages an endless calendar by recycling three [CalendarCard]s.
 */
class CalendarAdapter(var context: Context) : PagerAdapter() {

    private val calendars = mutableListOf<CalendarCard>()

    var listener: OnCalendarDayClickListener? = null

    var onRefreshDataListener: OnRefreshDataListener? = null

    /**
     * Set by setPrimaryItem; the switch methods use it to find the card on screen and its
     * neighbours.
     */
    private var currentPosition = CalendarPager.CURRENT_DAY_INDEX

    var calendarType: CalendarType = CalendarType.MONTH

    /**
     * Base time for the page at CURRENT_DAY_INDEX; every other page is an offset from it.
     */
    var time = System.currentTimeMillis()

    /**
     * Selected index passed to changeWeek when week pages are built.
     */
    var selectIndex = 0

    init {
        for (i in 0 until 3) {
            val attr = CalendarAttr()
            val calendarCard = CalendarCard(context, attr)
            // The wrapper reads the listener field when a click arrives, so a listener set after
            // construction is still reached.
            calendarCard.setOnDayClickListener(
                object : OnCalendarDayClickListener {
                    override fun onClick(date: CalendarDate, isCurrentWeek: Boolean, state: DayState) {
                        listener?.onClick(date, isCurrentWeek, state)
                    }
                }
            )
            calendarCard.setOnRefreshDataListener(
                object : OnRefreshDataListener {
                    override fun onSuccess() {
                        onRefreshDataListener?.onSuccess()
                    }
                }
            )
            calendars.add(calendarCard)
        }
    }

    fun addOnCalendarDayClickListener(listener: OnCalendarDayClickListener) {
        this.listener = listener
    }

    fun addOnRefreshDataListener(listener: OnRefreshDataListener) {
        onRefreshDataListener = listener
    }

    val pages: MutableList<CalendarCard> get() {
        return calendars
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(container)
    }

    fun refresh() {
        for (item in calendars) {
            item.refresh()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Cards are reused by position modulo three, so positions 4, 7 and 10 all get the card at
        // index 1.
        val card = calendars[position % calendars.size]
        if (calendarType == CalendarType.MONTH) {
            card.attr.calendarType = CalendarType.MONTH
            // For example, a position two past CURRENT_DAY_INDEX shows the month two after time.
            card.attr.currentTime = CalendarUtils.addMonth(time, position - CalendarPager.CURRENT_DAY_INDEX)
            card.rebuild()
        } else {
            card.attr.calendarType = CalendarType.WEEK
            // Each step of one page moves seven days, so the position one before CURRENT_DAY_INDEX
            // shows the week seven days earlier.
            card.attr.currentTime = CalendarUtils.addDays(time, (position - CalendarPager.CURRENT_DAY_INDEX) * 7)
            card.changeWeek(card.attr.currentTime, selectIndex)
            card.rebuild()
        }
        // When all three cards are already attached, the card being reused is detached first so it
        // can be added again.
        if (container.childCount == calendars.size) {
            container.removeView(calendars[position % calendars.size])
        }
        if (container.childCount < calendars.size) {
            container.addView(card, 0)
        } else {
            container.addView(card, position % calendars.size)
        }
        return card
    }

    override fun getCount(): Int {
        // An effectively unlimited count lets the user page far in either direction from
        // CURRENT_DAY_INDEX.
        return Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as View
    }

    fun switchToMonth() {
        if (calendars.size < 3 || calendarType == CalendarType.MONTH) {
            return
        }
        calendarType = CalendarType.MONTH
        // Rebasing makes the page on screen offset zero, so later instantiateItem calls count
        // months from the time it showed.
        CalendarPager.CURRENT_DAY_INDEX = currentPosition
        time = calendars[currentPosition % calendars.size].attr.currentTime

        var card = calendars[currentPosition % calendars.size]
        card.changeCalendarType(CalendarType.MONTH)
        card.changeMonth(time)

        card = calendars[(currentPosition - 1) % calendars.size]
        card.changeCalendarType(CalendarType.MONTH)
        card.clearLastCell()
        card.changeMonth(CalendarUtils.addMonth(time, -1))

        card = calendars[(currentPosition + 1) % calendars.size]
        card.changeCalendarType(CalendarType.MONTH)
        card.clearLastCell()
        card.changeMonth(CalendarUtils.addMonth(time, 1))
    }

    fun switchToWeek(index: Int) {
        // The index is stored before the early return, so week pages built later use it even if
        // week mode is already on.
        selectIndex = index
        if (calendars.size < 3 || calendarType == CalendarType.WEEK) {
            return
        }
        CalendarPager.CURRENT_DAY_INDEX = currentPosition
        calendarType = CalendarType.WEEK
        // The week is anchored on the selected row of the month card on screen, not on that
        // month's own time.
        time = calendars[currentPosition % calendars.size].selectRowTime

        var calendarCard = calendars[currentPosition % calendars.size]
        calendarCard.changeCalendarType(calendarType)
        calendarCard.changeWeek(time, index)

        calendarCard = calendars[(currentPosition - 1) % calendars.size]
        calendarCard.changeCalendarType(calendarType)
        calendarCard.clearLastCell()
        calendarCard.changeWeek(CalendarUtils.addDays(time, -7), index)

        calendarCard = calendars[(currentPosition + 1) % calendars.size]
        calendarCard.changeCalendarType(calendarType)
        calendarCard.clearLastCell()
        calendarCard.changeWeek(CalendarUtils.addDays(time, 7), index)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Keeps track of the page on screen for switchToMonth and switchToWeek.
        currentPosition = position
    }
}
