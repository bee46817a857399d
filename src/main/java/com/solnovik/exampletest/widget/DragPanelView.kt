/*
 * Lets the user resize a panel by dragging a handle image. Init inflates the handle, a container
 * and a content frame, into which callers add views. Each vertical move on the handle changes the
 * container's height, which is kept between minHeight and maxHeight, each plus the handle's own
 * height.
 */
package com.solnovik.exampletest.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.solnovik.exampletest.R

@SuppressLint("ClickableViewAccessibility")
class DragPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyInt:Int = 0):
    RelativeLayout(context, attrs, defStyInt), View.OnTouchListener {

    /**
     * Resolved on first use, which comes after init inflates the layout.
     */
    private val mDragView by lazy { findViewById<ImageView>(R.id.iv_drag) }
    private val mDragContainer by lazy { findViewById<RelativeLayout>(R.id.fl_drag_container) }
    private val mDragContent by lazy { findViewById<FrameLayout>(R.id.fl_drag_content) }

    private var downY = 0

    /**
     * maxHeight and minHeight are read on every drag step, but contentHeight is read only once, by
     * the block posted in init, so it must be set before that block runs.
     */
    var maxHeight = -1
    var minHeight = -1
    var contentHeight = -1


    init {
        LayoutInflater.from(context).inflate(R.layout.view_drag_panel, this)
        mDragView.setOnTouchListener(this)

        // Once laid out, size the container to the content height plus the drag handle
        post {
            val params = mDragContainer.layoutParams as RelativeLayout.LayoutParams
            params.height = contentHeight + mDragView.measuredHeight
            mDragContainer.layoutParams = params
        }
    }

    private fun changeDragContainerHeight(height: Int) {
        val params = mDragContainer.layoutParams as RelativeLayout.LayoutParams
        // Works from the last measured height, and a step that would leave the range is dropped
        // whole: with a 40 px handle and maxHeight 400, a container at 430 px ignores a 20 px step
        // to 450.
        val temp = dragContainerHeight() + height
        if (temp > realMaxHeight() || temp < realMinHeight()) {//最大高度和最小高度限定
            return
        }
        params.height = temp
        mDragContainer.layoutParams = params
    }

    private fun dragContainerHeight(): Int = mDragContainer.measuredHeight

    private fun realMaxHeight(): Int = mDragView.measuredHeight + maxHeight

    private fun realMinHeight(): Int = mDragView.measuredHeight + minHeight

    fun getDragContentId(): Int = R.id.fl_drag_content

    fun addChildView(view: View) {
        mDragContent.addView(view)
    }

    fun addChildView(view: View, layoutParams: FrameLayout.LayoutParams) {
        mDragContent.addView(view, layoutParams)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var actionTouch = false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw Y is screen-relative, so the handle moving under the finger does not skew
                // the next delta.
                downY = event.rawY.toInt()
                actionTouch = true
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = event.rawY.toInt()
                // Moving up gives a positive change that grows the panel: a drag from 800 to 780
                // gives 20.
                val change = downY - moveY
                changeDragContainerHeight(change)
                downY = moveY
                actionTouch = true
            }
        }
        // Returning true for down and move keeps the rest of the gesture coming to this listener.
        return actionTouch
    }
}
