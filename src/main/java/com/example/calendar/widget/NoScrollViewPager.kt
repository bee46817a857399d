/*
 * Wraps ViewPager so that paging can be blocked in one direction: each touch move is compared with
 * the previous x position and is swallowed when it heads a disabled way.
 */
package com.example.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    var isCanLeftScroll = true
    var isCanRightScroll = true

    private var beforeX = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isCanLeftScroll && isCanRightScroll) {
            return super.dispatchTouchEvent(ev)
        }

        // When either direction is off, DOWN records the start x, and a blocked MOVE returns true
        // so ViewPager never receives it.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> beforeX = ev.x
            MotionEvent.ACTION_MOVE -> {
                // A negative delta means the finger moves left, for example from 300 to 280; a
                // zero delta takes the rightward branch.
                if (ev.x - beforeX < 0) {
                    if (!isCanLeftScroll) {
                        // 正在向左滑动
                        return true
                    }
                } else {
                    if (!isCanRightScroll) {
                        return true
                    }
                }
                // This is updated only after an allowed move, so a blocked stretch is measured
                // from the last allowed point.
                beforeX = ev.x
            }

            else -> {}
        }

        return super.dispatchTouchEvent(ev)
    }

    fun isCanScroll(isCanScroll: Boolean) {
        this.isCanLeftScroll = isCanScroll
        this.isCanRightScroll = isCanScroll
    }
}
