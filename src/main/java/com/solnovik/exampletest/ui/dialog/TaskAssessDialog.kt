/*
 * Shows a fixed-width dialog in which the user gives a task a star rating and an optional comment,
 * and passes the result to the listener set through setOnButtonClickListener. Cancel tells the
 * listener and then closes the dialog. Confirm checks the rating first and hands over the stars
 * and the comment, but does not close the dialog itself.
 */
package com.solnovik.exampletest.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.lib_common.widget.SuperButton

/**
 *@description：任务评价
 */

class TaskAssessDialog(context: Context) : BaseCustomDialog(context) {

    /**
     * Optional: if it is null, cancel still closes the dialog and confirm does nothing after the
     * rating check.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    override fun getLayoutID(): Int {
        return R.layout.dialog_task_assess
    }

    override fun initEvent() {
        findViewById<SuperButton>(R.id.sb_cancel).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // The listener runs before dismiss, so it gets the dialog while it is still
                // showing.
                buttonClickListener?.onCancel(this@TaskAssessDialog)
                dismiss()
            }
        })
        findViewById<SuperButton>(R.id.sb_confirm).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // The rating is truncated to an int, so a value such as 0.5 becomes 0 and is
                // rejected with a toast.
                if (findViewById<RatingBar>(R.id.rb_task).rating.toInt() == 0) {
                    ToastUtils2.showToast("请给自己打星")
                } else {
                    buttonClickListener?.onConfirm(
                        this@TaskAssessDialog,
                        findViewById<RatingBar>(R.id.rb_task).rating.toInt(),
                        findViewById<EditText>(R.id.et_comment).text.toString()
                    )
                }
            }
        })
        // The width is set to 283 dp, converted to pixels, in the window attributes.
        var windowManager = getWindow()?.getAttributes()
        windowManager?.width = MediaViewUtils.dipToPxInt(283)
        getWindow()?.setAttributes(windowManager)

    }

    /**
     * onConfirm must be implemented, while onCancel does nothing unless it is overridden.
     */
    abstract class OnButtonClickListener {
        abstract fun onConfirm(dialog: Dialog, star: Int,comment:String)
        open fun onCancel(dialog: Dialog) {}
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }

    init {
        setBackgroundColorRes(R.color.transparent)
    }
}
