/*
 * Binds wrong-question rows with a tagged title, the stem, optional method and reason labels and a
 * date, and adds a selection checkbox while editing is on. setEditMode flips the mode, clears
 * every item's isSelected when leaving it, and rebinds all rows so convert picks up the new state.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.WrongQuestionBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.lib_common.widget.SuperTextView

class WrongQuestionAdapter : BaseQuickAdapter<WrongQuestionBean, BaseViewHolder>(R.layout.item_wrong_question) {

    /**
     * Read by convert on every bind; change it through setEditMode so that the rows are redrawn.
     */
    private var editing = false

    override fun convert(holder: BaseViewHolder, bean: WrongQuestionBean?) {
        bean?.let { item ->
            if (editing) {
                // Selection is held on the bean itself, so it survives recycling of rows.
                holder.itemView.findViewById<ImageView>(R.id.iv_choose).isSelected = item.isSelected
                holder.itemView.findViewById<ImageView>(R.id.iv_choose).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_choose).visibility = View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = StringUtils
                    .prependIcon(mContext,
                            item.origin, when (item.noteId) {
                        1 -> R.mipmap.icon_wrong_question_tag_one
                        2 -> R.mipmap.icon_wrong_question_tag_two
                        3 -> R.mipmap.icon_wrong_question_tag_three
                        else -> R.mipmap.icon_wrong_question_tag_four
                    })
            holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.questionStem
            //方法
            if (StringUtils.isNotBlank(item.method)) {
                holder.itemView.findViewById<SuperTextView>(R.id.st_method).text = item.method
                holder.itemView.findViewById<SuperTextView>(R.id.st_method).visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a missing method takes no space in the row.
                holder.itemView.findViewById<SuperTextView>(R.id.st_method).visibility = View.GONE
            }
            if (StringUtils.isNotBlank(item.reason)) {
                holder.itemView.findViewById<SuperTextView>(R.id.st_reason).text = item.reason
                holder.itemView.findViewById<SuperTextView>(R.id.st_reason).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<SuperTextView>(R.id.st_reason).visibility = View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.tv_date).text = DateTimeUtils.formatWithPattern(item.createTime, "yyyy.MM.dd")
        }
    }

    fun setEditMode(edit: Boolean) {
        editing = edit
        // Leaving edit mode drops all selections, so entering it again starts with none checked.
        if (!edit) {
            data?.let {
                for (item in it) {
                    item.isSelected = false
                }
            }
        }
        notifyDataSetChanged()
    }

    fun isEditMode(): Boolean {
        return editing
    }
}
