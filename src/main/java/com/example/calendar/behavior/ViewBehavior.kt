/*
 * Moves a view together with the RecyclerView at child index 2 of the CoordinatorLayout and lets
 * the user drag it to move the list between its folded and unfolded ends. The view follows each
 * change of the list's top through onDependentViewChanged and writes its own top to the shared
 * CalendarUtils state. Touches that start between the stored top and the view's bottom are claimed
 * in onInterceptTouchEvent. onTouchEvent then scrolls the list by each finger move and, on
 * release, animates it to the end chosen by the direction of the last move. Both ends are shifted
 * by mSliderHeight.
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

class ViewBehavior @JvmOverloads constructor(
    val context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    private val TAG: String = CalendarConfig.instance.tag()
    private var initOffset = -1
    private var minOffset = -1
    /**
     * Down coordinates saved in onInterceptTouchEvent and reused by the hit test in onTouchEvent;
     * lastY is the y of the previous move event.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var lastY: Float = 0f

    /**
     * Added to both scroll bounds in onTouchEvent, so the ends used here lie mSliderHeight below
     * the cell and view heights.
     */
    private var mSliderHeight = CalendarUtils.dp(45)

    /**
     * True when the last move went up or stayed put; decides on ACTION_UP whether the list folds
     * or unfolds.
     */
    private var directionUpa = false

    /**
     * 获取当前行为的父级ViewPager
     */
    private fun getCalendarPager(parent: CoordinatorLayout): CalendarPager {
        return parent.getChildAt(0) as CalendarPager
    }

    private fun getRecyclerView(parent: CoordinatorLayout): RecyclerView {
        // Expects the RecyclerView at child index 2; another order fails with a
        // ClassCastException.
        return parent.getChildAt(2) as RecyclerView
    }

    private fun initMinOffsetAndInitOffset(
        parent: CoordinatorLayout,
        child: View,
        viewPager: CalendarPager
    ) {
        if (viewPager.bottom > 0 && initOffset == -1) {
            initOffset = viewPager.viewHeight
            // Stores cellHeight, not viewHeight, as the shared top; with minOffset still -1, this
            // call leaves the folded flag unchanged unless cellHeight equals viewHeight.
            saveTop(viewPager.cellHeight)//月视图偏移量
        }
        if (!initiated) {
            initOffset = viewPager.viewHeight
            saveTop(viewPager.cellHeight)//月视图偏移量
            initiated = true
        }
        // Shifts the view by the stored top after the parent lays it out, so relayouts keep its
        // position.
        child.offsetTopAndBottom(CalendarUtils.getTop())
        minOffset = viewPager.cellHeight
    }

    private var initiated = false

    /**
     * 应用位置偏移量
     */
    private fun saveTop(top: Int) {
        CalendarUtils.setTop(top)
        val currentTop = CalendarUtils.getTop()
        if (currentTop == initOffset)
            CalendarUtils.setFolded(false)
        else if (currentTop == minOffset) {
            CalendarUtils.setFolded(true)
        }
    }

    //当前规则结果是由其他规则插件的计算结果运算出来的,必须重写此方法
    override fun layoutDependsOn(
        parent: CoordinatorLayout, child: View,
        dependency: View
    ): Boolean {
        //可能依赖于recyclerview
        return dependency is RecyclerView
    }

    /**
     * Last seen top of the list; -1 until the first dependency change.
     */
    private var dependentViewTop = -1

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View,
        dependency: View
    ): Boolean {
        // The first callback only records the list's top; later ones move the view by the list's
        // change. Example: the list goes from 300 to 250, so the view is moved by -50 and its new
        // top is stored.
        if (dependentViewTop != -1) {
            //获取RecyclerView的偏移量
            child.offsetTopAndBottom(dependency.top - dependentViewTop)
            saveTop(child.top)
        }
        dependentViewTop = dependency.top
        return true
    }

    /**
     * 要求parent拦截当前控件的OnTouch事件，必须重写的方法，如果未重写,child控件不会接收到监听事件
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View, ev: MotionEvent
    ): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // The hit band runs from the stored top to the view's bottom; a press above or
                // below it is left to other views.
                lastTop = CalendarUtils.getTop().toFloat()
                lastY = downY
                if (downY < lastTop) {//上偏移，downY在划出屏幕后，值是负数
                    return false
                } else if (downY > child.bottom) {//下偏移
                    return false
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Uses the down position, not the current one, so every move keeps the decision
                // made at the press.
                if (downY < lastTop) {//如果当前的偏移量比最小偏移量小
                    return false
                } else if (downY > child.bottom) {
                    //如果手指按下的Y轴坐标大于控件的bottom值,就表示没有点中控件,就不要后续的事件了
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        val viewPager = getCalendarPager(parent)
        initMinOffsetAndInitOffset(parent, child, viewPager)
        return true
    }

    private var lastTop = 0f

    /**
     * 比[onInterceptTouchEvent]更晚的触摸接收方法，如果返回false就无法接收后续的触摸事件，
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Relies on downY and lastTop set by onInterceptTouchEvent for this gesture.
                if (downY < lastTop) {//上偏移，downY在划出屏幕后，值是负数
                    return false
                } else if (downY > child.bottom) {//下偏移
                    return false
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: lastY 400 and ev.y 380 give a scroll of 20 with directionUpa true,
                // passed to CalendarUtils.scroll with cellHeight plus mSliderHeight and viewHeight
                // plus mSliderHeight as its bounds.
                directionUpa = ev.y <= lastY
                //对日程列表和月视图进行滑动距离的联动滑动
                CalendarUtils.scroll(
                    getRecyclerView(parent),
                    (lastY - ev.y).toInt(),
                    getCalendarPager(parent).cellHeight + mSliderHeight,
                    getCalendarPager(parent).viewHeight + mSliderHeight
                )
                lastY = ev.y
                // The view follows the list through onDependentViewChanged; its top is written to
                // the shared state here as well.
                saveTop(child.top)
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A release after an upward or still last move folds the list, and a downward one
                // unfolds it, both with the 500 argument.
                if (directionUpa) {
                    CalendarUtils.scrollTo(
                        parent,
                        getRecyclerView(parent),
                        getCalendarPager(parent).cellHeight + mSliderHeight,
                        500
                    )
                } else {
                    CalendarUtils.scrollTo(
                        parent,
                        getRecyclerView(parent),
                        getCalendarPager(parent).viewHeight + mSliderHeight,
                        500
                    )
                }
            }
        }
        // ACTION_UP and any other action end here with false after acting.
        return false
    }
}
