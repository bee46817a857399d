/*
 * Couples a CalendarPager to a RecyclerView sibling inside a CoordinatorLayout, so that a vertical
 * drag folds the calendar to one week row or unfolds it to the full month. Touch handling starts
 * on ACTION_DOWN, which takes a snapshot of the shared top from CalendarUtils. A vertical drag
 * that begins above that top is intercepted, and onTouchEvent then moves that top and scrolls the
 * list. On release, the adapter switches mode and the list animates to cellHeight or viewHeight.
 * Whenever the list moves, onDependentViewChanged shifts the pager by the same amount within its
 * movable range, and sets the CalendarUtils folded flag once either end position is reached.
 */
package com.example.calendar.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.calendar.CalendarConfig
import com.example.calendar.CalendarPager
import com.example.calendar.CalendarUtils

class CalendarPagerBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<CalendarPager>(
        context, attrs
) {
    private val tag: String = CalendarConfig.instance.tag()
    private var lastY = 0f
    private var dependentViewTop = 0
    private var isVerticalScroll = false
    private var directionUp = false
    /**
     * This serves only as the tolerance in onDependentViewChanged; it stays 1 here, so with
     * integer tops those checks need an exact match.
     */
    private var touchSlop = 1
    private var downX = 0f
    private var downY = 0f
    private var offsetY = 0
    /**
     * This is a snapshot of CalendarUtils.getTop() taken on ACTION_DOWN; gestures that start below
     * it are ignored, and onTouchEvent uses it to choose between expanding and collapsing.
     */
    private var top = 0f

    private fun getRecyclerView(parent: CoordinatorLayout): RecyclerView {
        // This assumes the list is the parent's third child; any other layout order makes the cast
        // fail.
        return parent.getChildAt(2) as RecyclerView
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: CalendarPager, dependency: View): Boolean {
        "CalendarPagerBehavior.onLayoutChild==========" + dependency
        // Any RecyclerView sibling counts as a dependency, so every move of the list triggers
        // onDependentViewChanged.
        return dependency is RecyclerView
    }

    /**
     * -1 means no earlier list position has been seen; the first callback only records the
     * positions.
     */
    private var lastTop = -1

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: CalendarPager, dependency: View): Boolean {
        if (lastTop != -1) {
            var offset = dependency.top - lastTop
            //微调
            offset = offset.coerceAtMost(-child.top)
            val branchY = child.top + offset
            child.offsetTopAndBottom(
                if (branchY < -child.getTopMovableDistance()) {
                    -child.top - child.getTopMovableDistance()
                } else {
                    // The offset is used as is unless it would push the pager past
                    // -getTopMovableDistance(); then the pager is clamped there instead, e.g.
                    // distance 200, top -180, offset -50 moves by -20 to reach -200.
                    offset
                }
            )
        }
        lastTop = dependency.top
        // This is stored so that onLayoutChild can reapply the offset after a relayout resets the
        // pager.
        dependentViewTop = child.top
        val offsetDuring = offsetY + child.cellHeight / 3 - dependentViewTop
        // The folded state is reached when the list top is within 24px of cellHeight (e.g. 97 to
        // 143 for 120) and the pager sits at its most negative allowed top.
        if (lastTop > child
                .cellHeight - 24 && lastTop < child.cellHeight + 24 && dependentViewTop > -touchSlop - child.getTopMovableDistance() && dependentViewTop < touchSlop - child.getTopMovableDistance()
        ) {
            CalendarUtils.setFolded(true)
            offsetY = 0
        }
        // The expanded state is reached when the list top is within 24px of viewHeight and the
        // pager is back at top 0.
        if (lastTop > child.viewHeight - 24 && lastTop < child.viewHeight + 24 && dependentViewTop < touchSlop && dependentViewTop > -touchSlop) {
            CalendarUtils.setFolded(false)
            offsetY = 0
        }
        return true
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: CalendarPager, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // This snapshot stays fixed for the whole gesture, even though onTouchEvent
                // changes CalendarUtils' top while dragging.
                top = CalendarUtils.getTop().toFloat()
                lastY = downY
            }
            MotionEvent.ACTION_MOVE -> {
                // A gesture that starts below the calendar's current bottom edge is left to the
                // list.
                if (downY > top) return false
                //如果上下位移大于x的差值，且无横向位移，记一次后，消耗后续事件。
                //如果上下位移小)于x的差值，无论是否有横向位移，归档掉该次后续事件。

                if (Math.abs(ev.y - downY) > 25f && Math.abs(ev.x - downX) <= 25f) {
                    // Both branches intercept; once the flag is set, this method keeps returning
                    // true until ACTION_UP clears it.
                    if (isVerticalScroll) {
                        return true
                    } else {
                        isVerticalScroll = true
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isVerticalScroll) {
                    child.scrollable = true
                    val calendarAdapter = child.calendarAdapter
                    if (calendarAdapter != null) {
                        // Here an upward gesture pairs with switchToMonth, while in onTouchEvent
                        // the same direction pairs with switchToWeek.
                        if (directionUp) {
                            CalendarUtils.setFolded(true)
                            //如果手势是向上滑的则显示出剩余的工作日
                            calendarAdapter.switchToMonth()
                            CalendarUtils.scrollTo(parent, getRecyclerView(parent), child.cellHeight, 1000)
                        } else {
                            CalendarUtils.setFolded(false)
                            calendarAdapter.switchToWeek(child.currentSelectIndex)
                            CalendarUtils.scrollTo(parent, getRecyclerView(parent), child.viewHeight, 1000)
                        }
                    }
                    isVerticalScroll = false
                    return true
                }
            }
        }
        // Returning the flag hands the rest of a vertical gesture to onTouchEvent.
        return isVerticalScroll
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: CalendarPager, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        // The parent's layout puts the pager back at its natural position, so the stored offset is
        // applied again to keep it where the list left it.
        child.offsetTopAndBottom(dependentViewTop)
        return true
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: CalendarPager, ev: MotionEvent): Boolean {
        // This uses the same start-position test as interception, so gestures that began under the
        // calendar are never consumed.
        if (downY > top) return false
        //手势返回时的触摸事件
        //down不会传入，已在intercept中获取，日历在上。位移为负，日历缩小，钝放手后恢复scroll状态
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isVerticalScroll) {
                    // The direction compares only against the previous event, so the last small
                    // movement before release decides the mode chosen on ACTION_UP.
                    if (ev.y > lastY) {
                        CalendarUtils.setFolded(true)
                        //日历往下滑
                        directionUp = false
                    } else {
                        CalendarUtils.setFolded(false)
                        //日历往上滑
                        directionUp = true
                    }
                    // The starting height picks the gesture, e.g. cellHeight 120 and viewHeight
                    // 720 give a threshold of 420: starting below it only expands, starting above
                    // it only collapses.
                    if (top < child.viewHeight / 2 + child.cellHeight / 2) {
                        if (ev.y - downY > 0) {
                            //手指向下拖，高度变大
                            if (CalendarUtils.getTop() < child.viewHeight) {
                                if (ev.y - downY + child.cellHeight < child.viewHeight) {
                                    // The new top follows the finger from week height, e.g. a
                                    // 200px drag from 120 gives 320; the list scrolls by the
                                    // change since the last event.
                                    CalendarUtils.setTop((child.cellHeight + (ev.y - downY)).toInt())
                                    CalendarUtils.scroll(
                                            getRecyclerView(parent), (lastY - (ev.y)).toInt(), child.cellHeight, child.viewHeight
                                    )
                                } else {
                                    // Past full height, the top snaps to viewHeight, and clearing
                                    // the flag ends the drag, so later moves and the release are
                                    // not consumed.
                                    CalendarUtils.setTop(child.viewHeight)
                                    CalendarUtils.scrollTo(parent, getRecyclerView(parent), child
                                            .viewHeight, 10
                                    )
                                    isVerticalScroll = false
                                }
                            }
                        }
                    } else {
                        if (ev.y - downY < 0) {
                            //手指向上拖
                            if (CalendarUtils.getTop() > child.cellHeight) {
                                //如果日历始终是大于一周的高度则用简单的实现方式
                                if ((ev.y - downY + child.viewHeight) > child.cellHeight) {
                                    // This mirrors the expand branch, starting from viewHeight,
                                    // e.g. viewHeight 720 and a 300px upward drag give 420.
                                    CalendarUtils.setTop(
                                            (child.viewHeight + (ev.y - downY)
                                                    .toInt())
                                    )
                                    CalendarUtils.scroll(
                                            getRecyclerView(parent), (lastY - (ev.y)).toInt(), child.cellHeight, child.viewHeight
                                    )
                                } else {
                                    // The collapse stops at one row's height and ends the drag the
                                    // same way.
                                    CalendarUtils.setTop(child.cellHeight)
                                    CalendarUtils.scrollTo(parent, getRecyclerView(parent), child.cellHeight, 10)
                                    isVerticalScroll = false
                                }
                            }
                        }
                    }
                    // Updating lastY makes each scroll call pass only the movement since the
                    // previous event.
                    lastY = ev.y
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isVerticalScroll) {
                    child.scrollable = true
                    val calendarAdapter = child.calendarAdapter
                    if (calendarAdapter != null) {
                        // On release, the last direction decides the final mode, and the list
                        // animates over 300ms to the matching height; scrollable is turned back on
                        // first.
                        if (directionUp) {
                            CalendarUtils.setFolded(true)
                            calendarAdapter.switchToWeek(child.currentSelectIndex)
                            CalendarUtils.scrollTo(parent, getRecyclerView(parent), child.cellHeight, 300)
                        } else {
                            CalendarUtils.setFolded(false)
                            calendarAdapter.switchToMonth()
                            CalendarUtils.scrollTo(parent, getRecyclerView(parent), child.viewHeight, 300)
                        }
                    }
                    isVerticalScroll = false
                    return true
                }
            }
        }
        return false
    }
}
