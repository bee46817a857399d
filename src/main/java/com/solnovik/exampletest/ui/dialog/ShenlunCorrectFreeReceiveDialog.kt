/*
 * Shows a non-cancelable dialog on a transparent background, where the receive image hands the
 * dialog to onReceiveListener and the close image dismisses it.
 */
package com.solnovik.exampletest.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.solnovik.exampletest.R

/**
 * 申论批改免费领取弹窗
 */
class ShenlunCorrectFreeReceiveDialog(context: Context) : BaseCustomDialog(context) {

    var onReceiveListener : ((Dialog) -> Unit)? = null

    init {
        setBackgroundRes(R.color.transparent)
        setCancelable(false)
    }

    override fun initEvent() {

        // Receiving does not dismiss; the listener gets the dialog so it can close it itself.
        findViewById<ImageView>(R.id.iv_receive_btn).setOnClickListener {
            onReceiveListener?.invoke(this)
        }
        findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_shenlun_correct_free_receive
    }
}
