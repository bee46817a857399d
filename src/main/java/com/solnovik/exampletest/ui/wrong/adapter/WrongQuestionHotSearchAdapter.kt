/*
 * Shows hot search terms as tabs, with the selected one drawn in blue and its underline shown.
 * Selection lives in each bean's isSelected, and every change redraws the whole list.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.WrongQuestionHotSearchBean

/**
 * 热门搜索
 */
class WrongQuestionHotSearchAdapter : BaseQuickAdapter<WrongQuestionHotSearchBean, BaseViewHolder>(R.layout.item_wrong_question_hot_search) {

    fun deselectItem(position: Int) {
        data?.let {
            it[position].isSelected = false
        }
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Leaves exactly the item at position selected and clears all others; a position outside
        // the list leaves none selected.
        data?.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, bean: WrongQuestionHotSearchBean?) {
        bean?.let {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = it.searchName
            if(it.isSelected) {
                holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.base_blue))
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.base_light_gray))
                // INVISIBLE keeps the underline's space, so the tabs do not shift when the
                // selection moves.
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.INVISIBLE
            }
        }

    }

}
