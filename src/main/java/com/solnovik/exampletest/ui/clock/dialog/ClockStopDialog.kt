/*
 * Shows a fixed-width dialog that the back key and outside taps cannot close. Each of its two
 * buttons closes the dialog and then runs the callback set for that button, if any. Callers
 * register the continue and exit callbacks through the setters before the user taps, and a
 * callback set later replaces the earlier one.
 */
package com.solnovik.exampletest.ui.clock.dialog

import android.content.Context
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.ui.dialog.BaseCustomDialog
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.widget.SuperButton

/**
 * 计时中途退出的确认：继续计时或放弃退出
 */
class ClockStopDialog(context: Context) : BaseCustomDialog(context) {

    private var continueListener: (() -> Unit)? = null
    private var exitListener: (() -> Unit)? = null

    init {
        // Only the two buttons close it.
        setCancelable(false)
        setBackgroundRes(R.drawable.bg_white_radius_12)
    }

    override fun getLayoutID(): Int = R.layout.dialog_clock_stop

    fun setOnContinueListener(listener: () -> Unit) {
        continueListener = listener
    }

    fun setOnExitListener(listener: () -> Unit) {
        exitListener = listener
    }

    override fun initEvent() {
        findViewById<SuperButton>(R.id.sb_continue).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // Dismissing first means the callback runs after this dialog has already been
                // asked to close.
                dismiss()
                continueListener?.invoke()
            }
        })
        findViewById<SuperButton>(R.id.sb_exit).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                dismiss()
                exitListener?.invoke()
            }
        })
        // Fixes the window width at 283 dp, converted to pixels. With a null window the safe calls
        // skip the change.
        val lp = window?.attributes
        lp?.width = MediaViewUtils.dipToPxInt(283)
        window?.attributes = lp
    }
}
