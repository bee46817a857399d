/*
 * A text view that draws in a bundled DIN font and trims the empty space the font metrics leave
 * above the first line and below the last. After each normal measure pass, removeSpace raises the
 * text using the top padding and shortens the measured height. A flag set by setText makes it run
 * one more measure so the new padding is counted.
 */
package com.solnovik.exampletest.widget.textview

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class DINTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defAttrStyle: Int = 0)
    : AppCompatTextView(context, attrs, defAttrStyle) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "DIN_Alternate_Bold.ttf")
    }

    private fun removeSpace(widthspc: Int, heightspc: Int) {
        val linesText = getLinesText()
        val textPaint = paint
        val rect = Rect()
        //第一个字母上移的距离
        textPaint.getTextBounds(linesText[0], 0, linesText[0].length, rect)
        val fontMetricsInt = Paint.FontMetricsInt()
        textPaint.getFontMetricsInt(fontMetricsInt)
        // Both values are usually negative: a metrics top of -30 and a glyph top of -22 give -8,
        // which lifts the text by 8 px.
        val moveDistance = fontMetricsInt.top - rect.top
        setPadding(leftPaddingOffset, moveDistance + topPaddingOffset, rightPaddingOffset, bottomPaddingOffset)
        //最后一个字母下移的距离,主要降低高度
        textPaint.getTextBounds(linesText[linesText.size - 1], 0, linesText[linesText.size - 1].length, rect)
        // With a metrics bottom of 8 and a glyph bottom of 5, the height drops by 3 px.
        setMeasuredDimension(measuredWidth, measuredHeight - (fontMetricsInt.bottom - rect.bottom))
        if (refreshMeasure) {
            refreshMeasure = false
            // This calls onMeasure and removeSpace again, but the flag is already cleared, so it
            // goes only one level deep.
            measure(widthspc, heightspc)
        }
    }

    fun getLinesText(): Array<String> {
        val array = ArrayList<String>()
        val fullText = text.toString()
        var index = 0
        var end = 0
        // Each line runs from the previous line's end to getLineEnd(i), so the pieces join back
        // into the whole laid-out text.
        for (i in 0 until lineCount) {
            end = layout.getLineEnd(i)
            val str = fullText.substring(index, end)
            array.add(str)
            index = end
        }
        return array.toTypedArray()
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        removeSpace(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only setText sets this, and removeSpace clears it after its single extra measure.
     */
    private var refreshMeasure = false
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        refreshMeasure = true
    }

}
