/*
 * Shows a drop-down panel of three course filters, preselects the one whose code equals status,
 * and reports a chosen filter as ALL, WRITE or INTERVIEW. The constructor inflates the layout,
 * routes every clickable view to onClick and wraps the view in a CustomPopWindow. Callers then set
 * their listeners and call showAsDropDown. A choice notifies the item listener before closing,
 * while a background tap only closes the panel.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnovik.exampletest.R
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow
import kotlinx.android.synthetic.main.popup_my_course_screen.view.*

class MyCourseScreenPopupWindow (context: Context,status: Int) : View.OnClickListener {
    private var screenView: View = LayoutInflater.from(context).inflate(R.layout.popup_my_course_screen, null)
    private var popupWindow: CustomPopWindow? = null
    private var itemClickListener: OnItemClickListener? = null

    companion object {
        val ALL = 0
        val WRITE = 1
        val INTERVIEW = 2
    }

    init {
        // A status outside 0 to 2 selects no item. Clicks never change the selection, so showing
        // another choice as selected needs a new instance.
        screenView.st_course_all.isSelected = status == ALL
        screenView.st_course_write.isSelected = status == WRITE
        screenView.st_course_interview.isSelected = status == INTERVIEW
        screenView.st_course_all.setOnClickListener(this)
        screenView.st_course_interview.setOnClickListener(this)
        screenView.st_course_write.setOnClickListener(this)
        screenView.bg_view.setOnClickListener(this)
        popupWindow = CustomPopWindow.Builder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .contentView(screenView)
                .focusable(false)
                .outsideTouchable(false)
                .create()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        // This reaches through to the wrapped window, so the listener fires on every dismissal,
        // including the ones triggered in onClick.
        popupWindow?.popupWindow?.setOnDismissListener { listener.invoke() }
    }

    fun showAsDropDown(parent: View, x: Int, y: Int, gravity: Int) {
        popupWindow?.showAsDropDown(parent, x, y, gravity)
    }

    // The item listener is read at click time, so it may be set after construction. If none is
    // set, a choice still closes the panel.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.st_course_all -> {
                itemClickListener?.onClick(ALL)
                popupWindow?.dismiss()
            }
            R.id.st_course_write -> {
                itemClickListener?.onClick(WRITE)
                popupWindow?.dismiss()
            }
            R.id.st_course_interview -> {
                itemClickListener?.onClick(INTERVIEW)
                popupWindow?.dismiss()
            }
            R.id.bg_view -> {
                popupWindow?.dismiss()
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onClick(status: Int)
    }
}
