/*
 * Shows a drop-down list of two sort options inflated from pop_wrong_sort and reports the chosen
 * option's label text. The constructor's type string preselects the option whose text equals it by
 * tinting that option blue. Each option's click handler recolors the rows so that only the clicked
 * one is blue, passes its label to the listener registered through setOnItemClickListener, and
 * dismisses the popup. showAsDropDown only forwards to the CustomPopWindow built at the end of
 * init.
 */
package com.solnovik.exampletest.ui.wrong.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow

/**
 * 错题排序
 */
class WrongSortPopupWindow(context: Context, type: String) {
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
        // Selection is by index: with position 1, index 0 turns base_black and index 1 turns
        // base_blue, so each click leaves exactly one option highlighted.
        mViews.forEachIndexed { index, textView ->
            when (index) {
                position -> {
                    textView.setTextColor(context.resources.getColor(R.color.base_blue))
                }
                else -> {
                    textView.setTextColor(context.resources.getColor(R.color.base_black))
                }
            }
        }
        // The listener receives the visible label rather than the index, and it is skipped if none
        // has been set yet.
        mListener?.onClick(view.text.toString())
        mPopWindow?.dismiss()

    }

    interface OnItemClickListener {
        fun onClick(type: String)
    }

    init {
        mContext = context
        mScreenView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_wrong_sort, null)
        mViews.add(mScreenView.findViewById<View>(R.id.tv_comprehensive) as TextView)
        mViews.add(mScreenView.findViewById<View>(R.id.tv_time) as TextView)
        mViews.forEachIndexed { index, textView ->
            if (type == textView.text) {
                textView.setTextColor(context.resources.getColor(R.color.base_blue))
            }
            textView.setOnClickListener {
                onViewClick(it as TextView, index)
            }
        }

        mPopWindow = CustomPopWindow.Builder(mContext)
            .size(MediaViewUtils.dipToPxInt(116), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setView(mScreenView).enableOutsideTouchable(true)
            .setFocusable(true).create()
    }
}
