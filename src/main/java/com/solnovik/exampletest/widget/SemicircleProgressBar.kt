/*
 * Draws a semicircular progress gauge: a full upper half-arc in the background color, with a
 * second arc over it whose sweep is progress divided by max of 180 degrees. Colors, stroke width,
 * max and progress come from XML attributes when given, else from the defaults, and are copied
 * into the two paints once in init.
 */
package com.solnovik.exampletest.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.utils.MediaViewUtils

class SemicircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private val mBackgroundPaint = Paint()
    private val mProgressPaint = Paint()

    private var bgColor: Int = Color.BLACK
    private var progressColor: Int = Color.RED

    private var storkWidth: Int = MediaViewUtils.dipToPx(10f)

    var max: Int = 100

    /**
     * Setting progress schedules a redraw, and postInvalidate also works off the UI thread.
     */
    var progress: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        attrs.apply {
            if (this != null) {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemicircleProgressBar)
                try {
                    bgColor = typedArray.getColor(R.styleable.SemicircleProgressBar_backgroundColor, bgColor)
                    progressColor = typedArray.getColor(R.styleable.SemicircleProgressBar_progressColor, progressColor)

                    storkWidth =
                        typedArray.getDimensionPixelOffset(R.styleable.SemicircleProgressBar_strokeWidth, storkWidth)
                    max = typedArray.getInteger(R.styleable.SemicircleProgressBar_max, max)
                    progress = typedArray.getInteger(R.styleable.SemicircleProgressBar_progress, progress)

                }finally {
                    typedArray.recycle()
                }
            }
        }

        mBackgroundPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = storkWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            color = bgColor
        }

        mProgressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = storkWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            color = progressColor
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val centerX = width / 2
        val centerY = height / 2
        // Radius fits the arc in half the width or the full height, minus the stroke: a 300 by 120
        // px view with a 10 px stroke gets radius 110.
        val radius = centerX.coerceAtMost(height) - storkWidth

        // Moves the origin to the horizontal center, 5 dp above the bottom edge, so the
        // half-circle sits on that baseline.
        canvas?.translate(centerX.toFloat(), height.toFloat() - MediaViewUtils.dipToPxInt(5))

        val rect = RectF(-radius.toFloat(), -radius.toFloat(), radius.toFloat(), radius.toFloat())
        // Starting at -180 degrees, the left end, and sweeping clockwise covers the top half;
        // progress 25 of 100 sweeps 45 degrees.
        canvas?.drawArc(rect, -180f, 180f, false, mBackgroundPaint)
        canvas?.drawArc(rect, -180f, 180 * (progress.toFloat() / max.toFloat()), false, mProgressPaint)
    }
}
