/*
 * Hosts a ViewPager that inflates from view_calendar_layout and is fed by a CalendarAdapter,
 * starting at a large page index. Pager positions map onto the adapter's page list with modulo
 * pages.size, so one page object serves many positions. Tapping a previous- or next-month day
 * marks that date on the neighbouring page and moves there; other taps reach the outer day
 * listener. On each selection the page left behind is reset and the new page dispatches its day
 * click. When scrollable is false, the pager does not receive swipe move events.
 */
package com.example.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnCalendarPageChangeListener
import com.example.calendar.listener.OnRefreshDataListener
import kotlinx.android.synthetic.main.view_calendar_layout.view.*

/**
 * 自定义日历页
 */
class CalendarPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var pageChangeListener: OnCalendarPageChangeListener? = null
    private var dayClickListener: OnCalendarDayClickListener? = null
    private var refreshListener: OnRefreshDataListener? = null
    // Read by cellHeight, which divides it by the current month's row count; it stays 0 until
    // assigned.
    var viewHeight = 0
    private var cellHeightValue = 0

    private val tagString = CalendarConfig.instance.tag()

    val calendarAdapter: CalendarAdapter = CalendarAdapter(context)
    // Holds the previously selected position so onPageSelected can reset that page.
    private var lastPosition = INITIAL_PAGE
    var scrollable = true
    var pageScrollState = 0

    var currentItem: Int = INITIAL_PAGE

    init {
        LayoutInflater.from(context).inflate(R.layout.view_calendar_layout, this)
        // 注册数据刷新回调
        calendarAdapter.addOnRefreshDataListener(object : OnRefreshDataListener {
            override fun onSuccess() {
                refreshListener?.onSuccess()
            }
        })
        // 注册日历点击回调
        calendarAdapter.addOnCalendarDayClickListener(object : OnCalendarDayClickListener {
            override fun onClick(date: CalendarDate, isSelected: Boolean, state: DayState) {
                when (state) {
                    DayState.LAST_MONTH_DAY -> {
                        // With current item 1000 and 3 pages this is pages[999 % 3] = pages[0];
                        // the date is set on it before the pager moves there.
                        calendarAdapter.pages[(vp_calendar.currentItem - 1) % calendarAdapter.pages.size].updateSelectState(date)
                        vp_calendar.currentItem = vp_calendar.currentItem - 1
                    }
                    DayState.NEXT_MONTH_DAY -> {
                        calendarAdapter.pages[(vp_calendar.currentItem + 1) % calendarAdapter.pages.size].updateSelectState(date)
                        vp_calendar.currentItem = vp_calendar.currentItem + 1
                    }
                    else -> {
                        dayClickListener?.onClick(date, isSelected, state)
                    }
                }
            }
        })
        vp_calendar.adapter = calendarAdapter
        // Starting at a large index leaves that many pages of backward swiping before position 0.
        vp_calendar.currentItem = INITIAL_PAGE
        vp_calendar.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                pageScrollState = state
                pageChangeListener?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@CalendarPager.currentItem = position
                pageChangeListener?.onPageSelected(position)
                var _lastPosition = lastPosition
                // The page left behind is reset first, then the new page dispatches its day click;
                // lastPosition is updated last so the next selection resets this page.
                calendarAdapter.pages[_lastPosition % calendarAdapter.pages.size].reset()
                calendarAdapter.pages[position % calendarAdapter.pages.size].dispatchOnDayClick()
                lastPosition = position
            }
        })
    }

    // Despite the name, this replaces any earlier listener, so only the last one set is notified;
    // the other setters behave the same way.
    fun addOnCalendarDayClickListener(listener: OnCalendarDayClickListener) {
        this.dayClickListener = listener
    }

    fun addOnCalendarPageChangeListener(listener: OnCalendarPageChangeListener) {
        this.pageChangeListener = listener
    }



    // The getter does not read cellHeightValue: it returns viewHeight / currentMonthRowCount, e.g.
    // 600 / 6 = 100, while the setter only stores into cellHeightValue.
    var cellHeight:Int
    get() = viewHeight / currentMonthRowCount
    set(value) {
        cellHeightValue = value
    }

    val currentMonthRowCount:Int
    get() = calendarAdapter.pages[vp_calendar.currentItem % calendarAdapter.pages.size].getRowCount()


    val currentSelectIndex:Int
    get() = calendarAdapter.pages[vp_calendar.currentItem % calendarAdapter.pages.size].selectRowIndex


    fun getTopMovableDistance():Int {
        return if(calendarAdapter == null) {
            cellHeight
        } else {
            // This is the height above the selected row, e.g. 100 * 2 = 200 when the third row
            // (index 2) is selected.
            cellHeight * currentSelectIndex
        }
    }

    fun refresh() {
        calendarAdapter.refresh()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Keeps move events from the pager while scrolling is disabled.
        if (!scrollable && ev?.actionMasked == MotionEvent.ACTION_MOVE) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With scrolling disabled, the layout consumes no touch events itself.
        if(!scrollable) {
            return false
        }
        return super.onTouchEvent(event)
    }

    fun setOnRefreshDataListener(listener: OnRefreshDataListener) {
        this.refreshListener = listener
    }


    companion object {
        private var INITIAL_PAGE = 1000
        /**
         * This reads and writes INITIAL_PAGE, which is shared by every CalendarPager; since it is
         * read during construction, a change affects only pagers created afterwards.
         */
        var CURRENT_DAY_INDEX:Int
        get() = INITIAL_PAGE
        set(value) {
            INITIAL_PAGE = value
        }

    }

}
