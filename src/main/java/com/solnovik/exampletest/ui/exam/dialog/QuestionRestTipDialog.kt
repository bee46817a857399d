/*
 * Shows a rest tip on a transparent background, with msg parsed as HTML into its single text view.
 */
package com.solnovik.exampletest.ui.exam.dialog

import android.content.Context
import android.text.Html
import com.solnovik.exampletest.R
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import kotlinx.android.synthetic.main.dialog_question_rest_tip.*

/**
 * 考试休息提示, msg 为 HTML 文本
 */
class QuestionRestTipDialog(context: Context, val msg:String) :
    BaseCustomDialog(context) {

    init {

        setBackgroundRes(R.color.transparent)
    }

    override fun initEvent() {
        // Markup in msg is rendered as styled text, not shown literally.
        tv_rest_msg.text = Html.fromHtml(msg)
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_question_rest_tip
    }

}
