/*
 * Fills each item_home_work row from a HomeWorkBean when the list library calls convert: the type
 * chooses the icon and count text, the row position gives a two-digit number, and the status
 * chooses the button label.
 */
package com.solnovik.exampletest.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.HomeWorkBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils

class HomeWorkAdapter : BaseQuickAdapter<HomeWorkBean, BaseViewHolder>(R.layout.item_home_work) {
    override fun convert(holder: BaseViewHolder, bean: HomeWorkBean?) {
        // A null bean returns early, so the recycled row keeps the text it showed before.
        if (bean == null) {
            return
        }
        // Type 20 shows questionTotal minus remaining over the total, e.g. 10 and 3 give 7/10;
        // every other type shows only the total.
        if (bean.type == 20) {
            holder.setText(R.id.tv_name, StringUtils.prependIcon(mContext, bean.name, R.mipmap.icon_order_course_type_write))
            holder.setText(
                R.id.tv_question_count,
                String.format("待做数量:%s/%s(道)", bean.questionTotal - bean.remaining, bean.questionTotal)
            )
        } else {
            holder.setText(R.id.tv_name, StringUtils.prependIcon(mContext, bean.name, R.mipmap.icon_order_course_type_interview))
            holder.setText(R.id.tv_question_count, String.format("题目数量:%s(道）", bean.questionTotal))
        }
        // The position is zero-based, so 0 shows 01 and 9 shows 10.
        holder.setText(R.id.tv_current, if ((holder.adapterPosition + 1) < 10) "0${holder.adapterPosition + 1}" else "${holder.adapterPosition + 1}")
        holder.setText(R.id.tv_course_name, bean.learningTaskName)
        holder.setText(R.id.tv_start_date, DateTimeUtils.formatWithPattern(bean.startTime, "MM月dd日"))
        // Any status other than 0 gets the report label.
        if (bean.status == 0) {
            holder.setText(R.id.sb_start, "预习")
        } else {
            holder.setText(R.id.sb_start, "查看报告")
        }
    }
}
