/*
 * Shows a bar of three labels (type, sort, screen) that each open a dropdown popup and report the
 * choice through an OnSortClickListener. The init block inflates the layout and sends all three
 * clicks to onViewClick, which builds a new popup on every tap, seeded with the label's current
 * text or the stored filter map. Type and sort picks overwrite their label before calling back,
 * while screen picks are only forwarded. Host code should call setOnSortClickListener, setParam
 * and setParentView before users tap.
 */
package com.solnovik.exampletest.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.ui.wrong.popupwindow.WrongScreenPopupWindow
import com.solnovik.exampletest.ui.wrong.popupwindow.WrongSortPopupWindow
import com.solnovik.exampletest.ui.wrong.popupwindow.WrongTypePopupWindow
import kotlinx.android.synthetic.main.layout_wrong_question_sort.view.*

class WrongQuestionSortLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Null until setOnSortClickListener is called; popup picks still change the labels but no
    // callback fires.
    private var mListener: OnSortClickListener? = null

    // Handed to each new screen popup; while null, every tap passes a fresh empty map instead.
    private var mParam: MutableMap<String, Any>? = null

    // Anchor for the screen popup's dropdown, so it opens under this view rather than under
    // tv_screen.
    private var mParentView: View? = null

    // Read only when a screen popup is built, so a change applies from the next tap on.
    private var isShowMethod = true // 是否显示方式

    interface OnSortClickListener {
        fun onTypeClick(type: String)
        fun onSortClick(time: Int)
        fun onScreenClick(param: Map<String, Any>)
    }

    // Sets the enabled or grey look, then isEnabled to block or allow taps; the drawable tint
    // changes only on API 23 and above, so older devices change just the text colour.
    fun enableScreen(enabled: Boolean) {
        if (enabled) {
            tv_screen.setTextColor(context.resources.getColor(R.color.base_black))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_screen.compoundDrawableTintList = ColorStateList.valueOf(context.resources.getColor(R.color.black))
            }
        } else if (!enabled) {
            tv_screen.setTextColor(context.resources.getColor(R.color.base_light_gray))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_screen.compoundDrawableTintList = ColorStateList.valueOf(context.resources.getColor(R.color.base_light_gray))
            }
        }
        tv_screen.isEnabled = enabled
    }

    // Same pattern as enableScreen, applied to tv_sort.
    fun enableSort(enabled: Boolean) {
        if (enabled) {
            tv_sort.setTextColor(context.resources.getColor(R.color.base_black))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_sort.compoundDrawableTintList = ColorStateList.valueOf(context.resources.getColor(R.color.black))
            }
        } else if (!enabled) {
            tv_sort.setTextColor(context.resources.getColor(R.color.base_light_gray))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_sort.compoundDrawableTintList = ColorStateList.valueOf(context.resources.getColor(R.color.base_light_gray))
            }
        }
        tv_sort.isEnabled = enabled
    }

    // Same pattern as enableType's siblings, applied to tv_type.
    fun enableType(enabled: Boolean) {
        if (enabled) {
            tv_type.setTextColor(context.resources.getColor(R.color.base_black))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_type.compoundDrawableTintList = ColorStateList.valueOf(context.resources.getColor(R.color.black))
            }
        } else if (!enabled) {
            tv_type.setTextColor(context.resources.getColor(R.color.base_light_gray))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_type.compoundDrawableTintList = ColorStateList.valueOf(context.resources.getColor(R.color.base_light_gray))
            }
        }
        tv_type.isEnabled = enabled
    }

    fun setIsShowMethod(isShowMethod: Boolean) {
        this.isShowMethod = isShowMethod
    }

    // Changes only the label and fires no onSortClick; the text matches the one onViewClick maps
    // to code 1.
    fun resetSort() {
        tv_sort.text = "综合排序"
    }

    // Inflating into this must come first, because the synthetic tv_* references below resolve
    // only after the views are attached.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wrong_question_sort, this)
        tv_type.setOnClickListener { onViewClick(it) }
        tv_sort.setOnClickListener { onViewClick(it) }
        tv_screen.setOnClickListener { onViewClick(it) }
    }

    fun setOnSortClickListener(listener: OnSortClickListener) {
        mListener = listener
    }

    fun setParam(param: MutableMap<String, Any>) {
        mParam = param
    }

    fun setParentView(parent: View) {
        mParentView = parent
    }

    // Each branch passes the label's current text (or the filter map) to a new popup, so it opens
    // with the present choice.
    @SingleClick
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_type -> {
                val typePopupWindow = WrongTypePopupWindow(context, tv_type.text.toString())
                typePopupWindow.setOnItemClickListener(object : WrongTypePopupWindow.OnItemClickListener {
                    override fun onClick(text: String) {
                        tv_type.text = text
                        mListener?.onTypeClick(text)
                    }
                })
                typePopupWindow.showAsDropDown(tv_type, 0, 0, Gravity.BOTTOM)
            }
            R.id.tv_sort -> {
                val sortPopupWindow = WrongSortPopupWindow(context, tv_sort.text.toString())
                sortPopupWindow.setOnItemClickListener(object : WrongSortPopupWindow.OnItemClickListener {
                    override fun onClick(text: String) {
                        tv_sort.text = text
                        // Maps the chosen text to a code by exact match: "综合排序" gives 1, and any
                        // other text, for example a second sort option, gives 2.
                        mListener?.onSortClick(if (text == "综合排序") 1 else 2)
                    }
                })
                sortPopupWindow.showAsDropDown(tv_sort, 0, 0, Gravity.BOTTOM)
            }
            R.id.tv_screen -> {
                // The popup gets the stored map, and onConfirm forwards whatever map the popup
                // hands back.
                val screenPopupWindow = WrongScreenPopupWindow(context, mParam ?: mutableMapOf(), isShowMethod)
                screenPopupWindow.setOnConfirmListener(object : WrongScreenPopupWindow.OnConfirmListener {
                    override fun onConfirm(param: MutableMap<String, Any>) {
                        mListener?.onScreenClick(param)
                    }
                })
                screenPopupWindow.showAsDropDown(mParentView, 0, 0, Gravity.BOTTOM)
            }
        }
    }

    // Updates the label without calling onTypeClick; the next type popup opens with this text as
    // its current choice.
    fun setTypeText(text: String) {
        tv_type.text = text
    }
}
