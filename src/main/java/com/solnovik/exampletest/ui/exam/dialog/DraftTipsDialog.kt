/*
 * Shows the draft tips layout as a full-ratio dialog on a transparent background, and its confirm
 * image is the only control, which simply dismisses it.
 */
package com.solnovik.exampletest.ui.exam.dialog

import android.content.Context
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import kotlinx.android.synthetic.main.dialog_draft_tips.*

/**
 * 草稿点用弹窗
 */
class DraftTipsDialog(context: Context) : BaseCustomDialog(context) {

    init {
        setWidthRatio(1.0F)
        setHeightRatio(1.0F)
        setBackgroundColorRes(R.color.transparent)
    }

    override fun getLayoutID(): Int = R.layout.dialog_draft_tips

    override fun initEvent() {
        iv_confirm.setOnClickListener { v: View? ->
            dismiss()
        }
    }
}
