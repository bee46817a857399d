/*
 * Shows a scratch-paper dialog whose icons are wired in onViewCreated, each to one WordPad action.
 * Undo calls goBack, next calls forward, the bin calls erase, clear calls clear, and close
 * dismisses the dialog. Instances come from newInstance, which puts token and taskQuestionId into
 * the arguments bundle under the two keys below.
 */
package com.solnovik.exampletest.ui.exam.dialog

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseDialogFragment
import com.solnovik.exampletest.widget.WordPad

/**
 * 草稿纸弹窗: a drawing pad over the question, with undo, redo, eraser and clear.
 */
class DraftDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.layout_scratch_paper

    override fun useImmersionBar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wordPad = view.findViewById<WordPad>(R.id.wordPad)
        view.findViewById<View>(R.id.iv_undo).setOnClickListener { wordPad.goBack() }
        view.findViewById<View>(R.id.iv_next).setOnClickListener { wordPad.forward() }
        view.findViewById<View>(R.id.iv_ashbin).setOnClickListener { wordPad.erase() }
        view.findViewById<View>(R.id.iv_clear).setOnClickListener { wordPad.clear() }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    companion object {

        private const val KEY_ARGUMENT_TOKEN: String = "token"
        private const val KEY_ARGUMENT_TASK_QUESTION_ID: String = "taskQuestionId"

        fun newInstance(token: String?, taskQuestionId: String?): DraftDialog {
            val dialog = DraftDialog()
            // The arguments bundle is kept and restored with the fragment, and null is accepted
            // for either value.
            dialog.arguments = Bundle().apply {
                putString(KEY_ARGUMENT_TOKEN, token)
                putString(KEY_ARGUMENT_TASK_QUESTION_ID, taskQuestionId)
            }
            return dialog
        }
    }
}
