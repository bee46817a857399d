/*
 * Binds each learning summary to a row of item_note_learning: its title in tv_name, and its
 * creation time formatted as "yyyy-MM-dd HH:mm". A null bean leaves the row untouched.
 */
package com.solnovik.exampletest.ui.note.learning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.NoteLearningBean
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * 学习总结列表
 */
class NoteLearningAdapter : BaseQuickAdapter<NoteLearningBean, BaseViewHolder>(R.layout.item_note_learning) {

    override fun convert(holder: BaseViewHolder, bean: NoteLearningBean?) {
        bean?.let {
            holder.setText(R.id.tv_name, it.title)
            holder.setText(R.id.tv_time, DateTimeUtils.formatWithPattern(it.createTime, "yyyy-MM-dd HH:mm"))
        }
    }
}
