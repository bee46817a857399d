/*
 * Builds a popup for picking one of two task modes, stored in AppPrefs as 0 for strict and 1 for
 * easy. Construction inflates the layout, checkmarks the stored mode, wires both rows and only
 * then creates the popup. Tapping a row saves that mode, reports its number and title to the
 * listener and closes the popup.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.widget.common.utils.DensityUtil
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow

class TaskModelPopupWindow(context: Context) {
    private val view: View
    /**
     * This is assigned last in init, but the click handlers read it only when a row is tapped, so
     * it is already set by then.
     */
    private var popWindow: CustomPopWindow? = null
    /**
     * It is read when a row is tapped, so a listener set after construction still receives the
     * change.
     */
    private var changeTypeListener: OnChangeTypeListener? = null

    init {
        view = LayoutInflater.from(context).inflate(R.layout.popup_task_model, null)
        val taskModel = AppPrefs.getTaskModel()
        // Only 0 and 1 change the checkmarks; any other stored value leaves both as the layout
        // defines them.
        when (taskModel) {
            0 -> {
                view.findViewById<ImageView>(R.id.iv_model_strict_gou).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_model_easy_gou).visibility = View.GONE
            }
            1 -> {
                view.findViewById<ImageView>(R.id.iv_model_strict_gou).visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_model_easy_gou).visibility = View.VISIBLE
            }
        }
        view.findViewById<RelativeLayout>(R.id.rl_model_easy).setOnClickListener {
            AppPrefs.setTaskModel(1)
            changeTypeListener?.onClick(1, "宽松管理模式")
            popWindow?.dismiss()
        }
        view.findViewById<RelativeLayout>(R.id.rl_model_strict).setOnClickListener {
            AppPrefs.setTaskModel(0)
            changeTypeListener?.onClick(0, "严格管理模式")
            popWindow?.dismiss()
        }
        // The popup is 264 by 154 dp, converted to pixels, and is focusable and outside-touchable
        // with a dimmed background.
        popWindow = CustomPopWindow.Builder(context)
            .size(DensityUtil.dip2px(context, 264), DensityUtil.dip2px(context, 154))
            .setView(view)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .create()

    }

    fun showAsDropDown(parent: View, x: Int, y: Int, gravity: Int) {
        popWindow?.apply {
            this.showAsDropDown(parent, x, y, gravity)
        }
    }

    fun setOnChangeTypeListener(listener: OnChangeTypeListener) {
        this.changeTypeListener = listener
    }

    interface OnChangeTypeListener {
        fun onClick(type: Int, title: String)
    }

}
