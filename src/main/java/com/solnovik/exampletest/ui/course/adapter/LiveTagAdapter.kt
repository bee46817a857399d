/*
 * Binds each tag's text and marks as selected the one row whose data index equals the stored
 * selection.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.LiveTagBean

/**
 * The strip of live course tags; the tag of the page on screen is shown selected.
 */
class LiveTagAdapter : BaseQuickAdapter<LiveTagBean, BaseViewHolder>(R.layout.item_live_tag) {

    /**
     * An index into the data list, starting at the first tag.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, bean: LiveTagBean?) {
        val tvTag = helper.itemView.findViewById<TextView>(R.id.tv_tag)
        tvTag.text = bean?.tag
        // Header rows are subtracted so the index matches the data list. With one header, adapter
        // row 3 is data index 2.
        tvTag.isSelected = helper.adapterPosition - headerLayoutCount == selectedPosition
    }
}
