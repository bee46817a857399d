/*
 * Shows course videos in item_task_course rows with a single selected row. changeSelect marks one
 * item and rebinds the list, and convert then redraws each row's number, divider, name, selection,
 * and either its duration or its start time.
 */
package com.solnovik.exampletest.ui.task.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.widget.textview.DINTextView

/**
 * 我的任务课程
 */
class TaskCourseAdapter : BaseQuickAdapter<MyCourseVideoBean, BaseViewHolder>(R.layout.item_task_course) {

    /**
     * Only the item at position ends up selected, and a position outside the list clears every
     * item.
     */
    fun changeSelect(position: Int) {
        data.forEachIndexed { index, myCourseVideoBean ->
            myCourseVideoBean.isSelected = index == position
        }
        // A full rebind is needed so that convert reapplies isSelected to rows already on screen.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MyCourseVideoBean) {
        val current = holder.adapterPosition + 1
        if (current < 10) {
            holder.itemView.findViewById<DINTextView>(R.id.tv_task_course_position).text = "0${current}"
        } else {
            holder.itemView.findViewById<DINTextView>(R.id.tv_task_course_position).text = "${current}"
        }
        // Only the last row hides its divider; with 5 items, that is the row at position 4.
        if (current == data.size) {
            holder.itemView.findViewById<View>(R.id.v_task_course_line).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.v_task_course_line).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_task_course_name).text = item.name
        holder.itemView.isSelected = item.isSelected
        // videoType 1, or status 4 with any other type, shows playDuration / 1000 as minutes and
        // seconds, e.g. 125000 gives 125. All other rows show the start time.
        if (item.videoType == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_task_course_introduction).text = "课程时长：${DateTimeUtils.formatMinuteSecond(item.playDuration / 1000)}"
        } else {
            if (item.status == 4) {
                holder.itemView.findViewById<TextView>(R.id.tv_task_course_introduction).text = "课程时长：${DateTimeUtils.formatMinuteSecond(item.playDuration / 1000)}"
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_task_course_introduction).text = "开始时间：${DateTimeUtils.formatDateMinute(item.startTime)}"
            }
        }
    }
}
