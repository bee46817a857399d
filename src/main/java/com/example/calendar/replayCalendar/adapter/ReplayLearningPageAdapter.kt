/*
 * Feeds a ViewPager with an effectively endless run of positions backed by three reused
 * ReplayLearningPage views, each position picking its view by position modulo three. Each position
 * maps to a date offset from `time` and counted from startPosition: whole months in mode 1,
 * seven-day steps otherwise. setPrimaryItem records the visible position so that change can rebase
 * and redraw the visible page and its two neighbours. A Handler installed on the helper lets a
 * click on any page make every cached page recompute its item states.
 */
package com.example.calendar.replayCalendar.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.example.calendar.DateChecker
import com.example.calendar.replayCalendar.ReplayCalendarHelper
import com.example.calendar.replayCalendar.page.ReplayLearningPage

/**
 * By default the pager starts at getWeekOfYear(time) minus one, and that position shows `time`
 * itself.
 */
class ReplayLearningPageAdapter(
    val context: Context,
    val helper: ReplayCalendarHelper,
    var type: Int = 0,
    var time: Long = System.currentTimeMillis(),
    startPosition: Int = DateChecker.getWeekOfYear(time) - 1
) : PagerAdapter() {

    val pages = mutableListOf<ReplayLearningPage>()
    private var currentPosition = startPosition
    private var startPosition = startPosition
    private val handler: Handler
    /**
     * Three pages cover the visible position plus one neighbour on each side, and change only
     * rewrites pages once at least this many exist.
     */
    private val viewCacheSize = 3

    init {
        // Message 1: selection changed, every cached page refreshes its item states
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // Only what 1 triggers work, but the callback reports every message as handled.
                if (msg.what == 1) {
                    pages.forEach { d ->
                        d.refresh()
                    }
                }
                return true
            }

        })

        // Handing the handler to the helper is how a click inside a ReplayLearningPage reaches
        // every cached page.
        helper.handler = handler

        // All pages start in the constructor's type, and later calls switch them individually.
        repeat(viewCacheSize) {
            pages.add(ReplayLearningPage(context, type, helper))
        }
    }

    fun change(type: Int) {
        this.type = type
        helper.selectedTime = time
        // Rebase offsets on the page now on screen so it shows `time` again. Example:
        // currentPosition 40 → position 41 is time + 1 month, or + 7 days in day mode.
        startPosition = currentPosition

        if (type == 1) {
            if (pages.size >= viewCacheSize) {

                // Consecutive positions fall in different slots, so the three updates never hit
                // the same view; e.g. currentPosition 40 updates slots 0, 1 and 2 for positions
                // 39, 40 and 41.
                var d = pages[(currentPosition - 1) % pages.size]
                d.changeWeek(DateChecker.addMonths(time, -1))

                d = pages[currentPosition % pages.size]
                d.changeWeek(time)

                d = pages[(currentPosition + 1) % pages.size]
                d.changeWeek(DateChecker.addMonths(time, 1))

            }
        } else {
            if (pages.size >= viewCacheSize) {

                var d = pages[(currentPosition - 1) % pages.size]
                d.changeDay(DateChecker.addDays(time, -7))

                d = pages[currentPosition % pages.size]
                d.changeDay(time)

                d = pages[(currentPosition + 1) % pages.size]
                d.changeDay(DateChecker.addDays(time, 7))

            }
        }
    }

    // Pages are reused; detaching them is handled in instantiateItem
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(container)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Views are shared by slot; e.g. positions 1, 4 and 7 all reuse pages[1].
        val page = pages[position % pages.size]

        if (type == 1) {
            // Offset from startPosition. Example: start 20, position 22 → two months after `time`.
            page.changeWeek(DateChecker.addMonths(time, position - startPosition))
        } else {
            // Day mode steps in weeks; e.g. with start 20, position 19 shows the week seven days
            // before `time`.
            page.changeDay(DateChecker.addDays(time, (position - startPosition) * 7))
        }

        // When all three views are attached, the view for this slot is removed first so the re-add
        // below does not attach it twice.
        if (container.childCount == pages.size) {
            container.removeView(pages[(position % pages.size)])
        }

        // Until all three are attached, new views go to the front; after that each goes back at
        // its slot index.
        if (container.childCount < pages.size) {
            container.addView(page, 0)
        } else {
            container.addView(page, position % pages.size)
        }
        return page
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj as View

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // This is the position that change treats as on screen.
        currentPosition = position
    }

    /**
     * Int.MAX_VALUE positions make paging unbounded in practice, since every position wraps onto
     * the three pages.
     */
    override fun getCount(): Int = Int.MAX_VALUE

}
