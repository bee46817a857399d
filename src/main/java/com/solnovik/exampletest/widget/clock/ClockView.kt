/*
 * Draws a square circular timer dial centred on the view, with a dashed outer ring, a thick inner
 * ring, a rounded progress arc starting at twelve o'clock, a white ball at the arc's end, and the
 * formatted progress value over a "MINUTE" label. onMeasure fixes the radius. Each onDraw moves
 * the origin to the view centre and calls the draw helpers in a fixed order. Callers set max and
 * then progress; each progress change triggers a redraw. Every arc and the ball are scaled by
 * progress / max.
 */
package com.solnovik.exampletest.widget.clock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ClockView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {

    /**
     * Given in raw pixels, unlike the other sizes, which are converted from dip; onMeasure takes
     * it off both sides of the dial.
     */
    private val mMarginHor = 50
    private val mOutSideToCenterMargin = MediaViewUtils.dipToPx(20.5f)
    private val mCenterSize = MediaViewUtils.dipToPx(6.5f)
    private val mOutsideSize = MediaViewUtils.dipToPx(27f)
    private val mProgressSize = MediaViewUtils.dipToPx(10f)
    private var mOutSidePath = Path()
    private val mOutSidePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCenterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBallPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Set only inside drawProgress, so drawBall can read it only after drawProgress has run in the
     * same or an earlier frame.
     */
    private lateinit var mProgressRectF: RectF

    private var size = 0
    private var radius = 0
    var max = 0
    /**
     * Assigning this calls postInvalidate, which can be used from a non-UI thread, so the dial
     * redraws after every change.
     */
    var progress:Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        mOutSidePaint.apply {
            color = Color.parseColor("#AFD9F5")
            style = Paint.Style.STROKE
            strokeWidth = mCenterSize.toFloat()
        }

        // This ring is drawn with the 27dp width from mOutsideSize, while the dashed outer ring
        // uses the 6.5dp mCenterSize.
        mCenterPaint.apply {
            color = Color.parseColor("#FFD9EFFC")
            style = Paint.Style.STROKE
            strokeWidth = mOutsideSize.toFloat()
        }

        mProgressPaint.apply {
            color = Color.parseColor("#FF2FA9FF")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mProgressSize.toFloat()
        }

        mBallPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        timePaint.apply {
            color = Color.parseColor("#333333")
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
            textSize = MediaViewUtils.spToPx(context, 40f)
        }

        titlePaint.apply {
            color = Color.parseColor("#FFC8C8C9")
            textAlign = Paint.Align.CENTER
            textSize = MediaViewUtils.spToPx(context, 12f)
        }
    }

    /**
     * Rotating by -90 turns local angle 0 to point at twelve o'clock. This puts the 12dp ball on
     * the end of the arc drawn by drawProgress, whose rectangle supplies the radius.
     */
    private fun drawBall(canvas: Canvas?) {
        canvas?.run {
            save()
            rotate(-90f)
            val dip = MediaViewUtils.dipToPx(12f)
            // The angle is the share of progress in max as radians. For progress 15 of max 60 it
            // is π/2, giving local (0, r), which the -90 rotation maps to screen (r, 0), the three
            // o'clock end of a 90° arc.
            drawCircle(
                (mProgressRectF.width() / 2 * cos(progress.toFloat() / max * 360f * Math.PI / 180)).toFloat(),
                (mProgressRectF.height() / 2 * sin(progress.toFloat() / max * 360f * Math.PI / 180)).toFloat(),
                dip.toFloat(), mBallPaint
            )
            restore()
        }
    }

    /**
     * The ring's centreline sits mCenterSize + mOutSideToCenterMargin (27dp) inside the outer
     * radius.
     */
    private fun drawCenter(canvas: Canvas?) {
        canvas?.run {
            val rect = RectF(
                (-radius + mCenterSize + mOutSideToCenterMargin).toFloat(),
                (-radius + mCenterSize + mOutSideToCenterMargin).toFloat(),
                (radius - mCenterSize - mOutSideToCenterMargin).toFloat(),
                (radius - mCenterSize - mOutSideToCenterMargin).toFloat()
            )
            drawArc(rect, 0f, 360f, false, mCenterPaint)
        }
    }

    /**
     * The dash is sized from the circle's length so the pattern scales with the view. For radius
     * 250 the circumference is about 1570.8 and one ninetieth is about 17.45, giving dashes of
     * about 1.75 and gaps of about 5.24.
     */
    private fun drawOutSide(canvas: Canvas?) {
        canvas?.run {
            val rectF = RectF(
                (-radius).toFloat(),
                (-radius).toFloat(), radius.toFloat(), radius.toFloat()
            )
            mOutSidePath.reset()
            mOutSidePath.addArc(rectF, 0f, 360f)
            val length = PathMeasure(mOutSidePath, false).length / 90
            val dashPathEffect = DashPathEffect(floatArrayOf(length / 10, length * 0.3f), 0f)
            mOutSidePaint.pathEffect = dashPathEffect
            drawPath(mOutSidePath, mOutSidePaint)
        }
    }

    /**
     * The progress arc's rectangle is inset a further half of the thick ring's width and half of
     * its own stroke, so its centreline is 27dp + 13.5dp + 5dp inside the outer radius.
     */
    private fun drawProgress(canvas: Canvas?) {
        canvas?.run {
            val rectF = RectF(
                (-radius + mCenterSize + mOutSideToCenterMargin + mOutsideSize / 2 + mProgressSize / 2).toFloat(),
                (-radius + mCenterSize + mOutSideToCenterMargin + mOutsideSize / 2 + mProgressSize / 2).toFloat(),
                (radius - mCenterSize - mOutSideToCenterMargin - mOutsideSize / 2 - mProgressSize / 2).toFloat(),
                (radius - mCenterSize - mOutSideToCenterMargin - mOutsideSize / 2 - mProgressSize / 2).toFloat()
            )
            // Stored for drawBall, which must run after this call to use the same radius.
            this@ClockView.mProgressRectF = rectF
            val i = 90
            // The sweep starts at -90° (twelve o'clock) and runs clockwise. For example, progress
            // 30 of max 60 sweeps 180° down to six o'clock.
            drawArc(rectF, -i.toFloat(), progress.toFloat() / max * 360f, false, mProgressPaint)
        }
    }

    /**
     * The time text's baseline is 10dp above the centre and the label's baseline is 40dp below it.
     * Both are centred horizontally by Paint.Align.CENTER.
     */
    private fun drawText(canvas: Canvas?) {
        canvas?.run {
            val s = DateTimeUtils.formatMinuteSecond(progress.toLong())
            drawText(s, 0f, -MediaViewUtils.dipToPx(10f).toFloat(), timePaint)
            val text = "MINUTE"
            drawText(text, 0f, MediaViewUtils.dipToPx(40f).toFloat(), titlePaint)
        }
    }

    /**
     * The translate comes first because every helper draws in coordinates centred on (0, 0).
     * drawProgress must precede drawBall, which reads the rectangle it stores.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            translate((width / 2).toFloat(), (height / 2).toFloat())
            save()
            drawOutSide(this)
            drawCenter(this)
            drawProgress(this)
            drawBall(this)
            drawText(this)
            restore()
        }
    }

    /**
     * The view is forced square on the smaller side. For a 600 by 800 spec, min is 600, size 500
     * and radius 250, and the measured size is 600 by 600.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val min = min(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        this.size = min - mMarginHor * 2
        ("size=$min")
        this.radius = this.size / 2
        setMeasuredDimension(min, min)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
