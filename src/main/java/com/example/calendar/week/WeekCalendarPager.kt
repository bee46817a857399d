/*
 * Hosts a ViewPager of week pages and passes the adapter's day-click and refresh callbacks, and
 * the pager's page-change events, on to listeners registered from outside. Pager positions start
 * at a large index and map onto the adapter's page list by modulo, so every lookup of the current
 * week card goes through position % pages.size. The current card's row count and selected row feed
 * the height values, cellHeight and getTopMovableDistance, used by callers. The scrollable flag
 * gates touch handling for the whole view.
 */
package com.example.calendar.week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.example.calendar.CalendarConfig
import com.example.calendar.CalendarDate
import com.example.calendar.CalendarUtils
import com.example.calendar.DayState
import com.example.calendar.R
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnCalendarPageChangeListener
import com.example.calendar.listener.OnRefreshDataListener
import kotlinx.android.synthetic.main.view_week_calendar_layout.view.vp_week_calendar

class WeekCalendarPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Mutable and shared by all instances; each pager reads it at construction, so a change
         * only affects pagers created afterwards.
         */
        var CURRENT_DAY_INDEX = 1000
    }

    private val TAG = CalendarConfig.instance.tag()

    /**
     * Created with the view; init wires its callbacks and installs it on vp_week_calendar.
     */
    val calendarAdapter: WeekCalendarAdapter =
        WeekCalendarAdapter(context)
    private var lastPosition = CURRENT_DAY_INDEX
    var scrollable = true

    // The setter stores a value, but the getter always derives the height from the view height
    var cellHeight = 0
        get() = viewHeight / getCurrentMonthRowCount()
    /**
     * Mirrors the pager's selected position, updated in onPageSelected; its initial value matches
     * the pager's start item.
     */
    var currentItem = CURRENT_DAY_INDEX
    /**
     * Set from outside; cellHeight divides it by the current card's row count, e.g. 300 / 6 rows =
     * 50.
     */
    var viewHeight = 0
    /**
     * Holds the last ViewPager scroll state reported by onPageScrollStateChanged.
     */
    var pageScrollState = 0


    private var listener: OnCalendarPageChangeListener? = null
    private var onCalendarDayClickListener: OnCalendarDayClickListener? = null
    private var onRefreshDataClickListener: OnRefreshDataListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_week_calendar_layout, this)
        // Adapter callbacks go through these wrappers, so a listener set on this view later still
        // receives them without registering on the adapter again.
        calendarAdapter.addOnRefreshDataListener(object : OnRefreshDataListener {
            override fun onSuccess() {
                onRefreshDataClickListener?.onSuccess()
            }
        })
        calendarAdapter.addOnCalendarDayClickListener(object : OnCalendarDayClickListener {
            override fun onClick(date: CalendarDate, isClick: Boolean, state: DayState) {
                onCalendarDayClickListener?.onClick(date, isClick, state)
            }
        })
        // The adapter is set before currentItem, because the pager ignores a current item chosen
        // while it has no adapter.
        vp_week_calendar.adapter = calendarAdapter
        vp_week_calendar.currentItem = CURRENT_DAY_INDEX
        vp_week_calendar.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                pageScrollState = state
                listener?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                currentItem = position
                listener?.onPageSelected(position)
                // Wraps the position onto the page list; with three pages, position 1000 maps to
                // page 1.
                val perPosition = calendarAdapter.pages[position % calendarAdapter.pages.size]
                "time=========" + CalendarUtils.format(perPosition.attr.currentTime)
                // Updated after the listener runs, so during that callback lastPosition still
                // holds the previous page.
                lastPosition = position
            }
        })

    }

    /**
     * Keeps one listener only; a second call replaces the first, as with the other listener
     * setters.
     */
    fun addOnCalendarDayClickListener(listener: OnCalendarDayClickListener) {
        onCalendarDayClickListener = listener
    }

    fun addOnCalendarPageChangeListener(listener: OnCalendarPageChangeListener) {
        this.listener = listener
    }

    /**
     * Reads the pager's own currentItem and maps it by modulo, like onPageSelected.
     */
    fun getCurrentMonthRowCount(): Int {
        val currentMonth =
            calendarAdapter.pages[vp_week_calendar.currentItem % calendarAdapter.pages.size]
        return currentMonth.rowCount
    }

    fun getCurrentSelectIndex(): Int {
        val week: WeekCalendarCard =
            calendarAdapter.pages[vp_week_calendar.currentItem % calendarAdapter.pages.size]
        return week.selectRowIndex
    }

    /**
     * Distance above the selected row: cellHeight times the card's selectRowIndex, e.g. 50 × 2 =
     * 100.
     */
    fun getTopMovableDistance(): Int =
        if (calendarAdapter == null) cellHeight else cellHeight * getCurrentSelectIndex()

    fun refresh() {
        calendarAdapter.refresh()
    }

    /**
     * While scrolling is disabled, returns false so this view does not consume the touch.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollable) {
            false
        } else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Takes drag gestures away from the week pager while scrolling is disabled; taps still reach the cells.
        if (!scrollable && ev?.actionMasked == MotionEvent.ACTION_MOVE) return true
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnRefreshDataListener(listener: OnRefreshDataListener) {
        onRefreshDataClickListener = listener
    }
}
