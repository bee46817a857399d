/*
 * Binds each tip bean to a row of item_note_tips by setting its tips text in tv_content. A null
 * bean leaves the row unchanged.
 */
package com.solnovik.exampletest.ui.note.tips.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.NoteTipBean

/**
 * 一个分类下的 tips
 */
class TipsAdapter : BaseQuickAdapter<NoteTipBean, BaseViewHolder>(R.layout.item_note_tips) {

    override fun convert(holder: BaseViewHolder, bean: NoteTipBean?) {
        bean?.let {
            holder.setText(R.id.tv_content, it.tips)
        }
    }
}
