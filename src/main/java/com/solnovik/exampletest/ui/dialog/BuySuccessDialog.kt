/*
 * Shows a fixed-size purchase-success dialog that takes its title, description visibility and
 * dismiss callback from a Builder, and closes itself after a delay. build() hands the Builder to
 * the private constructor, so the dialog reads the Builder's values when initEvent runs. initEvent
 * posts a runnable on a Handler that calls the listener and then dismisses. onDetachedFromWindow
 * removes that runnable so it cannot fire after the dialog has left the window.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.utils.MediaViewUtils

class BuySuccessDialog private constructor(context: Context, val builder: Builder) : BaseCustomDialog(context) {

    private val autoDismissHandler = Handler()
    /**
     * This timed path is the only place in this class that invokes the Builder's listener;
     * dismissing the dialog any other way does not call it.
     */
    private val autoDismiss = Runnable { dismissWithCallback() }

    init {
        setWindowBackground(R.drawable.bg_round_white_6)
    }

    override fun onDetachedFromWindow() {
        autoDismissHandler.removeCallbacks(autoDismiss)
        super.onDetachedFromWindow()
    }

    private fun dismissWithCallback() {
        builder.getListener()?.invoke()
        dismiss()
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_title).text = builder.getTitle()
        findViewById<TextView>(R.id.tv_desc).apply {
            visibility = if (builder.isShowDesc()) View.VISIBLE else View.GONE
        }

        // Dismiss automatically after three seconds
        autoDismissHandler.postDelayed(autoDismiss, 3000)

        // Width and height are written in dp and converted to pixels, so the dialog stays 229 by
        // 164 dp on any screen density.
        val params = window?.attributes
        params?.width = MediaViewUtils.dipToPxInt(229)
        params?.height = MediaViewUtils.dipToPxInt(164)
        window?.attributes = params

    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_buy_success
    }

    class Builder {
        private var title: String? = null
        private var listener: (() -> Unit)? = null
        private var showDesc = true


        fun isShowDesc(): Boolean {
            return showDesc
        }

        fun setShowDesc(showDesc: Boolean) {
            this.showDesc = showDesc
        }

        fun getTitle(): String? {
            return title
        }

        fun getListener(): (() -> Unit)? {
            return listener
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setIsShowDesc(bool: Boolean): Builder {
            showDesc = bool
            return this
        }

        fun setSkipListener(listener: () -> Unit): Builder {
            this.listener = listener
            return this
        }

        fun build(context: Context): BuySuccessDialog {
            return BuySuccessDialog(context, this)
        }
    }

}
