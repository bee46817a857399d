/*
 * Moves a RecyclerView placed below a CalendarPager (child 0 of the CoordinatorLayout) between an
 * expanded top equal to the pager's viewHeight and a folded top equal to its cellHeight. Each
 * layout reapplies the top stored in CalendarUtils, so the list keeps its place across relayouts.
 * During a nested scroll, onNestedPreScroll moves the list itself instead of its content while it
 * is folding or unfolding, and records which case applied in hidingTop and showingTop.
 * onStopNestedScroll reads those flags and the stored folded state, then animates the list to one
 * of the two ends. The pager's paging is switched off from onStartNestedScroll until then.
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

class RecyclerViewBehavior @JvmOverloads constructor(
    val context: Context,
    attrs: AttributeSet? = null
) :
    CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {
    private val TAG: String = CalendarConfig.instance.tag()
    /**
     * Expanded top of the list, taken from the pager's viewHeight; -1 until the first layout sets
     * it.
     */
    private var initOffset = -1
    /**
     * Folded top, one calendar cell high; it stays -1 until the end of the first layout, so
     * saveTop calls made before that can only mark the list unfolded.
     */
    private var minOffset = -1

    /**
     * Set on each pre-scroll: hidingTop when an upward finger drag is folding the list, showingTop
     * when a downward drag at the top of the list content is unfolding it; onNestedPreFling and
     * onStopNestedScroll read the last values.
     */
    private var hidingTop = false
    private var showingTop = false

    private fun getCalendarPager(parent: CoordinatorLayout): CalendarPager {
        // Relies on the CalendarPager being the first child of the parent; any other child order
        // fails with a ClassCastException.
        return parent.getChildAt(0) as CalendarPager
    }

    private fun initMinOffsetAndInitOffset(
        parent: CoordinatorLayout,
        child: RecyclerView,
        viewPager: CalendarPager
    ) {
        if (viewPager.bottom > 0 && initOffset == -1) {//当前自定义控件存在时
            initOffset = viewPager.viewHeight
            saveTop(initOffset)//将日程表收缩到合适的位置
        }
        // Runs once on the first layout even when the pager has no height yet, so initOffset and
        // the stored top are set before the offset below.
        if (!initiated) {
            initOffset = viewPager.viewHeight
            saveTop(initOffset)//将日程表收缩到合适的位置
            initiated = true
        }
        // Shifts the list from where the parent placed it by the stored top, so each relayout
        // restores the folded or unfolded position instead of resetting it.
        child.offsetTopAndBottom(CalendarUtils.getTop())
        minOffset = viewPager.cellHeight//日程表最小高度,一个日历格的高度
    }

    private var initiated = false

    /**
     * 应用位置偏移量
     */
    private fun saveTop(top: Int) {
        // The folded flag changes only when the top lands exactly on one end; tops in between keep
        // the last flag, which onStopNestedScroll uses to decide which way to snap.
        CalendarUtils.setTop(top)
        val currentTop = CalendarUtils.getTop()
        if (currentTop == initOffset)
            CalendarUtils.setFolded(false)
        else if (currentTop == minOffset) {
            CalendarUtils.setFolded(true)
        }
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: RecyclerView,
        layoutDirection: Int
    ): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        val viewPager = getCalendarPager(parent)
        initMinOffsetAndInitOffset(parent, child, viewPager)
        return true
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: RecyclerView,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView, target: View, velocityX: Float,
        velocityY: Float, consumed: Boolean
    ): Boolean {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView, target: View, velocityX: Float, velocityY: Float
    ): Boolean {
        // Swallows the fling while the list itself is moving, so the content does not fling on top
        // of the fold or unfold.
        return hidingTop || showingTop
    }

    //判断日程列表是否需要收起
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: RecyclerView,
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        child.isVerticalScrollBarEnabled = true
        val dependentViewPager = getCalendarPager(coordinatorLayout)
        //如果当前滚动状态不是闲置状态，则终止对RecyclerView的滚动行为
        if (dependentViewPager.pageScrollState != 0) {
            // A page swipe in progress takes all of dy, so neither the list nor its content moves
            // vertically.
            consumed[1] = dy
            return
        }
        //如果尝试向下滑动，并且日程表在其最大高度以下
        hidingTop =
            dy > 0 && child.top <= initOffset && child.top > dependentViewPager.cellHeight

        //如果尝试上滑日程列表，但列表不可向上滑动
        //现在意味着我们可以通过滚动日程表来联动其他控件
        // ScrollVertically 检查方向 - 1 表示向上 1 表示向下。
        showingTop = dy < 0 && !ViewCompat.canScrollVertically(target, -1)
        // Example with cellHeight 100 and viewHeight 600: a list at top 600 dragged with dy 30 has
        // hidingTop true, so CalendarUtils.scroll moves the list within those two heights and its
        // result is written to consumed[1], keeping that much of dy from the content.
        if (hidingTop || showingTop) {
            consumed[1] = CalendarUtils.scroll(
                child, dy,
                dependentViewPager.cellHeight,
                dependentViewPager.viewHeight
            )
            saveTop(child.top)
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: RecyclerView,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Paging stays off for the whole gesture until onStopNestedScroll turns it back on; only
        // vertical scrolls are accepted.
        getCalendarPager(coordinatorLayout).scrollable = false
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onStopNestedScroll(
        parent: CoordinatorLayout,
        child: RecyclerView,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(parent, child, target, type)
        val viewPager = getCalendarPager(parent)
        viewPager.scrollable = true
        if (!CalendarUtils.isFolded()) {
            // From unfolded, the list folds only if it was pulled up past the threshold and the
            // last pre-scroll was folding it; otherwise it springs back to viewHeight with the
            // shorter 150 argument. Example: initOffset 600 and stored top 450 give 150, which
            // folds to cellHeight when the threshold is below 150.
            if (initOffset - CalendarUtils.getTop() > CalendarUtils.getScrollThreshold(context) && hidingTop) {
                CalendarUtils.scrollTo(
                    parent,
                    child,
                    viewPager.cellHeight,
                    500
                )
            } else {
                CalendarUtils.scrollTo(
                    parent,
                    child,
                    viewPager.viewHeight,
                    150
                )
            }
        } else {
            // From folded, the mirror rule holds: pulled down past the threshold while unfolding
            // opens to viewHeight, and anything else returns to cellHeight.
            if (CalendarUtils.getTop() - minOffset > CalendarUtils.getScrollThreshold(context) && showingTop)
                CalendarUtils.scrollTo(
                    parent,
                    child,
                    viewPager.viewHeight,
                    500
                )
            else {
                CalendarUtils.scrollTo(
                    parent,
                    child,
                    viewPager.cellHeight,
                    150
                )
            }
        }
    }
}
