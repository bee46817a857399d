/*
 * Binds each summary bean to a row of item_note_exam: its name, and its creation time formatted as
 * "yyyy-MM-dd HH:mm". A null bean leaves the row's views as they were.
 */
package com.solnovik.exampletest.ui.note.exam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * 笔试/面试总结列表
 */
class NoteExamAdapter : BaseQuickAdapter<NoteExamBean, BaseViewHolder>(R.layout.item_note_exam) {

    override fun convert(holder: BaseViewHolder, bean: NoteExamBean?) {
        bean?.let {
            holder.setText(R.id.tv_name, it.name)
            holder.setText(R.id.tv_time, DateTimeUtils.formatWithPattern(it.createTime, "yyyy-MM-dd HH:mm"))
        }
    }
}
