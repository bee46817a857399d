package com.solnovik.exampletest.ui.dialog.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.bean.common.CourseScreenBean

/**
 * The course filter grid of CourseScreenPopupWindow: one label per tab, the selected one
 * highlighted.
 */
class PopupCourseScreenAdapter : BaseQuickAdapter<CourseScreenBean, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val metrics = parent.context.resources.displayMetrics
        val label = TextView(parent.context)
        label.gravity = Gravity.CENTER
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, metrics).toInt()
        label.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return BaseViewHolder(label)
    }

    override fun convert(helper: BaseViewHolder, item: CourseScreenBean?) {
        val label = helper.itemView as TextView
        label.text = item?.tabName
        label.setTextColor(if (item?.isSelected == true) Color.parseColor("#0078FF") else Color.parseColor("#333333"))
    }

    /**
     * Marks the tab at position as the only selected one.
     */
    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, bean -> bean.isSelected = index == position }
        notifyDataSetChanged()
    }
}
