/*
 * Binds each reason's name into a row and lets the host delete rows that are not system ones.
 * Clicking such a row passes its current adapter position to the single registered
 * OnDeleteListener, which is left to do the actual removal.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.lib_common.widget.SuperTextView

/**
 * 添加理由、原因
 */
class AddReasonAdapter : BaseQuickAdapter<WrongQuestionReason, BaseViewHolder>(R.layout.item_add_reason) {

    private var onDeleteListener: OnDeleteListener? = null

    override fun convert(holder: BaseViewHolder, reason: WrongQuestionReason?) {
        reason ?: return
        holder.itemView.findViewById<SuperTextView>(R.id.st_name).text = reason.name
        if (reason.system == 1) {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.INVISIBLE
            // Rows are recycled, so the click listener is cleared here; otherwise a system row
            // could keep the delete click bound for an earlier non-system reason.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    onDeleteListener?.let {
                        // adapterPosition is read at click time, so it reflects inserts or
                        // removals made after this row was bound.
                        it.onDelete(holder.adapterPosition)
                    }
                }
            })
        }

    }

    fun setOnDeleteListener(listener: OnDeleteListener) {
        onDeleteListener = listener
    }

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }
}
