/*
 * Two-button prompt with a fixed 280 dp width, where each button runs its optional callback with
 * the dialog and then closes it.
 */
package com.solnovik.exampletest.ui.exam.dialog

import android.app.Dialog
import android.content.Context
import com.solnovik.exampletest.R
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import com.solnovik.exampletest.utils.MediaViewUtils
import kotlinx.android.synthetic.main.dialog_wrong_question_buster.*

class WrongQuestionBusterDialog constructor(context: Context, val cancelListener: ((dialog:Dialog)->Unit)?=null, val confirmListener: ((dialog:Dialog)->Unit)?=null) :
    BaseCustomDialog(context) {

    init {

        setBackgroundRes(R.color.transparent)
    }

    override fun initEvent() {
        val window = window
        // Throws if the dialog has no window. The dp width is converted to pixels and written back
        // so the new attributes take effect.
        val attributes = window!!.attributes
        attributes.width = MediaViewUtils.dipToPx(280F)
        window.attributes = attributes

        // The callback runs before dismiss, so it still gets an open dialog. A null callback just
        // closes it.
        sb_cancel.setOnClickListener {
            cancelListener?.invoke(this)
            dismiss()
        }
        sb_confirm.setOnClickListener {
            confirmListener?.invoke(this)
            dismiss()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_wrong_question_buster
    }

}
