/*
 * Shows the comments of a list of AnswerCorrection items one at a time in a full-width dialog
 * anchored to the bottom. The previous and next arrows move the shared position index and rewrite
 * the same text view.
 */
package com.solnovik.exampletest.ui.correct.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.AnswerCorrection
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog

class AnswerCommentDialog(context: Context, private val comments: List<AnswerCorrection>, private var position: Int) :
    BaseCustomDialog(context) {
    override fun getLayoutID(): Int = R.layout.moxie_dialog_answer_comment

    init {
        setWidthScale(1f)
        setGravity(Gravity.BOTTOM)
        setBackgroundColorRes(R.color.transparent)
    }

    override fun initEvent() {
        // The starting position must be a valid index into comments, so an empty list or an
        // out-of-range start throws here.
        findViewById<TextView>(R.id.moxie_tv_answer_comment).text = comments[position].comment
        findViewById<ImageView>(R.id.moxie_iv_previous).setOnClickListener {
            if (position != 0)
                // The pre-decrement moves position before the read, so from position 2 the text
                // shows entry 1; the guard keeps it at 0.
                findViewById<TextView>(R.id.moxie_tv_answer_comment).text = comments[--position].comment
        }
        findViewById<ImageView>(R.id.moxie_iv_next).setOnClickListener {
            // This stops at the last index: with three comments, tapping next at position 2 does
            // nothing.
            if (position < comments.size - 1)
                findViewById<TextView>(R.id.moxie_tv_answer_comment).text = comments[++position].comment
        }
        // Fixed dialog height of 240dp
        val lp = window?.attributes
        // Converts 240dp to pixels and rounds by adding 0.5 before truncating: at density 3.0 this
        // gives 720.5, which becomes 720.
        lp?.height = (240 * context.resources.displayMetrics.density + 0.5f).toInt()
        window?.attributes = lp
    }
}
