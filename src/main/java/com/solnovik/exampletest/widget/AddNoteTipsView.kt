package com.solnovik.exampletest.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The note ("tips") box under a question: with no note it offers to add one, with a note it shows
 * the note and offers to edit it. A tap tells the listener [TYPE_ADD] or [TYPE_EDIT].
 */
class AddNoteTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var tipsId: String? = null
    private var tips: String? = null
    private var listener: OnTypeClickListener? = null

    private val titleView = TextView(context)
    private val contentView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = dp(15)
        setPadding(padding, padding, padding, padding)
        titleView.setTextColor(Color.parseColor("#0078FF"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.gravity = Gravity.CENTER_VERTICAL
        addView(titleView)
        contentView.setTextColor(Color.parseColor("#333333"))
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        contentView.setPadding(0, dp(8), 0, 0)
        addView(contentView)
        setOnClickListener {
            listener?.onTypeClick(if (tips.isNullOrEmpty()) TYPE_ADD else TYPE_EDIT)
        }
        refresh()
    }

    fun setId(id: String?) {
        tipsId = id
    }

    fun getTipsId(): String? = tipsId

    fun setTips(tips: String?) {
        this.tips = tips
        refresh()
    }

    fun getTips(): String? = tips

    fun setListener(listener: OnTypeClickListener?) {
        this.listener = listener
    }

    private fun refresh() {
        if (tips.isNullOrEmpty()) {
            titleView.text = "+ 添加笔记"
            contentView.visibility = GONE
        } else {
            titleView.text = "我的笔记（编辑）"
            contentView.text = tips
            contentView.visibility = VISIBLE
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    fun interface OnTypeClickListener {
        fun onTypeClick(type: Int)
    }

    companion object {
        /** No note yet: the tap asks to add one. */
        const val TYPE_ADD = 0

        /** A note is shown: the tap asks to edit it. */
        const val TYPE_EDIT = 1
    }
}
