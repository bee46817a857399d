/*
 * Fills each row with a numbered question title and its answer. A null title or answer is shown as
 * empty.
 */
package com.solnovik.exampletest.ui.note.exam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean

/**
 * 总结详情：每个问题及其回答
 */
class NoteExamDetailAdapter : BaseQuickAdapter<NoteExamQuestionBean, BaseViewHolder>(R.layout.item_note_exam_detail) {

    override fun convert(holder: BaseViewHolder, bean: NoteExamQuestionBean?) {
        bean?.let {
            // The number is the adapter position minus the header count, plus one. With one
            // header, the first item at position 1 reads "1.title".
            holder.setText(R.id.tv_question, "${holder.adapterPosition - headerLayoutCount + 1}.${it.title ?: ""}")
            holder.setText(R.id.tv_answer, it.answer ?: "")
        }
    }
}
