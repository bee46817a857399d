/*
 * Binds each exam paper to a numbered row with its name, a divider hidden on the last row, and an
 * action label. The label switches on whether the paper's task id is blank. A null item leaves the
 * row unbound.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseExamPaperBean
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.textview.DINTextView

/**
 * 课程详情试卷: number, name, and whether the paper has been started (it has a task id).
 */
class MyCourseDetailExamPaperAdapter :
    BaseQuickAdapter<MyCourseExamPaperBean, BaseViewHolder>(R.layout.item_my_course_exam_paper) {

    override fun convert(helper: BaseViewHolder, bean: MyCourseExamPaperBean?) {
        bean?.let {
            // The row number is one-based and padded to two digits. Adapter position 6 becomes 7
            // and shows as 07, and position 11 shows as 12.
            val position = helper.adapterPosition + 1
            helper.itemView.findViewById<DINTextView>(R.id.tv_position).text =
                if (position < 10) "0$position" else position.toString()
            // Compares the one-based number with the data size to find the last row. The else
            // branch restores the divider on recycled rows.
            if (position == data.size) {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }
            helper.itemView.findViewById<TextView>(R.id.tv_exam_paper_name).text = it.name
            helper.itemView.findViewById<TextView>(R.id.tv_status).text =
                if (StringUtils.isNotBlank(it.taskId)) "继续做题" else "开始做题"
        }
    }
}
