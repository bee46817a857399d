/*
 * Draws one day cell of a calendar grid onto a canvas. A Cell holds a date, its grid row and
 * column and a DayState. drawSelf turns the row and column into a pixel rectangle, paints a
 * background circle that depends on the state, centres the day label and, when hasData is set,
 * adds a small dot below. The three paints are passed in and changed by every call rather than
 * owned by the cell.
 */
package com.example.calendar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader

class Cell(
    var date: CalendarDate, var row: Int, var col: Int, var state: DayState
) {
    var hasData = false

    /**
     * hasData is not a constructor parameter, so it is copied by hand; without this the copy would
     * lose its data dot.
     */
    fun copy(): Cell {
        val copyCell = Cell(this.date, this.row, this.col, this.state)
        copyCell.hasData = this.hasData
        return copyCell
    }

    fun drawSelf(
            canvas: Canvas?,
            width: Int,
            height: Int,
            textPaint: Paint,
            circlePaint: Paint,
            dataPaint: Paint,
            circleRadius: Float = CalendarUtils.dp(13).toFloat()
    ) {
        canvas ?: return
        // The cell's box comes from its grid position, e.g. col 2, row 1, width 100, height 80
        // gives left 200, top 80, right 300, bottom 160, centre (250, 120).
        Rect(col * width, row * height, col * width + width, row * height + height).let {
            // Only TODAY and SELECT draw a background circle; the other states just set the text
            // colour.
            when (state) {
                DayState.TODAY -> {
                    textPaint.color = Color.parseColor("#FB992A")
                    circlePaint.color = Color.parseColor("#FFEFDC")
                    circlePaint.shader = null
                    circlePaint.clearShadowLayer()
                    dataPaint.color = Color.parseColor("#FB992A")
                    canvas.drawCircle(
                            it.centerX().toFloat(), it.centerY().toFloat(), circleRadius, circlePaint
                    )
                }
                DayState.CURRENT_MONTH_DAY -> {
                    textPaint.color = Color.parseColor("#252C35")
                }
                DayState.LAST_MONTH_DAY -> {
                    textPaint.color = Color.parseColor("#66252C35")
                }
                DayState.NEXT_MONTH_DAY -> {
                    textPaint.color = Color.parseColor("#66252C35")
                }
                DayState.SELECT -> {
                    textPaint.color = Color.parseColor("#FFFFFF")
                    // The gradient runs diagonally across the circle's bounding square, from its
                    // top-left to its bottom-right corner.
                    val shader = LinearGradient(
                            it.centerX() - circleRadius,
                            it.centerY() - circleRadius,
                            it.centerX() + circleRadius,
                            it.centerY() + circleRadius,
                            Color.parseColor("#F8B73A"),
                            Color.parseColor("#FF7E1D"),
                            Shader.TileMode.MIRROR
                    )
                    circlePaint.shader = shader
                    circlePaint.setShadowLayer(3f, 0f, 2f, Color.parseColor("#FAA832"))
                    canvas.drawCircle(
                            it.centerX().toFloat(), it.centerY().toFloat(), circleRadius, circlePaint
                    )
                }
            }
            val dayLabel = date.day.toString()
            // This checks the date, not the state, so today's cell shows 今 even when its state is
            // SELECT.
            val text = if (date.isToday()) "今" else dayLabel
            val metrics = textPaint.fontMetrics
            // The font-metric term centres the glyph box vertically, e.g. top -30 and bottom 8 put
            // the baseline at centreY + 15 - 4 = centreY + 11.
            canvas.drawText(
                    text, it.centerX().toFloat(), it.centerY() - metrics.top / 2 - metrics.bottom / 2, textPaint
            )
            if (hasData) {
                if (date.isBeforeToday()) {
                    dataPaint.color = Color.parseColor("#DADFE3")
                } else {
                    dataPaint.color = Color.parseColor("#FB992A")
                }
                // The dot sits 8dp below the circle's lower edge, with a 3dp radius, and is grey
                // for past dates.
                canvas.drawCircle(
                        it.centerX().toFloat(), (it.centerY() + circleRadius + CalendarUtils.dp(8)), CalendarUtils.dp(3).toFloat(), dataPaint
                )
            }
        }
    }
}
