/*
 * Shows a task-expired notice that back press and outside taps cannot dismiss, so only its close
 * icon closes it. It uses a transparent background and is 279 dp wide.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.utils.MediaViewUtils

/**
 *@description：任务过期dialog
 */

class TaskExpireDialog(context: Context) : BaseCustomDialog(context) {

    override fun getLayoutID(): Int {
        return R.layout.dialog_task_expire
    }

    override fun initEvent() {
        // Because the dialog is not cancelable, the close icon below is its only exit.
        this.setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        var windowManager = getWindow()?.getAttributes()
        windowManager?.width = MediaViewUtils.dipToPxInt(279)
        getWindow()?.setAttributes(windowManager)
    }

    init {
        setBackgroundColorRes(R.color.transparent)
    }
}
