/*
 * Adapter that fills one item_my_correct row per MyCorrectBean. BaseQuickAdapter calls convert for
 * each row it binds, passing that position's item. convert sets the name, a formatted submission
 * time and a status label whose text and color depend on the status code.
 */
package com.solnovik.exampletest.ui.correct.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCorrectBean
import com.solnovik.exampletest.utils.DateTimeUtils

class MyCorrectAdapter : BaseQuickAdapter<MyCorrectBean, BaseViewHolder>(R.layout.item_my_correct) {

    override fun convert(holder: BaseViewHolder, item: MyCorrectBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_correct_name).text = item.name
        // createTime is formatted with the yyyy-MM-dd HH:mm pattern, and a fixed suffix is
        // appended to it.
        holder.itemView.findViewById<TextView>(R.id.tv_correct_date).text =
            "${DateTimeUtils.formatWithPattern(item.createTime, "yyyy-MM-dd HH:mm")}提交"
        // Only status 0 and status 1 set the label. For any other value the status view keeps
        // whatever text and color it already has.
        when (item.status) {
            0 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_correct_status).text = "待批改"
                holder.itemView.findViewById<TextView>(R.id.tv_correct_status)
                    .setTextColor(Color.parseColor("#FFFB992A"))
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_correct_status).text = "已批改"
                holder.itemView.findViewById<TextView>(R.id.tv_correct_status)
                    .setTextColor(Color.parseColor("#FF26CE34"))
            }
        }
    }
}
