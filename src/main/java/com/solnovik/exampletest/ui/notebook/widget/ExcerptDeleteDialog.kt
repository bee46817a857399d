/*
 * Shows a full-width confirmation dialog pinned to the bottom of the screen, with delete and
 * cancel actions. Cancel only dismisses it. Delete only forwards to the callback set through
 * setCallback, and the dialog stays open.
 */
package com.solnovik.exampletest.ui.notebook.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.solnovik.exampletest.R

class ExcerptDeleteDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * While this is null, tapping delete does nothing.
     */
    private var callback: CallBack? = null
    lateinit var tv_delete: TextView
    lateinit var tv_cancel: TextView

    fun setCallback(mCallback: CallBack?) {
        this.callback = mCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_excerpt_delete)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        //设置窗口宽度和位置
        val dialogWindow = window
        // The layout parameters are changed and then assigned back so the window applies the new
        // width and gravity.
        val lp: WindowManager.LayoutParams = dialogWindow!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp

        // These lookups must come after setContentView, or they would find no views.
        tv_delete = findViewById(R.id.tv_delete)
        tv_cancel = findViewById(R.id.tv_cancel)

        // 取消
        tv_cancel.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        // 删除
        tv_delete.setOnClickListener(View.OnClickListener {
            // The dialog does not dismiss itself here, so the callback decides whether to close
            // it.
            callback?.delete()
        })
    }

    interface CallBack {
        fun delete()
    }
}
