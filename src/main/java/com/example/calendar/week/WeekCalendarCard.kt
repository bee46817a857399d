/*
 * Draws one week of day cells as a custom View and turns taps into day selection. buildCells fills
 * the single WeekRow from attr.currentTime, marking today and whichever date matches
 * helper.selectedCell, and onDraw hands every cell the three paints and the cell size that
 * onMeasure and onSizeChanged derive. Selection is shared through helper: selectedCell is the live
 * selected cell, and selectedCellCopy keeps that cell's state from before it was selected. Each
 * new selection first restores the old cell from the copy, then reports the choice to the day
 * click listener.
 */
package com.example.calendar.week

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.example.calendar.CalendarAttr
import com.example.calendar.CalendarConfig
import com.example.calendar.CalendarDate
import com.example.calendar.CalendarType
import com.example.calendar.CalendarUtils
import com.example.calendar.DayState
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnRefreshDataListener

/**
 * 类描述：周模式的日历控件,支持所选日期控制
 */
class WeekCalendarCard @JvmOverloads constructor(
    context: Context,
    val attr: CalendarAttr,
    val helper: WeekCalendarHelper,
) : View(context) {
    private var tag = CalendarConfig.instance.tag()
    /**
     * Holds one row, created in init; buildCells only ever writes row 0.
     */
    private var weekRows: Array<WeekRow?>? //对应绘制每周
    var weekRowIndex = 0 //当前周数字
    private val textPaint: Paint //日期画笔
    private val circlePaint: Paint //背景画笔
    private val dataPaint: Paint //数据画笔
    /**
     * Position of ACTION_DOWN; the tapped cell is picked from this point, not from the up point.
     */
    private var downX = 0f
    private var downY = 0f
    private var dayClickListener: OnCalendarDayClickListener? = null
    /**
     * Set to the tapped row by selectCell; with one row a valid tap leaves it at 0.
     */
    var selectRowIndex: Int = 0 //当前选中日期对应行
    /**
     * Time of the cell last selected by a tap or by updateSelectState; buildCells does not change
     * it.
     */
    var selectRowTime: Long = 0 //当前选中日期的时间
    /**
     * The system's scaled slop in pixels; a down/up pair that moves less than this on both axes
     * counts as a tap.
     */
    private var touchSlop //touchSlop用于对滑动最小甄别值的设置
            = 0f
    private var monthLabel = "" //显示当前月多少月
    private var yearMonthLabel = "" //显示当前月年月
    private var refreshDataListener: OnRefreshDataListener? = null

    init {
        //日期画笔
        textPaint = Paint()
        textPaint.setTextSize(CalendarUtils.sp2px(16))
        textPaint.setTextAlign(Paint.Align.CENTER)
        textPaint.setAntiAlias(true)
        textPaint.setTypeface(
            Typeface.createFromAsset(
                context.assets,
                "DIN_Alternate_Bold.ttf"
            )
        )
        //数据画笔
        dataPaint = Paint()
        //圆圈画笔
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        // buildCells writes into this row's cells, so the row must exist before changeWeek or
        // refresh runs.
        weekRows = arrayOf(WeekRow(0))
    }

    /**
     * 获取当前显示的月份
     */
    val currentMonth: String
        get() = CalendarUtils.format(attr.currentTime, "MM月")

    /**
     * 获取当前显示的年月
     */
    val currentYearMonth: String
        get() = CalendarUtils.format(attr.currentTime, "yyyy年MM月")

    /**
     * 返回周数
     */
    val rowCount: Int
        get() {
            return 1
        }

    /**
     * 该日期是否有数据
     */
    private fun isToday(time: Long): Boolean {
        // Despite the name, returns whether WeekCalendarCache has data for the date, formatted
        // with CalendarUtils' default pattern; buildCells uses it to set hasData.
        return WeekCalendarCache.hasData(CalendarUtils.format(time))
    }

    /**
     * 选择当前点击cell
     *
     * @param row 行
     * @param col 列
     */
    private fun selectCell(row: Int, col: Int) {
        // Rejects taps below the row or past the last column.
        if (row < weekRows!!.size && col < CalendarConfig.weekDayCount) {
            weekRows?.let {
                selectRowIndex = row
                //具体日期对应view
                val cell: WeekCell = it[row]?.cells()?.get(col) ?: return
                // Tapping the cell that is already selected does nothing and fires no callback.
                if (cell.state == DayState.SELECT) {
                    return
                }
                //先还原上个选中cell状态
                helper.selectedCell?.state = helper.selectedCellCopy?.state!!
                //记录当前选中cell的原状态
                helper.selectedCellCopy = cell.copy()
                // The copy taken just before this keeps the pre-selection state, such as TODAY, so
                // it can be restored when another cell is chosen.
                cell.state = DayState.SELECT
                selectRowTime = cell.date.time
                //新的选中
                helper.selectedCell = cell
                // The listener gets the copy, so the state it sees is the cell's state before
                // selection, not SELECT; buildCells assigns only TODAY, CURRENT_MONTH_DAY or
                // SELECT.
                helper.selectedCellCopy?.let { newSelectCell ->
                    dayClickListener?.onClick(newSelectCell.date, newSelectCell.hasData, newSelectCell.state)
                    if (newSelectCell.state != DayState.NEXT_MONTH_DAY && newSelectCell.state != DayState.LAST_MONTH_DAY) {
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * 构建本周的日期格
     */
    private fun buildCells() {
        val beforeTime = attr.currentTime
        // Walks back to the start of the week: if weekdayOf returns 3, i = 0 gives currentTime
        // minus 3 days and i = 3 gives currentTime itself.
        val dayIndex: Int = CalendarUtils.weekdayOf(beforeTime)
        //初始化数据源
        var dayState: DayState = DayState.CURRENT_MONTH_DAY //默认设置为本月
        //将本周的日期填入
        for (i in 0 until CalendarConfig.weekDayCount) {
            val time: Long = CalendarUtils.addDays(beforeTime, i - dayIndex)
            val date = CalendarDate(time)
            //3.设置状态
            val cellState: DayState
            // Today is selected when nothing is selected yet, so the first build selects today by
            // default.
            if (CalendarUtils.isToday(time)) { //今天
                dayState = DayState.TODAY
                cellState = if (helper.selectedCell == null || date.isEquals(helper.selectedCell?.date)) { //选中的日期与今天相同
                    DayState.SELECT
                } else {
                    dayState
                }
            } else {
                // dayState carries the unselected state that is stored in selectedCellCopy below.
                if (helper.selectedCell != null && date.isEquals(helper.selectedCell?.date)) { //选中的日期
                    dayState = DayState.CURRENT_MONTH_DAY
                    cellState = DayState.SELECT
                } else {
                    cellState = DayState.CURRENT_MONTH_DAY
                }
            }
            //4.设置是否是有数据
            val temporaryCell = WeekCell(date, 0, i, cellState)
            if (isToday(date.time)) {
                temporaryCell.hasData = true
            }
            // Helper gets both the live cell and a copy holding its unselected state; if neither
            // today nor the selected date is in this week, helper keeps its earlier cells.
            if (cellState == DayState.SELECT) {
                helper.selectedCellCopy = WeekCell(date, 0, i, dayState)
                helper.selectedCell = temporaryCell
            }
            // Cells of row 0 are replaced in place on every build.
            weekRows!![0]!!.cells()[i] = temporaryCell
        }
    }

    /**
     * 切换到指定时间所在的周
     */
    fun changeWeek(toDayTime: Long, rowIndex: Int) {
        // Rebuilds the cells but does not invalidate, so the caller must trigger a redraw.
        attr.currentTime = toDayTime
        weekRowIndex = rowIndex
        buildCells()
        CalendarUtils.format(attr.currentTime) + ",changeWeek===========111"
    }

    /**
     * 将当前选中日期回调给点击监听
     */
    fun dispatchOnDayClick() {
        // Reports the live selected cell, whose state is SELECT, unlike selectCell, which reports
        // the copy's state.
        if (helper.selectedCell == null) {
            return
        }
        if (dayClickListener != null) {
            dayClickListener?.onClick(
                helper.selectedCell?.date!!,
                helper.selectedCell?.hasData!!,
                helper.selectedCell?.state!!
            )
        }
    }

    /**
     * 周模式的时候更新
     */
    fun updateWeekIfNeeded() {
        // Cells are rebuilt only in WEEK mode.
        if (attr.calendarType == CalendarType.WEEK) {
            buildCells()
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        buildCells()
        // postInvalidate queues the redraw on the UI thread, and the listener below is notified
        // before drawing happens.
        postInvalidate()
        refreshDataListener?.onSuccess()
    }

    /**
     * 刷新界面
     */
    fun refresh() {
        updateWeekIfNeeded()
        invalidate()
    }

    /**
     * 设日期回选择的状态
     */
    fun updateSelectState(date: CalendarDate) {
        // If the date is not found, row and col stay 0 and the first cell of the week is selected.
        var row = 0
        var col = 0
        //计算具体日期所在的那行
        if (weekRows != null) {
            for (r in weekRows!!.indices) { //行
                if (weekRows!![r] != null) {
                    val cells = weekRows!![r]?.cells()
                    if (cells != null) {
                        for (c in cells.indices) { //列
                            // The !! requires every cell and its date to be non-null, as they are
                            // after buildCells; if several cells match, the last one wins.
                            if (cells[c]?.date?.isEquals(date)!!) {
                                row = r
                                col = c
                            }
                        }
                    }
                }
            }
        }
        weekRows?.let {
            //具体日期对应view
            val cell = it[row]?.cells()?.get(col)
            // Unlike selectCell, re-selecting the current cell still fires the callback: the
            // restore step first puts back its original state, so the new copy holds that state.
            if (cell != null) {
                //选中的改为选中的状态
                //先还原上个选中cell状态
                helper.selectedCell?.state = helper.selectedCellCopy?.state!!
                //记录当前选中cell的原状态
                helper.selectedCellCopy = cell.copy()
                cell.state = DayState.SELECT
                selectRowTime = cell.date.time
                //新的选中
                helper.selectedCell = cell
                helper.selectedCellCopy?.let { newSelectCell ->
                    dayClickListener?.onClick(newSelectCell.date, newSelectCell.hasData, newSelectCell.state)
                    if (newSelectCell.state != DayState.NEXT_MONTH_DAY && newSelectCell.state != DayState.LAST_MONTH_DAY) {
                        invalidate()
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        "==================" + CalendarUtils.format(attr.currentTime) + "--------draw=============="
        weekRows?.let {
            // Every cell draws itself with the same shared paints and the cell size kept in attr.
            for (row in it) {
                row?.let {
                    row?.cells()?.let {
                        for (cell in it) {
                            cell?.drawSelf(
                                canvas,
                                attr.cellWidth,
                                attr.cellHeight,
                                textPaint,
                                circlePaint,
                                dataPaint
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        // Integer division drops the remainder: a width of 1080 with weekDayCount 7 gives cells
        // 154 px wide, leaving 2 px unused.
        attr.cellWidth = width / CalendarConfig.weekDayCount
        attr.cellHeight = height
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Repeats the measure step so that attr tracks the final laid-out size.
        attr.cellWidth = w / CalendarConfig.weekDayCount
        attr.cellHeight = h
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val upX: Float = event.x
                val upY: Float = event.y
                val offsetX = upX - downX
                val offsetY = upY - downY
                //touch规则上比较严格的，有可能up的时候 无意识位移了几个像素
                if (Math.abs(offsetX) < touchSlop && Math.abs(offsetY) < touchSlop) {
                    // Column and row come from the down point: downX 400 with a cellWidth of 154
                    // gives column 2, and any downY inside the view gives row 0.
                    val col = (downX / attr.cellWidth).toInt()
                    val row = (downY / attr.cellHeight).toInt()
                    selectCell(row, col)
                }
            }
            else -> {}
        }
        // Returning true for every event keeps this view receiving the ACTION_UP that follows
        // ACTION_DOWN.
        return true
    }

    /**
     * 日期点击回调
     */
    fun setOnDayClickListener(listener: OnCalendarDayClickListener) {
        dayClickListener = listener
    }

    /**
     * 刷新数据回调
     */
    fun setOnRefreshDataListener(listener: OnRefreshDataListener) {
        refreshDataListener = listener
    }
}
