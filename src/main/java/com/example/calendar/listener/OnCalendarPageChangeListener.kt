package com.example.calendar.listener

/**
 * Page changes of a calendar pager, passed on from its ViewPager; positions are pager positions,
 * counted from the pager's start index.
 */
interface OnCalendarPageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
