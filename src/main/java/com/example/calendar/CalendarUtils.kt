/*
 * Calendar date helpers and shared layout state. Each date function builds its own default-zone
 * Calendar or SimpleDateFormat from a millisecond time. top and folded hold the calendar's exposed
 * height and fold state for the whole process, while DateChecker holds the list's own offset.
 * scroll moves a view at once, whereas scrollTo and DateChecker.animateTo run animate, which saves
 * every frame's top into their own field.
 */
package com.example.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date arithmetic on millisecond times in the default time zone, date formatting, and dp/sp
 * conversion with the system display metrics. Weeks start on Sunday.
 */
object CalendarUtils {

    /**
     * Indexed by weekdayOf, so entry 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one.
     */
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** 日历下方列表的顶部，也就是日历露出的高度；收起/展开的行为记录它，重新布局时用它 */
    private var top = 0

    /** 日历是否收起成一周 */
    private var folded = false

    fun getTop(): Int = top

    fun setTop(value: Int) {
        top = value
    }

    fun isFolded(): Boolean = folded

    fun setFolded(value: Boolean) {
        folded = value
    }

    /**
     * 把 child 移动 dy（手指上滑为正，child 上移），顶部限制在 minTop..maxTop，返回实际移动的距离
     */
    fun scroll(child: View, dy: Int, minTop: Int, maxTop: Int): Int {
        // Worked: top 100, dy 30 and range 0..200 give a new top of 70 and an offset of -30, while
        // dy 150 clamps to 0 for an offset of -100. coerceIn throws if minTop exceeds maxTop.
        val offset = (child.top - dy).coerceIn(minTop, maxTop) - child.top
        child.offsetTopAndBottom(offset)
        // Negated so the result has dy's sign and gives the part of the scroll consumed, 30 or 100
        // in the examples above.
        return -offset
    }

    /**
     * 在 duration 毫秒内把 child 的顶部移到 y，记录位置并让依赖它的控件跟着移动
     */
    fun scrollTo(parent: CoordinatorLayout, child: View, y: Int, duration: Int) {
        // Passing ::setTop makes every frame record the child's top, so getTop follows the
        // animation.
        animate(parent, child, y, duration, ::setTop)
    }

    private fun animate(parent: CoordinatorLayout, child: View, y: Int, duration: Int, save: (Int) -> Unit) {
        val animator = ValueAnimator.ofInt(child.top, y).setDuration(duration.toLong())
        animator.addUpdateListener {
            // offsetTopAndBottom is relative, so moving by the difference from the current top
            // puts the child at the animated value on each frame.
            child.offsetTopAndBottom(it.animatedValue as Int - child.top)
            save(child.top)
            parent.dispatchDependentViewsChanged(child)
        }
        animator.start()
    }

    /** 松手时移动超过这个距离才切换到另一端 */
    fun getScrollThreshold(context: Context): Int {
        // 48 dp, truncated: density 2.75 gives 132 px.
        return (48 * context.resources.displayMetrics.density).toInt()
    }

    /** 判断列表已到周或月的位置时允许的误差 */
    fun getSwitchThreshold(context: Context): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * dp 转 px，四舍五入到整数
     */
    fun dp(value: Int): Int {
        // Adding 0.5 before truncating rounds: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px. It uses
        // the system metrics, not a context's.
        return (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * sp 转 px，用于文字大小
     */
    fun sp2px(value: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics
        )
    }

    /**
     * 按格式显示时间，默认 yyyy-MM-dd（也是有数据日期的键）
     */
    fun format(time: Long, pattern: String = "yyyy-MM-dd"): String {
        // A new SimpleDateFormat on each call, since instances keep mutable state and are not
        // thread-safe.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /**
     * 年，例如 "2021"
     */
    fun formatYear(time: Long): String {
        return format(time, "yyyy")
    }

    /**
     * 两位的月，例如 "03"
     */
    fun formatMonth(time: Long): String {
        return format(time, "MM")
    }

    /**
     * 星期几，例如 "周三"
     */
    fun formatDayOfWeek(time: Long): String {
        return WEEK_DAYS[weekdayOf(time)]
    }

    /**
     * 按格式比较时只看格式里的字段：格式化后的时间与现在相同时返回 true，
     * 例如 "yyyy-MM" 判断是否本月
     */
    fun matchesFormat(time: Long, pattern: String): Boolean {
        // Equal strings mean equal in every field the pattern shows, so with "yyyy-MM" any two
        // times in one month match.
        return format(time, pattern) == format(System.currentTimeMillis(), pattern)
    }

    /**
     * 按格式截取后是否早于现在，例如 "yyyy-MM-dd" 判断是否今天之前
     */
    fun isBefore(time: Long, pattern: String): Boolean {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Formatting and then parsing drops the fields the pattern leaves out, so both sides are
        // cut to the pattern's precision before comparing.
        val day = dateFormat.parse(dateFormat.format(Date(time)))!!
        val today = dateFormat.parse(dateFormat.format(Date(System.currentTimeMillis())))!!
        return day.before(today)
    }

    /**
     * 是否今天
     */
    fun isToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val day = calendarOf(time)
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 是否在本周：周一到周日，与回顾日历的行一致
     */
    fun isCurrentWeek(time: Long): Boolean {
        // Days back to Monday: Sunday 0 gives 6, Monday 1 gives 0, and Wednesday 3 gives 2.
        val mondayOffset = (weekdayOf(System.currentTimeMillis()) + 6) % 7
        // Cleared to midnight, so the week starts at Monday 00:00 whatever the current time of
        // day.
        val weekStart = calendarOf(addDays(System.currentTimeMillis(), -mondayOffset)).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Half-open: times from Monday 00:00 up to, but not including, the next Monday 00:00.
        return time >= weekStart && time < addDays(weekStart, 7)
    }

    /**
     * 加减天数，跨月跨年由 Calendar 处理
     */
    fun addDays(time: Long, days: Int): Long {
        return calendarOf(time).apply { add(Calendar.DAY_OF_MONTH, days) }.timeInMillis
    }

    /**
     * 加减月数；目标月没有这一天时取该月最后一天，例如 1月31日加一个月是2月的最后一天
     */
    fun addMonth(time: Long, months: Int): Long {
        return calendarOf(time).apply { add(Calendar.MONTH, months) }.timeInMillis
    }

    /**
     * 所在月的1号，时分秒不变
     */
    fun firstDayOfMonth(time: Long): Long {
        return calendarOf(time).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
    }

    /**
     * 所在月的最后一天，时分秒不变
     */
    fun lastDayOfMonth(time: Long): Long {
        return calendarOf(time).apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    /**
     * 所在月的天数
     */
    fun daysInMonth(time: Long): Int {
        return calendarOf(time).getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 星期几的列号：周日为 0，周六为 6
     */
    fun weekdayOf(time: Long): Int {
        return calendarOf(time).get(Calendar.DAY_OF_WEEK) - 1
    }

    private fun calendarOf(time: Long): Calendar {
        return Calendar.getInstance().also { it.timeInMillis = time }
    }

    /**
     * 日历下方列表自己的位置：列表比日历多出一条滑块的高度，所以与日历的高度分开记录
     */
    object DateChecker {
        private var offset = 0
        private var expanded = false

        fun currentTop(): Int = offset

        fun setOffset(value: Int) {
            offset = value
        }

        fun isExpanded(): Boolean = expanded

        fun setExpanded(value: Boolean) {
            expanded = value
        }

        fun animateTo(parent: CoordinatorLayout, child: View, y: Int, duration: Int) {
            // The same animation as scrollTo, but each frame is recorded into offset instead of
            // CalendarUtils' top.
            animate(parent, child, y, duration, ::setOffset)
        }
    }
}
