package com.solnovik.exampletest.ui.course.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseExamPaperBean
import com.solnovik.exampletest.widget.textview.DINTextView

/**
 * The exam papers of a course before purchase: number and name, in the video list's rows.
 */
class GeneralCourseExamPaperAdapter : BaseQuickAdapter<MyCourseExamPaperBean, BaseViewHolder>(R.layout.item_general_course_video) {
    override fun convert(helper: BaseViewHolder, bean: MyCourseExamPaperBean?) {
        bean?.let {
            // One-based row number, padded to two digits: 7 shows as "07".
            val position = helper.adapterPosition + 1
            helper.itemView.findViewById<DINTextView>(R.id.tv_position).text =
                if (position < 10) "0$position" else position.toString()

            // The last row hides its divider; recycled rows need it set back.
            if (position == data.size) {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }

            helper.itemView.findViewById<TextView>(R.id.tv_course_name).text = it.name
            helper.itemView.findViewById<TextView>(R.id.tv_introduction).text = "试卷"
        }
    }
}
