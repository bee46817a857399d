/*
 * Draws a grid of calendar day cells and tracks one selected day, in either a month layout or a
 * single week row. populateMonth fills every row from attr.currentTime, and populateWeek refills
 * one row with the week around that time. Both set each cell's state and whether WeekCalendarCache
 * holds data for its day. The selected cell, and a copy holding the state it had before selection,
 * live in lastClickCell and lastClickCellClone, which the populate, select and clear methods read
 * or replace. A tap is mapped to a row and column using the cell size set during measuring;
 * selectCell then moves the selection, reports it to the day click listener and redraws.
 */
package com.example.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.example.calendar.listener.OnCalendarDayClickListener
import com.example.calendar.listener.OnRefreshDataListener
import com.example.calendar.week.WeekCalendarCache
import kotlin.jvm.JvmOverloads

class CalendarCard @JvmOverloads constructor(
    context: Context,
    attr: CalendarAttr
) : View(context) {
    /**
     * Public and shared. onMeasure and onSizeChanged write cell sizes into it, while onDraw and
     * onTouchEvent read them back.
     */
    val attr: CalendarAttr = attr

    private val tag = CalendarConfig.instance.tag()
    private var lastClickCell: Cell? = null
    /**
     * Copy of the selected cell holding the state it had before it became SELECT. It is used to
     * put that state back on lastClickCell when another cell is chosen, so the two are set and
     * cleared together.
     */
    private var lastClickCellClone: Cell? = null
    /**
     * Rows indexed by row number, each holding columnCount cells. It stays null until
     * populateMonth first runs, and populateWeek only writes into an array that already exists.
     */
    private var rows: Array<Row?>? = null
    /**
     * Row index and day time of the selected cell. populateMonth and selectCell set both;
     * updateSelectState sets only the time.
     */
    var selectRowIndex: Int = 0
    var selectRowTime: Long = 0L
    /**
     * Row that changeWeek filled. rebuild and refresh reuse it to refill the same row in week
     * mode.
     */
    var weekRowIndex: Int = 0

    private val textPaint = Paint().apply {
        textSize = CalendarUtils.sp2px(16)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        typeface = Typeface.createFromAsset(context.assets, "DIN_Alternate_Bold.ttf")
    }

    private val cellPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val dataPaint = Paint().apply {
    }

    private var dayClickListener: OnCalendarDayClickListener? = null
    private var refreshDataListener: OnRefreshDataListener? = null
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Platform distance beyond which movement counts as a scroll. onTouchEvent treats a gesture as
     * a tap only when both axes move less than this.
     */
    private var touchSlop: Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    fun getRowCount(): Int = CalendarConfig.rowCount()

    fun getCurrentYearAndMonth(): String {
        return CalendarUtils.format(attr.currentTime, "yyyy年MM月")
    }

    private fun populateMonth() {
        val firstDayOfMonth = CalendarUtils.firstDayOfMonth(attr.currentTime)
        val firstDayWeekDay = CalendarUtils.weekdayOf(firstDayOfMonth)
        val lastDayOfMonth = CalendarUtils.lastDayOfMonth(attr.currentTime)
        val lastDayWeekDay = CalendarUtils.weekdayOf(lastDayOfMonth)
        val monthDays = CalendarUtils.daysInMonth(attr.currentTime)

        // This equals firstDayWeekDay, the number of leading cells given to the previous month.
        // With a weekday value of 3, positions 0 to 2 get addDays(firstDay, -3) through
        // addDays(firstDay, -1).
        val firstWeekPosition = 7 - (7 - firstDayWeekDay)
        var lastCellState = DayState.CURRENT_MONTH_DAY
        rows = arrayOfNulls<Row>(CalendarConfig.rowCount())

        for (row in 0 until CalendarConfig.rowCount()) {
            rows!![row] = Row(row)
            var dayTime = 0L
            for (column in 0 until CalendarConfig.columnCount()) {
                val position = column + CalendarConfig.columnCount() * row
                var state = DayState.CURRENT_MONTH_DAY
                if (position < firstWeekPosition) {
                    dayTime = CalendarUtils.addDays(firstDayOfMonth, position - firstWeekPosition)
                    state = DayState.LAST_MONTH_DAY
                } else if (position >= firstWeekPosition + monthDays) {
                    dayTime = CalendarUtils.addDays(
                        lastDayOfMonth,
                        position - firstWeekPosition - monthDays + 1
                    )
                    state = DayState.NEXT_MONTH_DAY
                } else {
                    dayTime = CalendarUtils.addDays(firstDayOfMonth, position - firstWeekPosition)
                    if (CalendarUtils.matchesFormat(dayTime, "yyyy-MM")) {
                        if (CalendarUtils.isToday(dayTime)) {
                            state = DayState.TODAY
                            // With no earlier selection, today becomes SELECT and its remembered
                            // state is TODAY. With an earlier selection, today just shows as
                            // TODAY.
                            if (lastClickCell != null) {
                                lastCellState = DayState.TODAY
                            } else {
                                state = DayState.SELECT
                                lastCellState = DayState.TODAY
                            }
                        }
                    } else {
                        // Without an earlier selection, the month's first day becomes the default
                        // selection here.
                        if (position == firstWeekPosition && lastClickCell == null) {
                            state = DayState.SELECT
                            lastCellState = DayState.CURRENT_MONTH_DAY
                        }
                    }
                }

                val day = CalendarDate(dayTime)
                val cell = Cell(day, row, column, state)

                // An earlier selection is found again by date among the new cells. lastClickCell
                // is pointed at the new Cell so later restores act on a drawn cell. The clone
                // keeps the state computed above, which is never SELECT here because SELECT is
                // only assigned when lastClickCell is null.
                if (lastClickCell != null) {
                    if (day.isEquals(lastClickCell!!.date)) {
                        selectRowIndex = row
                        selectRowTime = day.time
                        lastClickCellClone = Cell(day, row, column, state)
                        lastClickCell = cell
                        cell.state = DayState.SELECT
                    }
                } else {
                    // Otherwise the default SELECT cell becomes the selection. Its clone records
                    // lastCellState, so choosing another day later restores TODAY or
                    // CURRENT_MONTH_DAY rather than SELECT.
                    if (state == DayState.SELECT) {
                        selectRowIndex = row
                        selectRowTime = day.time
                        lastClickCellClone = Cell(day, row, column, lastCellState)
                        lastClickCell = cell
                    }
                }
                if (hasDataAt(dayTime)) {
                    cell.hasData = true
                }
                rows!![row]!!.cells()[column] = cell
            }
        }
    }

    /**
     * Looks the day up in WeekCalendarCache by the key CalendarUtils.format produces for the time.
     */
    private fun hasDataAt(dayTime: Long): Boolean {
        return WeekCalendarCache.hasData(CalendarUtils.format(dayTime))
    }

    /**
     * Gives the previous cell back its remembered state, then copies the new cell before marking
     * it SELECT. The listener receives the new day's date, data flag and that earlier state, for
     * example NEXT_MONTH_DAY for a tapped trailing day.
     */
    private fun selectCell(row: Int, column: Int) {
        if (row >= rows!!.size || column >= CalendarConfig.columnCount()) return

        if (rows != null) {
            selectRowIndex = row
            rows!![row]?.let {
                val cell = it.cells()[column]
                if (cell != null) {
                    if (lastClickCell != null) {
                        lastClickCell!!.state = lastClickCellClone!!.state
                    }

                    lastClickCellClone = cell.copy()
                    cell.state = DayState.SELECT
                    selectRowTime = cell.date.time
                    lastClickCell = cell

                    val lastCellInfo = "lastCell.hasData=${lastClickCellClone?.hasData}"
                    val cellInfo = "cell.hasData=${cell.hasData}"

                    lastClickCellClone?.let { lastCell ->
                        dayClickListener?.onClick(
                            lastCell.date,
                            lastCell.hasData,
                            lastCell.state
                        )
                        // Redraws only when the earlier state was not a previous- or next-month
                        // day; for those days this method does not invalidate.
                        if (lastCell.state != DayState.NEXT_MONTH_DAY &&
                            lastCell.state != DayState.LAST_MONTH_DAY
                        ) {
                            invalidate()
                        }
                    }
                }
            }
        }
    }

    /**
     * Column c gets currentTime plus (c minus its weekday) days. With weekday 2, column 0 is two
     * days earlier and column 2 is currentTime itself.
     */
    private fun populateWeek(row: Int) {
        var position = row
        if (row > getRowCount()) {
            position = getRowCount()
        }

        val firstDayOfWeek = CalendarUtils.weekdayOf(attr.currentTime)
        var lastCellState = DayState.CURRENT_MONTH_DAY
        var isCurrentContainsToday = false
        // This first pass only finds out whether today falls in the week, which decides the
        // default selection below.
        for (weekday in 0 until CalendarConfig.columnCount()) {
            if (CalendarUtils.isToday(
                    CalendarUtils.addDays(
                        attr.currentTime,
                        weekday - firstDayOfWeek
                    )
                )
            ) {
                isCurrentContainsToday = true
            }
        }

        for (column in 0 until CalendarConfig.columnCount()) {
            val dayTime =
                CalendarUtils.addDays(attr.currentTime, column - firstDayOfWeek)
            val day = CalendarDate(dayTime)
            var state = DayState.CURRENT_MONTH_DAY

            // Today is selected by default when nothing was selected before, and lastCellState
            // records TODAY so the clone can restore it.
            if (CalendarUtils.isToday(dayTime)) {
                lastCellState = DayState.TODAY
                if (lastClickCell != null) {
                    if (day.isEquals(lastClickCell!!.date)) {
                        state = DayState.SELECT
                    } else {
                        state = DayState.TODAY
                    }
                } else {
                    state = DayState.SELECT
                }
            } else {
                // An earlier selection stays on its date if that date is in this week; otherwise
                // no cell in the row becomes SELECT.
                if (lastClickCell != null) {
                    if (day.isEquals(lastClickCell!!.date)) { // 选中
                        state = DayState.SELECT
                        lastCellState = DayState.CURRENT_MONTH_DAY
                    } else { // 未选中
                        state = DayState.CURRENT_MONTH_DAY
                    }
                } else {
                    // With no earlier selection and today outside the week, column 1 becomes the
                    // default selection.
                    if (column == 1 && !isCurrentContainsToday) {
                        state = DayState.SELECT
                    } else {
                        state = DayState.CURRENT_MONTH_DAY
                    }
                }
            }

            val cell = Cell(day, position, column, state)
            val cellStr = "${day}" + "=${hasDataAt(day.time)}"

            if (hasDataAt(day.time)) {
                cell.hasData = true
            }

            // This keeps lastClickCell on a cell of the refilled row. At this point lastCellState
            // is TODAY, or CURRENT_MONTH_DAY for a non-today date.
            if (state == DayState.SELECT) {
                lastClickCellClone = Cell(day, position, column, lastCellState)
                lastClickCell = cell
            }

            // Stores the cell only when populateMonth has already allocated rows.
            rows?.get(position)?.cells()?.set(column, cell)
        }
    }

    /**
     * Only records the type on attr. The grid is refilled for that type by rebuild or refresh.
     */
    fun changeCalendarType(type: CalendarType) {
        attr.setCalendarType(type)
    }

    /**
     * The selection is kept, so populateMonth selects the same date again if it appears in the new
     * grid.
     */
    fun changeMonth(newTime: Long) {
        attr.setCurrentTime(newTime)
        populateMonth()
        invalidate()
    }

    fun changeWeek(newTime: Long, row: Int) {
        attr.setCurrentTime(newTime)
        weekRowIndex = row
        populateWeek(row)
        invalidate()
    }

    /**
     * Both are cleared together because selectCell reads the clone whenever lastClickCell is set.
     */
    fun clearLastCell() {
        lastClickCell = null
        lastClickCellClone = null
    }

    /**
     * Re-sends the current selection with its present state, which is SELECT after any of the
     * selecting paths.
     */
    fun dispatchOnDayClick() {
        val cell = lastClickCell
        val listener = dayClickListener
        if (cell != null && listener != null) {
            listener.onClick(cell.date, cell.hasData, cell.state)
        }
    }

    /**
     * Dropping the selection first makes the populate methods choose their default day again. It
     * does not redraw; reset adds that.
     */
    fun rebuild() {
        lastClickCell = null
        lastClickCellClone = null
        if (attr.calendarType == CalendarType.WEEK) {
            populateWeek(weekRowIndex)
            return
        }
        populateMonth()
    }

    /**
     * Keeps the current selection while data flags are reloaded, schedules a redraw, then tells
     * the refresh listener.
     */
    fun refresh() {
        if (attr.calendarType == CalendarType.MONTH) {
            populateMonth()
        } else {
            populateWeek(weekRowIndex)
        }
        invalidate()
        refreshDataListener?.onSuccess()
    }

    fun reset() {
        rebuild()
        invalidate()
    }

    /**
     * Runs the same selection steps as selectCell, but finds the cell by date by scanning every
     * cell, so the last matching cell wins. It leaves selectRowIndex unchanged.
     */
    fun updateSelectState(date: CalendarDate) {
        var changeRow = 0
        var changeColumn = 0
        rows?.forEachIndexed { rowIndex, row ->
            row?.let {
                it.cells().forEachIndexed { columnIndex, cell ->
                    if (cell?.date?.isEquals(date)!!) {
                        changeRow = rowIndex
                        changeColumn = columnIndex
                    }
                }
            }
        }

        if (rows != null) {
            rows?.get(changeRow)?.let {
                val cell = it.cells()[changeColumn]
                if (cell != null) {
                    if (lastClickCell != null) {
                        lastClickCell!!.state = lastClickCellClone!!.state
                    }

                    lastClickCellClone = cell.copy()
                    cell.state = DayState.SELECT
                    selectRowTime = cell.date.time
                    lastClickCell = cell

                    lastClickCellClone?.let { lastCell ->
                        dayClickListener?.onClick(lastCell.date, lastCell.hasData, lastCell.state)
                        if (lastCell.state != DayState.NEXT_MONTH_DAY &&
                            lastCell.state != DayState.LAST_MONTH_DAY
                        ) {
                            invalidate()
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes each non-null cell the shared cell size and paints; how it draws is up to
     * Cell.drawSelf.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rows != null) {
            rows?.forEach { row ->
                if (row != null) {
                    row.cells()?.let { cells ->
                        cells.forEach { cell ->
                            if (cell != null) {
                                cell.drawSelf(
                                    canvas, attr.cellWidth, attr.cellHeight,
                                    textPaint, cellPaint, dataPaint
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Integer division drops the remainder. A width of 1080 with 7 columns gives cells 154 wide,
     * leaving 2 pixels unused.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        attr.setCellWidth(width / CalendarConfig.columnCount())
        attr.setCellHeight(height / CalendarConfig.rowCount())
    }

    /**
     * Repeats the division with the final laid-out size, so cell sizes match the view even when it
     * differs from the measure spec.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        attr.setCellWidth(w / CalendarConfig.columnCount())
        attr.setCellHeight(h / CalendarConfig.rowCount())
    }

    /**
     * Always returns true so the view keeps receiving the gesture after ACTION_DOWN. Only an
     * ACTION_UP near the down point selects, using the down coordinates: with cellHeight 100 and
     * downY 250, the row is 2.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y
                val deltaX = (upX - downX)
                val deltaY = (upY - downY)
                val absDeltaX = Math.abs(deltaX)
                val absDeltaY = Math.abs(deltaY)
                if (absDeltaX < touchSlop && absDeltaY < touchSlop) {
                    val row = (downY / attr.cellHeight).toInt()
                    val column = (downX / attr.cellWidth).toInt()
                    var idx = "row=$row,col=$column"
                    // selectCell returns without change for a row or column outside the grid, such
                    // as a tap below the last row.
                    selectCell(row, column)
                }
            }
        }
        return true
    }

    fun setOnDayClickListener(listener: OnCalendarDayClickListener) {
        this.dayClickListener = listener
    }

    fun setOnRefreshDataListener(listener: OnRefreshDataListener) {
        this.refreshDataListener = listener
    }
}
