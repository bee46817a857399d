/*
 * Binds each MyCourseHandoutBean to a row of the course-video layout, showing a number, the
 * handout name and a "PDF | file size" line built from StringUtils.formatFileSize. The divider
 * under a row is hidden only when the row's 1-based adapter position equals data.size, so only the
 * last row loses it.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseHandoutBean
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.textview.DINTextView

class GeneralCourseHandoutAdapter : BaseQuickAdapter<MyCourseHandoutBean, BaseViewHolder>(R.layout.item_general_course_video){
    override fun convert(helper: BaseViewHolder, bean: MyCourseHandoutBean?) {
        bean?.let {
            val position = helper.adapterPosition + 1

            // The number shown comes from the bean's own position field, not from the row's place
            // in the list. Values below 10 get a leading "0", so 7 shows as "07" and 12 as "12".
            if (it.position < 10) {
                helper.itemView.findViewById<DINTextView>(R.id.tv_position).text = "0" + it.position

            } else {
                helper.itemView.findViewById<DINTextView>(R.id.tv_position).text = it.position.toString()
            }

            if (position == data.size) {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }

            helper.itemView.findViewById<TextView>(R.id.tv_course_name).text = it.name
            helper.itemView.findViewById<TextView>(R.id.tv_introduction).text = "PDF | 文件大小" + StringUtils.formatFileSize(it.size)
        }
    }
}
