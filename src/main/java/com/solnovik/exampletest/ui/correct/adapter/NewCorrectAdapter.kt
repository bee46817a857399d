/*
 * Binds each homework correction to a row with its title, its creation time, and a coloured status
 * label. The time is formatted as year-month-day and 24-hour hour:minute, followed by a submitted
 * label. A null item returns before any view is touched.
 */
package com.solnovik.exampletest.ui.correct.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.CorrectHomeWorkBean
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * 我的批改列表：名称、提交时间和批改状态（0 待提交，1 批改中，2 已批改）
 */
class NewCorrectAdapter : BaseQuickAdapter<CorrectHomeWorkBean, BaseViewHolder>(R.layout.item_my_correct) {

    override fun convert(holder: BaseViewHolder, item: CorrectHomeWorkBean?) {
        if (item == null)
            return
        holder.itemView.findViewById<TextView>(R.id.tv_correct_name).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_correct_date).text =
            "${DateTimeUtils.formatWithPattern(item.createTime, "yyyy-MM-dd HH:mm")}提交"
        val statusView = holder.itemView.findViewById<TextView>(R.id.tv_correct_status)
        // Every status sets both text and colour, so a recycled row never keeps an old label.
        when (item.status) {
            0 -> {
                statusView.text = "待提交"
                statusView.setTextColor(Color.parseColor("#FF0078FF"))
            }
            1 -> {
                statusView.text = "批改中"
                statusView.setTextColor(Color.parseColor("#FFFB992A"))
            }
            2 -> {
                statusView.text = "已批改"
                statusView.setTextColor(Color.parseColor("#FF26CE34"))
            }
            else -> {
                // Any other status clears the label. The colour stays as it was, but nothing shows
                // while the text is empty.
                statusView.text = ""
            }
        }
    }
}
