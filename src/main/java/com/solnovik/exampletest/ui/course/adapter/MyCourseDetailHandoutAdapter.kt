/*
 * Binds MyCourseHandoutBean items into item_my_course_handout rows for a BaseQuickAdapter list.
 * Each row shows a zero-padded number, the handout name and a "PDF | 文件大小" line with the formatted
 * size. The divider is hidden on the last row, and the download icon is hidden when
 * FileUtils2.isEmptyName reports the name as empty.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseHandoutBean
import com.solnovik.exampletest.utils.FileUtils2
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.textview.DINTextView

/**
 * 课程详情讲义章节
 */
class MyCourseDetailHandoutAdapter :
    BaseQuickAdapter<MyCourseHandoutBean, BaseViewHolder>(R.layout.item_my_course_handout) {

    override fun convert(helper: BaseViewHolder, bean: MyCourseHandoutBean?) {
        bean?.let {
            val position = it.position
            // The number comes from the bean's own position field, not the row index; values below
            // 10 get a leading zero, so 3 shows "03" and 12 shows "12".
            if (position < 10) {
                helper.itemView.findViewById<DINTextView>(R.id.tv_position).text =
                    "0${position}"
            } else {
                helper.itemView.findViewById<DINTextView>(R.id.tv_position).text =
                    "${position}"
            }
            // adapterPosition is zero-based, so with 5 items the row at index 4 hides v_line; both
            // branches set visibility because a recycled holder keeps its previous state.
            if (helper.adapterPosition + 1 == data.size) {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }
            helper.itemView.findViewById<TextView>(R.id.tv_handout_name).text = bean.name
            helper.itemView.findViewById<TextView>(R.id.tv_induction).text =
                "PDF | 文件大小${StringUtils.formatFileSize(bean.size)}"
            //下载
            if (FileUtils2.isEmptyName(bean.name)) {
                // Visibility is set in both branches for the same recycling reason, so a reused
                // row never keeps a stale icon state.
                helper.itemView.findViewById<ImageView>(R.id.iv_download).visibility =
                    View.GONE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.iv_download).visibility =
                    View.VISIBLE
            }
        }

    }
}
