/*
 * Binds each question bean to a row holding a numbered title and an EditText. An AnswerWatcher
 * writes every edit straight back into that bean's answer. The watcher in use is kept in the
 * EditText's tag, so the next bind of the same row can detach it before attaching its own.
 */
package com.solnovik.exampletest.ui.note.exam.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean

/**
 * 编辑总结：每个问题一个输入框，输入直接写回该行的 answer
 */
class NoteExamQuestionAdapter : BaseQuickAdapter<NoteExamQuestionBean, BaseViewHolder>(R.layout.item_note_exam_question) {

    override fun convert(holder: BaseViewHolder, bean: NoteExamQuestionBean?) {
        bean?.let {
            // The numbering skips headers: with none, position 0 shows "1.".
            holder.setText(R.id.tv_question, "${holder.adapterPosition - headerLayoutCount + 1}.${it.title ?: ""}")
            val editText = holder.getView<EditText>(R.id.et_answer)
            // A recycled row still carries the watcher of the item it showed before; it is
            // removed before the text is set, so that item is not overwritten.
            (editText.tag as? TextWatcher)?.let { old -> editText.removeTextChangedListener(old) }
            // The text is set before the new watcher is added, so filling in a null answer does
            // not write an empty string back into the bean.
            editText.setText(it.answer ?: "")
            val watcher = AnswerWatcher(it)
            editText.addTextChangedListener(watcher)
            editText.tag = watcher
        }
    }

    private class AnswerWatcher(private val bean: NoteExamQuestionBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable sets answer to null.
            bean.answer = s?.toString()
        }
    }
}
