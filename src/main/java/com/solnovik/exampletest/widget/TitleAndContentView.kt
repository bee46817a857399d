package com.solnovik.exampletest.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A title over a block of text, as in the parsing, test-site and source blocks of a question. The
 * title is the layout's android:text; the content is set from code.
 */
class TitleAndContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val titleView = TextView(context)
    private val contentView = TextView(context)

    init {
        orientation = VERTICAL
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            try {
                titleView.text = typedArray.getText(0)
            } finally {
                typedArray.recycle()
            }
        }
        addView(titleView)
        addView(contentView)
    }

    fun setContent(content: CharSequence?) {
        contentView.text = content
    }
}
