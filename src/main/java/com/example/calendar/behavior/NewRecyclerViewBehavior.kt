/*
 * A CoordinatorLayout behavior that places a RecyclerView under a CalendarPager and lets vertical
 * nested scrolls collapse or expand the calendar. It does this by moving the list between two
 * tops: maxHeight, where the calendar is fully shown, and minOffset, where only one row of cells
 * shows. Layout computes both bounds and shifts the list to the top stored in DateChecker.
 * Pre-scroll moves the list within the bounds and records each new top through applyOffset. When
 * the scroll stops, the list animates to the bound chosen by drag distance and direction, and the
 * pager's swiping, disabled at scroll start, is re-enabled.
 */
package com.example.calendar.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.calendar.CalendarConfig
import com.example.calendar.CalendarPager
import com.example.calendar.CalendarUtils
import com.example.calendar.CalendarUtils.DateChecker

class NewRecyclerViewBehavior @JvmOverloads constructor(val context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {
    private val tag = CalendarConfig.instance.tag()
    private var initOffset = CalendarUtils.dp(45)
    /**
     * -1 marks bounds not yet computed; adjustChildOffsets checks it before filling them in.
     */
    private var showingTop = -1
    /**
     * Set to minOffset only at the end of adjustChildOffsets, so applyOffset calls made before
     * that compare against -1.
     */
    private var hidingTop = -1
    private var maxHeight: Int = 0
    private var minOffset: Int = 0
    private var scrollingUp = false
    private var atTop = false
    private var initiated = false
    private fun getCalendarPager(layout: CoordinatorLayout): CalendarPager {
        // Child 0 must be the CalendarPager; a ClassCastException here during layout is swallowed
        // by onLayoutChild.
        return layout.getChildAt(0) as CalendarPager
    }

    private fun getView(layout: CoordinatorLayout): View {
        return layout.getChildAt(1)
    }


    private fun adjustChildOffsets(parent: CoordinatorLayout, child: RecyclerView, view: View, pager: CalendarPager) {
        if (pager.bottom > 0 && showingTop == -1) {
            // Example: viewHeight 900, cellHeight 150 and initOffset 135 px give maxHeight 1035
            // and minOffset 285.
            maxHeight = pager.viewHeight + initOffset
            minOffset = pager.cellHeight + initOffset
            showingTop = maxHeight
            applyOffset(minOffset)
        }
        // Runs once per instance even when the pager has no bottom yet, so the bounds are always
        // filled after the first layout.
        if (!initiated) {
            maxHeight = pager.viewHeight + initOffset
            minOffset = pager.cellHeight + initOffset
            showingTop = maxHeight
            applyOffset(minOffset)
            initiated = true
        }
        // offsetTopAndBottom is relative, so the stored top is added to the position the parent
        // just gave the child.
        child.offsetTopAndBottom(DateChecker.currentTop())

        hidingTop = minOffset
    }

    private fun applyOffset(y: Int) {
        DateChecker.setOffset(y)
        val currentTop = DateChecker.currentTop()
        // A top equal to neither bound leaves the expanded flag unchanged.
        when (currentTop) {
            showingTop -> {
                DateChecker.setExpanded(false)
            }
            hidingTop -> {
                DateChecker.setExpanded(true)
            }
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: RecyclerView, layoutDirection: Int): Boolean {
//         This method is called to layout the child manually.
                try {
                    // Let the parent lay out the child first.
                    parent.onLayoutChild(child, layoutDirection)

                    // Now let's manually set the position of the child.
                    val calendarPager = getCalendarPager(parent)
                    val view = getView(parent)
                    adjustChildOffsets(parent, child, view, calendarPager)
//                     Returning true here will basically mark this
//                     as laid out. So we can modify the layout however
//                     we want.
                } catch (e: Exception) {
                }
                // Returns true even after an exception, so CoordinatorLayout never lays this child
                // out itself.
                return true
    }

    // The onMeasureChild is still called so it’s not necessary
// for use to manually measure our child RecyclerView.
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: RecyclerView,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        return super.onMeasureChild(
            parent, child, parentWidthMeasureSpec, widthUsed,
            parentHeightMeasureSpec, heightUsed
        )
    }

        // consume the fling while the calendar is being collapsed or expanded
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Swallows the fling whenever the last pre-scroll moved the list rather than its content.
        return scrollingUp || atTop
    }
        // called when nested descendant scroll
        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: RecyclerView,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            super.onNestedPreScroll(
                coordinatorLayout,
                child,
                target,
                dx,
                dy,
                consumed,
                type
            )
            child.isVerticalScrollBarEnabled = true

            val viewPager = getCalendarPager(coordinatorLayout)

            // 0 is the idle page scroll state
            if (viewPager.pageScrollState != 0) {
                // While the pager is mid-swipe, all vertical movement is consumed so the list
                // stays put.
                consumed[1] = dy
                return
            }

                // Example: top 1035 and dy 20 give true; at top 285 the list has reached minOffset
                // and scrolls its own items instead.
                scrollingUp = dy > 0 && child.top <= showingTop && child.top > minOffset

            // True when dragging down while the list already shows its first item.
            atTop = dy < 0 && !ViewCompat.canScrollVertically(target, -1)
            if (scrollingUp || atTop) {
                val vDy = CalendarUtils.scroll(child, dy, minOffset, maxHeight)
                // Reporting the moved amount as consumed leaves only the remainder for the list's
                // own scrolling.
                consumed[1] = vDy
                applyOffset(child.top)

            }
        }

        // called when child has started nested scrolling
        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: RecyclerView,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean {
            val viewPager = getCalendarPager(coordinatorLayout)
            // Disables pager swiping for the duration of the drag; onStopNestedScroll restores it.
            viewPager.scrollable = false
            return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: RecyclerView,
            target: View,
            type: Int
        ) {
            super.onStopNestedScroll(
                coordinatorLayout,
                child,
                target,
                type
            )
            val calendarPager = getCalendarPager(coordinatorLayout)
            calendarPager.scrollable = true
                if (!DateChecker.isExpanded()) {
                    // Example: showingTop 1035, current top 800 and threshold 100 give 235 > 100,
                    // so an upward drag collapses to minOffset; a shorter drag snaps back to
                    // maxHeight.
                    if (showingTop - DateChecker.currentTop() > CalendarUtils.getScrollThreshold(context) && scrollingUp)
                        DateChecker.animateTo(coordinatorLayout,child, minOffset, 500)
                    else
                        DateChecker.animateTo(coordinatorLayout,child, maxHeight, 150)
                } else {
                    // Mirrors the collapse case: a downward pull from the first item that passes
                    // the threshold expands to maxHeight; otherwise the list returns to minOffset.
                    if (DateChecker.currentTop() - hidingTop > CalendarUtils.getScrollThreshold(context) && atTop)
                        DateChecker.animateTo(coordinatorLayout,child, maxHeight, 500)
                    else
                        DateChecker.animateTo(coordinatorLayout,child, minOffset, 150)
                }
        }
}
