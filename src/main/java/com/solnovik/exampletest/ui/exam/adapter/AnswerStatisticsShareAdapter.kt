/*
 * Draws answer statistics rows for a shared view. The binding matches AnswerStatisticsAdapter but
 * uses a different layout and mipmap icons. There is no expand or collapse logic here; the arrow
 * only reflects each bean's expand flag, so the list shows whatever rows it is given.
 */
package com.solnovik.exampletest.ui.exam.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.AnswerStatisticsBean
import com.solnovik.exampletest.utils.DateTimeUtils

class AnswerStatisticsShareAdapter : BaseQuickAdapter<AnswerStatisticsBean, BaseViewHolder>(R.layout.item_answer_statistics_share) {

    protected override fun convert(helper: BaseViewHolder, bean: AnswerStatisticsBean?) {
        "convert--------" + helper.adapterPosition
        val ivExpand = helper.itemView.findViewById<ImageView>(R.id.iv_expand)
        val tvModuleName = helper.itemView.findViewById<TextView>(R.id.tv_module_name)
        val tvStatisticsContent = helper.itemView.findViewById<TextView>(R.id.tv_statistics_content)
        if (bean != null) {
            // The icon is hidden but keeps its space when there are no children.
            if (bean.child != null && bean.child?.size != 0) {
                ivExpand.visibility = View.VISIBLE
            } else {
                ivExpand.visibility = View.INVISIBLE
            }
            // Level 0 rows use the first-level icon and a 16 name size; all deeper levels use 14
            // and the second-level icon.
            if (bean.level == 0) {
                tvModuleName.textSize = 16f
                ivExpand.setImageResource(R.mipmap.question_answer_statistics_first)
            } else {
                tvModuleName.textSize = 14f
                ivExpand.setImageResource(R.mipmap.question_answer_statistics_second)
            }
            ivExpand.setSelected(bean.expand)
            tvModuleName.text = bean.moduleName
            // timeCost is divided by 1000 before formatting, so 95000 becomes 95.
            tvStatisticsContent.text = "共" + bean.totalAnswerCount + "题，答对" + bean.rightAnswerCount + "道，正确率" + bean.correctRate + ",用时" + DateTimeUtils.formatMinuteSecondCn(bean.timeCost / 1000)
        }
    }
}
