/*
 * A handwriting pad that records finger strokes and supports undo, redo and saving or restoring
 * its drawing. A touch-down appends a new Stroke to mOriginalPaths and pushes a snapshot onto
 * mCurrentPaths. Each snapshot is the list of stroke indices visible after that edit. Undo and
 * redo move whole snapshots between mCurrentPaths and mForwardPaths, and drawPath renders the last
 * snapshot into a bitmap that onDraw copies to the screen. Raw point lists kept in mOriginalLocus
 * can be exported through the getters and fed back to loadPath, which rebuilds strokes from them.
 */
package com.solnovik.exampletest.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.utils.MediaViewUtils
import java.util.LinkedList

class WordPadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * 画笔
     */
    private var mPaint = Paint(0)
    private var mPaintColor = Color.BLACK
    /**
     * 绘制结果的缓存位图
     */
    private var mBitmap: Bitmap? = null
    /**
     * 当前手势操作路径点(x,y)
     */
    private var mCurrentLocus: LinkedList<Point>? = null
    /**
     * 从未undo过的原始笔迹
     */
    private var mOriginalPaths = LinkedList<Stroke>()
    /**
     * One point list per finished stroke, added on ACTION_UP or ACTION_CANCEL. It is the only
     * stroke data loadPath can restore from.
     */
    private var mOriginalLocus = LinkedList<LinkedList<Point>>()

    /**
     * Int值代表Path的serialNumber,其顺序代表了undo/redo操作队列
     * 当前操作的笔迹
     */
    private var mCurrentPaths = LinkedList<LinkedList<Int>>()
    /**
     * 被undo的笔迹状态，用于redo
     */
    private var mForwardPaths = LinkedList<LinkedList<Int>>()

    /**
     * The stroke being drawn, non-null only between ACTION_DOWN and ACTION_UP/CANCEL. lastX/lastY
     * hold the previous touch point, used as the curve control point.
     */
    private var mPath: Path? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Bitmaps are sized to the screen, not to the view.
     */
    private val dm: DisplayMetrics

    init {
        dm = resources.displayMetrics
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.WordPadView)) {
                try {
                    // Reads the styleable's attribute at index 0 as the stroke color, keeping
                    // black when it is absent. The finally block recycles the TypedArray even if
                    // reading throws.
                    mPaintColor = getColor(0, mPaintColor)
                } finally {
                    recycle()
                }
            }
        }
        // Being clickable makes super.onTouchEvent return true for ACTION_DOWN, so MOVE and UP
        // events keep arriving.
        isClickable = true
        with(mPaint) {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND //圆滑
            strokeJoin = Paint.Join.ROUND
            isFilterBitmap = true //过滤一些
            color = mPaintColor
            strokeWidth = MediaViewUtils.dipToPxInt(2).toFloat() //默认笔宽为2dp
        }
    }

    interface OnDrawListener {
        /**
         * 每次重绘后回调
         */
        fun onDraw()
    }

    var listener: OnDrawListener? = null

    /**
     * Each call replaces the bitmap and draws only the strokes listed in the newest snapshot,
     * skipping indices past the end of mOriginalPaths. For example, snapshot [0,2] draws strokes 0
     * and 2. An empty snapshot yields a blank bitmap.
     */
    private fun drawPath() {
        mBitmap?.recycle()
        mBitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        val c = Canvas(mBitmap!!)//canvas里面的bitmap
        //必须要渲染出来绘制结果
        if (mCurrentPaths.isNotEmpty()) {
            val indices: LinkedList<Int>? = mCurrentPaths.last
            val strokes = LinkedList<Stroke>()
            if (indices != null) {
                for (index in indices) {
                    if (mOriginalPaths.size > index)
                        strokes.add(mOriginalPaths[index])
                }
            }
            for (stroke in strokes) {
                c.drawPath(stroke.path, stroke.paint)
            }
        }
        if (listener != null) {
            listener!!.onDraw()
        }
        postInvalidate()
    }

    /**
     * Builds one Path per point list, using moveTo for the first point and straight lineTo
     * segments after it. An empty list still adds an empty stroke, which keeps positions aligned
     * with the saved indices.
     */
    private fun pointSwapStroke(points: LinkedList<LinkedList<Point>>?): LinkedList<Stroke> {
        val strokes = LinkedList<Stroke>()
        points?.run {
            this.forEach { item ->
                val p = Path()
                for (index in item.indices) {
                    if (index == 0) {
                        p.moveTo(item[index].x, item[index].y)
                    } else {
                        p.lineTo(item[index].x, item[index].y)
                    }
                }
                strokes.add(Stroke(p, mPaint))
            }

        }
        return strokes
    }

    fun canUnDo(): Boolean {
        return !mCurrentPaths.isEmpty()
    }

    fun canReDo(): Boolean {
        return !mForwardPaths.isEmpty()
    }

    fun canClear(): Boolean {
        // Returns false when nothing is drawn, including right after clear(), whose snapshot is
        // empty.
        return !(mCurrentPaths.isEmpty() || mCurrentPaths.last().isEmpty())
    }

    /**
     * Pushes an empty snapshot instead of deleting strokes, so unDo brings the previous drawing
     * back.
     */
    fun clear() {
        mCurrentPaths.addLast(LinkedList<Int>())
        drawPath()
    }

    /**
     * The returned lists are the view's own fields, so a caller's changes alter its state.
     */
    fun getCurrentPaths(): LinkedList<LinkedList<Int>> {
        return mCurrentPaths
    }

    fun getForwardPaths(): LinkedList<LinkedList<Int>> {
        return mForwardPaths
    }

    fun getLocus(): LinkedList<LinkedList<Point>> {
        return mOriginalLocus
    }

    /**
     * The indices in currentPaths and forwardPaths refer to positions in locusList, because
     * mOriginalPaths is rebuilt from it in the same order.
     */
    fun loadPath(
        locusList: LinkedList<LinkedList<Point>>?,
        currentPaths: LinkedList<LinkedList<Int>>?,
        forwardPaths: LinkedList<LinkedList<Int>>?
    ) {
        mOriginalLocus.clear()
        locusList?.let { mOriginalLocus.addAll(it) }
        mCurrentPaths.clear()
        currentPaths?.let { mCurrentPaths.addAll(it) }
        with(mForwardPaths) {
            clear()
            forwardPaths?.let {
                addAll(forwardPaths)
            }
        }
        with(mOriginalPaths) {
            clear()
            addAll(pointSwapStroke(locusList))
        }
        drawPath()
    }

    fun reDo() {
        // Takes the most recently undone snapshot, which unDo keeps at the front.
        mForwardPaths.pollFirst()?.let { mCurrentPaths.addLast(it) }
        drawPath()
    }

    /**
     * Unlike clear(), this discards all history, so canUnDo and canReDo both become false.
     */
    fun realClear() {// 清空笔记
        mCurrentPaths.clear()
        mForwardPaths.clear()
        mOriginalPaths.clear()
        mOriginalLocus.clear()
        drawPath()
    }

    fun unDo() {
        // With snapshots A,B,C, one undo leaves A,B and forward C. A second undo gives forward
        // B,C, and reDo then restores B.
        mCurrentPaths.pollLast()?.let { mForwardPaths.addFirst(it) }
        drawPath()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mBitmap != null && canvas != null) {
            mBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val x: Float = event.x
            val y: Float = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mPath = Path()
                    mCurrentLocus = LinkedList<Point>()
                    mCurrentLocus?.add(Point(x, y))
                    mPath?.moveTo(x, y)//记录当前笔迹要素
                    lastX = x
                    lastY = y
                    // The Stroke holds the same Path object that the MOVE branch extends, so later
                    // curves appear in this stroke.
                    mOriginalPaths.add(Stroke(mPath!!, mPaint))
                    val currentIndex = LinkedList<Int>()// 保存笔迹的状态
                    if (!mCurrentPaths.isEmpty())
                        currentIndex.addAll(mCurrentPaths.last) // 沿用上一状态的笔迹
                    // Copies the previous snapshot and adds the new index, e.g. [0,1] becomes
                    // [0,1,2].
                    currentIndex.addLast(mOriginalPaths.size - 1)// 加入新笔迹的序号
                    mCurrentPaths.addLast(currentIndex)// 记下每次操作后笔迹的状态
                    // A new stroke makes the undone snapshots unreachable for redo.
                    mForwardPaths.clear()// 丢掉可重做的笔迹状态
                }

                MotionEvent.ACTION_MOVE -> {
                    mCurrentLocus?.add(Point(x, y))
                    // Curves toward the midpoint, using the previous point as control. From
                    // (10,10) to (20,30), the curve ends at (15,20).
                    mPath?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                    drawPath()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mPath = null
                    if (mCurrentLocus != null) {
                        // The point list is recorded only when the finger lifts or the gesture is cancelled.
                        mOriginalLocus.add(mCurrentLocus!!)
                    }
                    mCurrentLocus = null
                }
            }

        }
        return super.onTouchEvent(event)
    }

    inner class Stroke(val path: Path, val paint: Paint)

    inner class Point(val x: Float, val y: Float)

}
