/*
 * Binds KtTeacherBean items to teacher rows. Each row loads the avatar from url through
 * ImageLoader.loadAvatar and fills the name, introduction, description and on-sale course count.
 * The divider is hidden only on the last row.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.KtTeacherBean
import com.solnovik.exampletest.glide.ImageLoader

class GeneralCoursesTeacherAdapter : BaseQuickAdapter<KtTeacherBean, BaseViewHolder>(R.layout.item_general_course_teacher) {

    override fun convert(helper: BaseViewHolder, bean: KtTeacherBean?) {
        // This compares the zero-based adapter position with data.size - 1. The video adapters
        // compare the 1-based position with data.size, which selects the same last row.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
        }
        ImageLoader.loadAvatar(mContext, bean?.url, (helper.itemView.findViewById<ImageView>(R.id.iv_headphoto)))
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = bean?.name
        helper.itemView.findViewById<TextView>(R.id.tv_introduce).text = bean?.introduction
        helper.itemView.findViewById<TextView>(R.id.tv_desc).text = bean?.desc
        helper.itemView.findViewById<TextView>(R.id.tv_on_sale_course).text = "讲师在授课程" + bean?.onSaleCount + '节'

    }
}
