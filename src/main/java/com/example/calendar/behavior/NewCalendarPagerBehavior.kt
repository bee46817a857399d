/*
 * Couples a CalendarPager with the views below it in a CoordinatorLayout, so a vertical drag on
 * the calendar folds it to one week row or unfolds it to a full month. The touch callbacks handle
 * drags that start above the recorded top. They update the shared top in CalendarUtils and scroll
 * the RecyclerView, and on release they settle to either the week or the month position.
 * onDependentViewChanged follows the dependency's top, clamps the pager's own offset and switches
 * the adapter when a resting position is reached. onLayoutChild reapplies the stored offset, and
 * the touch-down point, last top and direction are shared between the intercept and touch
 * callbacks of one gesture.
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

/**
 * 处理CalendarPager和下方RecycleView的联动
 */
class NewCalendarPagerBehavior @JvmOverloads constructor (val context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<CalendarPager>(context, attrs) {

    private val TAG = CalendarConfig.instance.tag()

    /**
     * Tolerance for matching the pager top to a resting position; because tops are integers, a
     * value of 1 lets only an exact match pass.
     */
    private var sliderHeight = 1

    /**
     * Extra 45dp added to every RecyclerView scroll target, on top of cellHeight or viewHeight.
     */
    private var offsetY = CalendarUtils.dp(45)

    /**
     * -1 means no dependency position has been recorded yet, so the first onDependentViewChanged
     * applies the full collapse offset instead of a delta.
     */
    private var dependentViewTop = -1

    /**
     * Pager top recorded after each dependency change and reapplied by onLayoutChild.
     */
    private var childTop = 0

    private var downX = 0f

    private var downY = 0f

    private var lastY = 0f

    /**
     * Top read from CalendarUtils at touch-down; presses below it are ignored, and onTouchEvent
     * uses it to decide which state the drag starts from.
     */
    private var lastTop = 0f


    private var isVerticalScroll = false//是否是竖直方向滑动

    /**
     * Set during moves and read on release to choose between folding to week and unfolding to
     * month.
     */
    private var directionUp = false

    private var touchSlop = 0

    /**
     * Assumes the RecyclerView is the parent's third child; any other view at that index fails the
     * cast.
     */
    private fun getRecyclerView(parent: CoordinatorLayout): RecyclerView = parent.getChildAt(2) as RecyclerView


    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: CalendarPager,
        dependency: View
    ): Boolean {
        // Every sibling that is not a RecyclerView becomes a dependency, so its moves drive
        // onDependentViewChanged.
        return dependency !is RecyclerView
    }

    //child依赖于dependency，dependency位置变化时随之调整child
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: CalendarPager,
        dependency: View
    ): Boolean {//依赖的View中的top值会自动切换为周月的top，此处对top值进行微调
        if (dependentViewTop != -1) {
            // 计算出来滚动偏移量
            var dy = dependency.top - dependentViewTop
            // The clamp keeps the new top between 0 and -getTopMovableDistance(); with top -50 and
            // movable distance 200 the dy limits are 50 and -150, so a dependency move of +80 is
            // cut to 50 (top 0) and -300 to -150 (top -200).
            val maxDy = -child.top
            // 处理最大边界
            if (dy > maxDy) {
                dy = maxDy
            }

            // 最小边界
            if (dy < maxDy - child.getTopMovableDistance()) {
                dy = maxDy - child.getTopMovableDistance()
            }
            // 进行偏移
            child.offsetTopAndBottom(dy)
        }else{
            // First call: there is no previous top to diff against, so the pager starts fully
            // shifted up by its movable distance.
            child.offsetTopAndBottom(-child.getTopMovableDistance())
        }
        // 记录一下滚动高度
        dependentViewTop = dependency.top
        childTop = child.top


        //当依赖滚动到特定位置时，更改calendarAdapter
        if (dependentViewTop > child.cellHeight - CalendarUtils.getSwitchThreshold(context)
            && dependentViewTop < child.cellHeight + CalendarUtils.getSwitchThreshold(context)
            && childTop > -sliderHeight - child.getTopMovableDistance()
            && childTop < sliderHeight - child.getTopMovableDistance()

        ) {
            // The dependency is within the switch threshold of cellHeight and the pager is exactly
            // at -movableDistance, which is the collapsed resting state, so the adapter shows the
            // week containing the selected index.
            CalendarUtils.setFolded(true)
            child.calendarAdapter.switchToWeek(child.currentSelectIndex)
        }

        if (dependentViewTop > child.viewHeight - CalendarUtils.getSwitchThreshold(context)
            && dependentViewTop < child.viewHeight + CalendarUtils.getSwitchThreshold(context)
            && childTop > -sliderHeight
            && childTop < sliderHeight
        ) {
            // The dependency is near viewHeight and the pager top is exactly 0, which is the
            // expanded state, so the month view is restored.
            CalendarUtils.setFolded(false)
            child.calendarAdapter.switchToMonth()
        }


        return true
    }


    //拦截竖直方向的滑动
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: CalendarPager,
        ev: MotionEvent
    ): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.getX()
                downY = ev.getY()
                // Snapshot of the shared top, used both as the touch boundary and as the start
                // state of the drag.
                lastTop = CalendarUtils.getTop().toFloat()
                lastY = downY
            }
            // Releasing during a vertical drag settles the calendar: upward to the week position
            // at cellHeight + offsetY, otherwise to the month position at viewHeight + offsetY,
            // both with a duration argument of 300. onTouchEvent repeats this because events after
            // interception are delivered there.
            MotionEvent.ACTION_UP -> if (isVerticalScroll) {
                child.scrollable = true
                if (null != child.calendarAdapter) {
                    if (directionUp) {
                        CalendarUtils.setFolded(true)
                        child.calendarAdapter.switchToWeek(child.currentSelectIndex
                        )
                        CalendarUtils.scrollTo(
                            parent,
                            getRecyclerView(parent),
                            child.cellHeight + offsetY,
                            300
                        )
                    } else {
                        CalendarUtils.setFolded(false)
                        child.calendarAdapter.switchToMonth()
                        CalendarUtils.scrollTo(
                            parent,
                            getRecyclerView(parent),
                            child.viewHeight + offsetY,
                            300
                        )
                    }
                }
                isVerticalScroll = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val disY = Math.abs(ev.y - downY)
                val disX = Math.abs(ev.x - downX)
                //按下位置在lastTop以下时不处理
                if (downY > lastTop) return false
                //判断是否是竖直方向滑动
                if (disY > 25 && disX <= 25 && !isVerticalScroll) {
                    // A vertical drag starts only after more than 25 px of vertical and at most 25
                    // px of horizontal movement; returning true hands the rest of the gesture to
                    // onTouchEvent.
                    isVerticalScroll = true
                    return true
                }
            }
        }
        // Keeps intercepting while a vertical drag is in progress.
        return isVerticalScroll
    }


    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: CalendarPager,
        layoutDirection: Int
    ): Boolean { //调用offsetTopAndBottom（）将View移动到onLayoutChild中的正确位置
        // The parent lays the pager out first, then the recorded top is applied as an offset so a
        // relayout keeps a folded or partly folded position.
        parent.onLayoutChild(child, layoutDirection)
        child.offsetTopAndBottom(childTop)
        return true
    }

    //配合上方onInterceptTouchEvent实现日历的拉动划出，依赖方的滑动也在此方法中拦截
    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: CalendarPager,
        ev: MotionEvent
    ): Boolean {

        if (downY > lastTop) {
            //按下位置在lastTop以下时不处理
            return false
        }

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isVerticalScroll) {
                    //判断手指滑动方向
                    if (ev.y > lastY) { //向下滑动
                        CalendarUtils.setFolded(true)
                        directionUp = false
                    } else { //向上滑动
                        CalendarUtils.setFolded(false)
                        directionUp = true
                    }
                    // The threshold is the midpoint of cellHeight and viewHeight: with 100 and 600
                    // it is 350, so lastTop 100 counts as folded and only downward drags expand,
                    // while lastTop 600 counts as expanded and only upward drags collapse.
                    if (lastTop < child.viewHeight / 2 + child.cellHeight / 2) {
                        // A drag in the wrong direction, or a top already at its limit, is
                        // consumed without moving anything.
                        if (ev.y - downY <= 0 || CalendarUtils.getTop() >= child.viewHeight) {
                            //向上滑动
                            lastY = ev.y
                            return true
                        }
                        // Once the drag covers the gap (500 px in the example), the top snaps to
                        // viewHeight and the drag ends, so the following release skips the settle
                        // logic.
                        if (ev.y - downY + child.cellHeight >= child.viewHeight) {
                            CalendarUtils.setTop(child.viewHeight)
                            CalendarUtils.scrollTo(
                                parent,
                                getRecyclerView(parent),
                                child.viewHeight + offsetY,
                                10
                            )
                            isVerticalScroll = false
                        } else {
                            // Otherwise the top follows the finger from cellHeight, and the
                            // RecyclerView scrolls by the change since the last event, bounded by
                            // the week and month targets.
                            CalendarUtils.setTop((child.cellHeight + (ev.y - downY)).toInt())
                            CalendarUtils.scroll(
                                getRecyclerView(parent), (lastY - ev.y).toInt(),
                                child.cellHeight + offsetY,
                                child.viewHeight + offsetY
                            )
                        }
                    } else {
                        if (ev.y - downY >= 0 || CalendarUtils.getTop() <= child.cellHeight) {
                            lastY = ev.y
                            return true
                        }
                        // Mirror case: dragging up 500 from 600 reaches 100, which equals
                        // cellHeight, so the top snaps to the week position and the drag ends; a
                        // 300 px drag just sets the top to 300.
                        if (ev.y - downY + child.viewHeight <= child.cellHeight) {
                            CalendarUtils.setTop(child.cellHeight)
                            CalendarUtils.scrollTo(
                                parent,
                                getRecyclerView(parent),
                                child.cellHeight + offsetY,
                                10
                            )
                            isVerticalScroll = false
                        } else {
                            CalendarUtils.setTop(child.viewHeight + (ev.y - downY).toInt())
                            CalendarUtils.scroll(
                                getRecyclerView(parent), (lastY - ev.y).toInt(),
                                child.cellHeight + offsetY,
                                child.viewHeight + offsetY
                            )
                        }
                    }
                    // Updating lastY makes each scroll step relative to the previous move event.
                    lastY = ev.y
                    return true
                }
            }

            // Same settling as in onInterceptTouchEvent, for releases delivered here after
            // interception.
            MotionEvent.ACTION_UP -> if (isVerticalScroll) {
                child.scrollable = true
                if (null != child.calendarAdapter) {
                    if (directionUp) {
                        CalendarUtils.setFolded(true)
                        child.calendarAdapter.switchToWeek(child.currentSelectIndex
                        )
                        CalendarUtils.scrollTo(
                            parent,
                            getRecyclerView(parent),
                            child.cellHeight + offsetY,
                            300
                        )
                    } else {
                        CalendarUtils.setFolded(false)
                        child.calendarAdapter.switchToMonth()
                        CalendarUtils.scrollTo(
                            parent,
                            getRecyclerView(parent),
                            child.viewHeight + offsetY,
                            300
                        )
                    }
                }
                isVerticalScroll = false
                return true
            }
        }
        // Events outside an active vertical drag are not consumed.
        return false
    }

}
