/*
 * Shows answer statistics as a tree flattened into one list. Expanding a row inserts its direct
 * children right after it, and collapsing removes every visible descendant. Each bean's expand
 * flag records its own state, and convert uses that flag to draw the arrow.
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

class AnswerStatisticsAdapter : BaseQuickAdapter<AnswerStatisticsBean, BaseViewHolder>(R.layout.item_answer_statistics) {

    protected override fun convert(helper: BaseViewHolder, bean: AnswerStatisticsBean?) {
        val ivExpand = helper.itemView.findViewById<ImageView>(R.id.iv_expand)
        val tvModuleName = helper.itemView.findViewById<TextView>(R.id.tv_module_name)
        val tvStatisticsContent = helper.itemView.findViewById<TextView>(R.id.tv_statistics_content)
        if (bean != null) {
            // The arrow stays INVISIBLE rather than GONE, so it keeps its space and names line up
            // whether or not a row has children.
            if (bean.child != null && bean.child?.size != 0) {
                ivExpand.visibility = View.VISIBLE
            } else {
                ivExpand.visibility = View.INVISIBLE
            }
            // Level 0 rows get a larger name and the parent icon; every other level gets 14 and
            // the child icon.
            if (bean.level == 0) {
                tvModuleName.textSize = 16f
                ivExpand.setImageResource(R.drawable.question_icon_parent_expand_selector)
            } else {
                tvModuleName.textSize = 14f
                ivExpand.setImageResource(R.drawable.question_icon_child_expand_selector)
            }
            ivExpand.setSelected(bean.expand)
            tvModuleName.text = bean.moduleName
            // timeCost is divided by 1000 before it is formatted, so 95000 becomes 95.
            tvStatisticsContent.text = "共" + bean.totalAnswerCount + "题，答对" + bean.rightAnswerCount + "道，正确率" + bean.correctRate + ",用时" + DateTimeUtils.formatMinuteSecondCn(bean.timeCost / 1000)
        }
    }

    /**
     * Visible descendants always sit in one block right after position, so removing position + 1
     * once per visible descendant clears the block. Recursion runs first, so grandchildren are
     * counted too. Example: P at 3 shows A (expanded with a1, a2) and B. The calls remove index 4
     * four times and clear all four rows. Each child is reset to collapsed, so a later expand
     * shows only direct children.
     */
    fun deleteChild(position: Int, answerStatisticsBean: AnswerStatisticsBean) {
        if (!answerStatisticsBean.expand) {
            return  //折叠状态下不需要执行
        }
        val child = answerStatisticsBean.child
        if (child != null) {
            for (subItem in child) {
                deleteChild(position, subItem)
                remove(position + 1) //移除子项
                subItem.expand = false
            }
        }
    }

    fun expandItem(position: Int) {
        val data = getData().get(position)
        //以position为参照，插入当前的子项
        if (data != null && data.child != null && data.child!!.size > 0) {
            // The flag is read before it is toggled, so an expanded row collapses and a collapsed
            // row inserts its children.
            if (data.expand) {
                deleteChild(position, data)
            } else {
                addData(position + 1, data.child!!)
            }
            data.expand = !data.expand
            // Redraws the row so the arrow's selected state follows the new flag.
            notifyItemChanged(position)
        }
    }
}
