/*
 * Shows a drop-down list of three filter options inflated from pop_wrong_type and reports the
 * chosen option's label text. It works like the sort popup but marks the selection twice, with
 * blue text and a check drawable on the right side of the row. The constructor's type preselects
 * the option whose text equals it. A click clears every other row, marks the clicked one, passes
 * its label to the listener from setOnItemClickListener and dismisses the popup.
 */
package com.solnovik.exampletest.ui.wrong.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow

/**
 * 错题标签
 */
class WrongTypePopupWindow(context: Context, type: String) {
    val context: Context
        get() = mContext

    private val mContext: Context
    private val mScreenView: View
    private val mViews: MutableList<TextView> = ArrayList()
    private var mPopWindow: CustomPopWindow? = null
    private var mListener: OnItemClickListener? = null

    fun showAsDropDown(parent: View, x: Int, y: Int, gravity: Int) {
        mPopWindow?.showAsDropDown(
            parent, x,
            y, gravity
        )
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    @SingleClick
    private fun onViewClick(view: TextView, position: Int) {
        // Every row is reset, not only the previous selection, so the marking stays consistent
        // even if the preselected label matched nothing. For example, clicking index 2 leaves rows
        // 0 and 1 black with no drawable and row 2 blue with the check.
        mViews.forEachIndexed { index, textView ->
            when (index) {
                position -> {
                    textView.setTextColor(context.resources.getColor(R.color.base_blue))
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.icon_wrong_type_gou,
                        0
                    )
                }
                else -> {
                    textView.setTextColor(context.resources.getColor(R.color.base_black))
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
        mListener?.onClick(view.text.toString())
        mPopWindow?.dismiss()

    }

    interface OnItemClickListener {
        fun onClick(type: String)
    }

    init {
        mContext = context
        mScreenView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_wrong_type, null)
        mViews.add(mScreenView.findViewById<View>(R.id.tv_frequency) as TextView)
        mViews.add(mScreenView.findViewById<View>(R.id.tv_all) as TextView)
        mViews.add(mScreenView.findViewById<View>(R.id.tv_method) as TextView)
        // Only a matching row is styled here, and the rest keep the colors set in the layout. If
        // type matches no label, no row starts marked.
        mViews.forEachIndexed { index, textView ->
            if (type == textView.text) {
                textView.setTextColor(context.resources.getColor(R.color.base_blue))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_wrong_type_gou, 0)
            }
            textView.setOnClickListener {
                onViewClick(it as TextView, index)
            }
        }

        // Unlike the sort popup's fixed width, both dimensions here are passed as WRAP_CONTENT.
        mPopWindow = CustomPopWindow.Builder(mContext)
            .size(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setView(mScreenView).enableOutsideTouchable(true)
            .setFocusable(true).create()
    }
}
