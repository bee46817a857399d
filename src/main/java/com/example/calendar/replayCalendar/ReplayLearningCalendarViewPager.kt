/*
 * Horizontal calendar pager that starts deep inside a large position range and maps each selected
 * position onto the adapter's page list. On each selection it reads that page's start and end
 * times, updates which swipe directions are allowed, then passes the range to the registered
 * callback. Mode 0 limits scrolling by the current week and mode 1 by today. The click listener is
 * stored on the helper that the page adapter also holds.
 */
package com.example.calendar.replayCalendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.example.calendar.CalendarUtils
import com.example.calendar.R
import com.example.calendar.listener.OnReplayLearningClickListener
import com.example.calendar.replayCalendar.adapter.ReplayLearningPageAdapter
import kotlinx.android.synthetic.main.view_replay_learning_calendar_layout.view.*

class ReplayLearningCalendarViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var time: Long = System.currentTimeMillis()
    private var mType: Int = 1

    // The pager opens on this index, so being far from zero leaves many pages to swipe back
    // through.
    private var mStartPosition = 3000

    private val mHelper = ReplayCalendarHelper(mType)
    private var mPagerAdapter: ReplayLearningPageAdapter

    private var onPageSelectedListener: ((Long, Long) -> Unit)? = null

    fun addOnPageSelectedListener(listener: ((startTime: Long, endTime: Long) -> Unit)?) {
        onPageSelectedListener = listener
    }

    fun change(type: Int){
        mType = type
        mPagerAdapter.change(type)
        canScroll(System.currentTimeMillis(), System.currentTimeMillis() + 6 * 60 * 1000)
    }

    init {
        mPagerAdapter = ReplayLearningPageAdapter(context, mHelper, mType, time, mStartPosition)
        // Inflation has to happen before any vp_calendar access, because the synthetic view lookup
        // reads the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_replay_learning_calendar_layout, this)
        vp_calendar.adapter = mPagerAdapter
        vp_calendar.setCurrentItem(mStartPosition)
        vp_calendar.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Folds the virtual position onto the real pages; for example, position 3001 with
                // 3 pages gives index 1.
                val mCurrent = position % mPagerAdapter.pages.size
                val currentPage = mPagerAdapter.pages[mCurrent]

                canScroll(currentPage.getStartTime(), currentPage.getEndTime())

                onPageSelectedListener?.invoke(currentPage.getStartTime(), currentPage.getEndTime())
            }
        })

        // The page listener is added after setCurrentItem, so the first page never triggers
        // onPageSelected, and the scroll flags are set here instead.
        canScroll(time, time + 1 * 60 * 1000)
    }

    // Modes other than 0 and 1 leave both flags unchanged, and left scrolling is allowed only when
    // the range ends before now.
    private fun canScroll(startTime: Long, endTime: Long){
        if (mType == 0){
            vp_calendar.isCanRightScroll = !CalendarUtils.isCurrentWeek(startTime)
            vp_calendar.isCanLeftScroll = endTime < System.currentTimeMillis()
        }else if (mType == 1){
            // debug texts, built but not output
            "isCanRightScroll=${CalendarUtils.isToday(startTime)}"
            "isCanLeftScroll=${endTime < System.currentTimeMillis()}"
            vp_calendar.isCanRightScroll = !CalendarUtils.isToday(startTime)
            vp_calendar.isCanLeftScroll = endTime < System.currentTimeMillis()
        }
    }

    fun setOnReplayLearningClickListener(listener: OnReplayLearningClickListener) {
        mHelper.listener = listener
    }
}
