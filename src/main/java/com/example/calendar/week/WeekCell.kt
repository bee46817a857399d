/*
 * Draws one day of a week grid on a canvas. The cell's rectangle is its row and column times the
 * cell size. A circle marks today or the selected day, and the day number, or a fixed label for
 * today, is centred at a point shifted upward. A small dot below shows a flag looked up in
 * WeekCalendarCache by the date's string form. The paints are passed in for each cell, so each
 * state sets the paint values it uses.
 */
package com.example.calendar.week

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import com.example.calendar.CalendarDate
import com.example.calendar.CalendarUtils
import com.example.calendar.DayState

class WeekCell(var date: CalendarDate, var row: Int, var col: Int, var state: DayState) {
    // 是否有数据
    var hasData = false

    fun copy(): WeekCell {
        // The copy shares the same date object and also carries over hasData.
        val new = WeekCell(date, row, col, state)
        new.hasData = hasData
        return new
    }

    fun drawSelf(
        canvas: Canvas?,
        width: Int,
        height: Int,
        textPaint: Paint,
        circlePaint: Paint,
        dataPaint: Paint,
        radius: Float = CalendarUtils.dp(13).toFloat(),
    ) {
        // This value is negative, so the circle and text sit 5dp above the cell centre, and the
        // dot is placed from that shifted point.
        val topOffset = -CalendarUtils.dp(5)
        if (canvas != null) {
            // For example, a cell at col 2, row 0 with width 40 spans x 80 to 120 and y 0 to
            // height.
            val rect =
                Rect(col * width, row * height, col * width + width, row * height + height)
            // States outside these branches draw no circle and keep whatever text colour the paint
            // already had.
            when (state) {
                DayState.TODAY -> {
                    textPaint.color = Color.parseColor("#0078FF")
                    circlePaint.color = Color.parseColor("#E3F1FF")
                    // Clears the gradient and shadow that a SELECT cell may have left on the
                    // shared circle paint.
                    circlePaint.shader = null
                    circlePaint.clearShadowLayer()
                    dataPaint.color = Color.parseColor("#FB992A")
                    canvas.drawCircle(
                        rect.centerX().toFloat(),
                        rect.centerY().toFloat() + topOffset,
                        radius,
                        circlePaint
                    )
                }
                DayState.LAST_MONTH_DAY -> {
                    textPaint.color = Color.parseColor("#66252C35")
                }
                DayState.CURRENT_MONTH_DAY -> {
                    textPaint.color = Color.parseColor("#252C35")
                }
                DayState.NEXT_MONTH_DAY -> {
                    textPaint.color = Color.parseColor("#66252C35")
                }
                DayState.SELECT -> {
                    textPaint.color = Color.parseColor("#FFFFFF")
                    // The gradient spans the square from the centre minus radius to the centre
                    // plus radius, running diagonally.
                    val shader = LinearGradient(
                        rect.centerX().toFloat() - radius,
                        rect.centerY().toFloat() - radius,
                        rect.centerX().toFloat() + radius, rect.centerY().toFloat() + radius,
                        Color.parseColor("#43C3FF"),
                        Color.parseColor("#0078FF"),
                        Shader.TileMode.MIRROR
                    )
                    circlePaint.shader = shader
                    circlePaint.setShadowLayer(
                        3.0f,
                        0.0f,
                        2.0f,
                        Color.parseColor("#421791FF")
                    )
                    canvas.drawCircle(
                        rect.centerX().toFloat(),
                        rect.centerY().toFloat() + topOffset,
                        radius,
                        circlePaint
                    )
                }
                else -> {
                }
            }

            var text = date.day.toString()
            if (date.isToday()) {
                text = "今"
            }
            val fontMetrics = textPaint.fontMetrics
            val top = fontMetrics.top //为基线到字体上边框的距离
            val bottom = fontMetrics.bottom //为基线到字体下边框的距离
            // fontMetrics.top is negative and bottom is positive, so subtracting their half-sum
            // centres the glyph box on the shifted point. For example, top -30 and bottom 8 put
            // the baseline 11px below it.
            val baseLine = rect.centerY() + topOffset - top / 2 - bottom / 2 //基线中间点的y轴计算公式

            canvas.drawText(
                text,
                rect.centerX().toFloat(),
                baseLine,
                textPaint
            )

            // The dot needs both the hasData flag and a cache entry: the cached value picks
            // between two colours, and a missing entry draws nothing.
            if (hasData) {
                val res = WeekCalendarCache.getData(date.toString())
                res?.let {
                    if (it) {
                        dataPaint.color = Color.parseColor("#26CE34")
                    } else {
                        dataPaint.color = Color.parseColor("#FB4F2A")
                    }
                    // With the default 13dp radius, the 3dp dot's centre sits 13 + 8 - 5 = 16dp
                    // below the cell centre.
                    canvas.drawCircle(
                        rect.centerX().toFloat(),
                        rect.centerY().toFloat() + topOffset + radius + CalendarUtils.dp(8),
                        CalendarUtils.dp(3).toFloat(),
                        dataPaint
                    )
                }
            }
        }
    }
}
