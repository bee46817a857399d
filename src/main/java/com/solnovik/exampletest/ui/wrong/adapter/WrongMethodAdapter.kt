/*
 * Shows a two-level list of methods with question counts. Expanding a row splices its
 * secondaryCategoryList into the flat adapter data right after it, and collapsing removes that
 * many rows again. Expanded state is kept on each bean's isExpand and in mExpands by id, so
 * setNewData can rebuild the children when a fresh list arrives.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.WrongQuestionMethodBean

class WrongMethodAdapter : BaseQuickAdapter<WrongQuestionMethodBean, BaseViewHolder>(R.layout.item_wrong_question_method) {

    /**
     * Maps the ids of rows the user has toggled to whether they were last left expanded; entries
     * are only ever overwritten, not removed.
     */
    private val mExpands: MutableMap<String, Boolean> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, bean: WrongQuestionMethodBean?) {
        bean?.let {
            if (it.viewType == 1) {
                holder.itemView.findViewById<ImageView>(R.id.iv_expand).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_title).textSize = 16f
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_expand).visibility = View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_title).textSize = 15f
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_expand).isSelected = it.isExpand
            if (it.secondaryCategoryList != null && !it.secondaryCategoryList.isEmpty()) {
                holder.itemView.findViewById<ImageView>(R.id.iv_expand).isEnabled = true
                holder.itemView.findViewById<ImageView>(R.id.iv_expand).setOnClickListener { v ->
                    if (!it.isExpand) {
                        if (it.secondaryCategoryList != null && !it.secondaryCategoryList.isEmpty()) {
                            this@WrongMethodAdapter.addData(holder.adapterPosition + 1, it.secondaryCategoryList)
                        }
                    } else {
                        if (it.secondaryCategoryList != null && !it.secondaryCategoryList.isEmpty()) {
                            for (i in it.secondaryCategoryList.indices) {
                                // Each removal shifts the next child into position+1, so removing
                                // that same index once per child clears them all. For example, a
                                // parent at 2 with three children removes index 3 three times.
                                this@WrongMethodAdapter.remove(holder.adapterPosition + 1)
                            }
                        }
                    }
                    it.isExpand = !it.isExpand
                    (v as ImageView).isSelected = it.isExpand
                    // Recorded by id so the expansion survives a later setNewData.
                    mExpands[it.id] = it.isExpand
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_expand).isEnabled = false
            }
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = it.name
            holder.itemView.findViewById<TextView>(R.id.tv_count).text = it.questionCount.toString()
        }
    }

    /**
     * Before handing the list to the base adapter, re-inserts the children of every row recorded
     * as expanded, directly into the passed list. For example, [A, B] with A expanded and children
     * a1, a2 becomes [A, a1, a2, B]; the loop then also checks a1 and a2 and reaches B at index 3.
     */
    override fun setNewData(data: MutableList<WrongQuestionMethodBean>?) {
        data?.let {
            if (it.size > 0 && !mExpands.isEmpty()) {
                // the list grows while expanded children are inserted, so its size is checked on every pass
                var i = 0
                while (i < it.size) {
                    val item = it[i]
                    if (mExpands.containsKey(item.id) && mExpands[item.id] == true) {
                        if (item.secondaryCategoryList != null && !item.secondaryCategoryList.isEmpty()) {
                            item.isExpand = true
                            it.addAll(i + 1, item.secondaryCategoryList)
                        }

                    }
                    i++
                }
            }
        }
        super.setNewData(data)
    }

}
