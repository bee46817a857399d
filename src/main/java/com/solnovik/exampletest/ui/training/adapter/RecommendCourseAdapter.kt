/*
 * Renders RecommendCourseBean entries into item_main_recommend_course rows: name, description, an
 * HTML course total and a cover image loaded through ImageLoader. No list is passed to the
 * constructor, so data is supplied later. The bean type decides whether the induction and
 * course-total labels carry leading icons.
 */
package com.solnovik.exampletest.ui.training.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.RecommendCourseBean
import com.solnovik.exampletest.glide.ImageLoader

class RecommendCourseAdapter(
) : BaseQuickAdapter<RecommendCourseBean, BaseViewHolder>(
    R.layout.item_main_recommend_course
) {

    override fun convert(holder: BaseViewHolder, bean: RecommendCourseBean?) {
        if (bean == null)
            return
        holder.setText(R.id.tv_name, bean.name)
        holder.setText(R.id.tv_description, bean.description)
        // totalCourse is parsed as HTML, so any markup in it is shown styled rather than as raw
        // tags.
        holder.setText(R.id.tv_total_course, Html.fromHtml(bean.totalCourse))
        // 加载封面图
        ImageLoader.loadAvatar(mContext, bean.cover, holder.itemView.findViewById<ImageView>(R.id.iv_cover))

        // Both branches set both labels, so a reused row never keeps icons from a bean of another
        // type. Type 2 clears the icons; every other type shows the time and live icons.
        if (bean.type == 2) {
            holder.itemView.findViewById<TextView>(R.id.tv_induction)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_total_course)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_induction)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_recommend_time, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_total_course)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_recommend_live, 0, 0, 0)
        }

    }
}
