/*
 * Drives an effectively endless week-by-week ViewPager by recycling three WeekCalendarCard views,
 * picked as position modulo three. When the pager asks for a page, instantiateItem sets the chosen
 * card's date to the anchor time plus seven days per page away from
 * WeekCalendarPager.CURRENT_DAY_INDEX, redraws it, and puts it in the container. A day click on
 * any card refreshes all three before the outer listener hears of it, and each card's data-refresh
 * success is passed on to onRefreshDataListener.
 */
package com.example.calendar.week

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.example.calendar.CalendarAttr
import com.example.calendar.CalendarDate
import com.example.calendar.CalendarType
import com.example.calendar.CalendarUtils
import com.example.calendar.DayState
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnRefreshDataListener

class WeekCalendarAdapter(var context: Context):PagerAdapter(){

    var listener:OnCalendarDayClickListener?=null
    var onRefreshDataListener:OnRefreshDataListener?=null

    /**
     * Passed to every card in changeWeek along with that page's date.
     */
    var selectIndex=0
    var calendarType=CalendarType.WEEK
    /**
     * Anchor for all page dates; the page at CURRENT_DAY_INDEX shows this time's week.
     */
    var time=System.currentTimeMillis()
    private var currentPosition = WeekCalendarPager.CURRENT_DAY_INDEX

    private var calendars: MutableList<WeekCalendarCard> = ArrayList()

    private val helper=WeekCalendarHelper()

    /**
     * Every card shares one helper, and its click handler redraws all three so that they stay
     * consistent before the click is passed on.
     */
    init {//初始化并生成days view
        for (i in 0..2) {
            var attr = CalendarAttr()
            var weekCalendarDemo = WeekCalendarCard(context, attr,helper)
            weekCalendarDemo.setOnDayClickListener(object : OnCalendarDayClickListener {
                override fun onClick(date: CalendarDate, isClick: Boolean, state: DayState) {
                    for (v in calendars) {
                        v.refresh()
                    }
                    listener?.onClick(date, isClick, state)
                }
            })
            weekCalendarDemo.setOnRefreshDataListener(object : OnRefreshDataListener {
                override fun onSuccess() {
                    onRefreshDataListener?.onSuccess()
                }
            })


            calendars.add(weekCalendarDemo)
        }

    }

    val pages: MutableList<WeekCalendarCard> get() {
        return calendars
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun addOnCalendarDayClickListener(l: OnCalendarDayClickListener){
        this.listener = l
    }

    fun addOnRefreshDataListener(l: OnRefreshDataListener){
        this.onRefreshDataListener = l
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key is the card itself, as instantiateItem returns the view.
        return view == `object` as View
    }

    override fun getCount(): Int {
        // A huge count lets the user swipe almost without end while only three views exist.
        return Int.MAX_VALUE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(container)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position 5 reuses card 2 (5 % 3), and so does position 8.
        var calendarView = calendars.get(position % calendars.size)
        calendarView.attr.calendarType = CalendarType.WEEK
        "position=" + (position - WeekCalendarPager.CURRENT_DAY_INDEX)*7
        // Position CURRENT_DAY_INDEX+2 gives time plus 14 days, and CURRENT_DAY_INDEX-1 gives 7
        // days earlier.
        calendarView.attr.currentTime = CalendarUtils.addDays(time, (position - WeekCalendarPager.CURRENT_DAY_INDEX)*7)
        "day===========" + CalendarUtils.format(calendarView.attr.currentTime)

        calendarView.changeWeek(calendarView.attr.currentTime,selectIndex)

        // When all three cards are already attached, the reused card is detached first, since an
        // Android View with a parent cannot be added again.
        if (container.childCount == calendars.size) {
            "删除------------" + CalendarUtils.format(calendars[position % calendars.size].attr.currentTime)
            container.removeView(calendars[position % calendars.size])
        }
        if (container.childCount < calendars.size) {
            container.addView(calendarView, 0)
        } else {
            container.addView(calendarView, position % calendars.size)

        }
        "container.size=" + container.childCount
        return calendarView

    }

    /**
     * Each card reloads its data and reports success through the forwarder set up in init.
     */
    fun refresh() {
        for (v in calendars) {
            v.refreshData()
        }
    }
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentPosition = position


    }

}
