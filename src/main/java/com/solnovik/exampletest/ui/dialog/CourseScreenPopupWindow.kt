/*
 * Builds a full-width, non-focusable drop-down panel that lists CourseScreenBean options in a
 * three-column grid. The view is inflated once at construction, and init wires the adapter and the
 * window. Callers then supply items with setData, register callbacks, and show the panel anchored
 * to a view. Tapping an item marks it selected, reports its position and bean to the registered
 * listener, and closes the panel. Tapping the background view also closes it.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.CourseScreenBean
import com.solnovik.exampletest.ui.dialog.adapter.PopupCourseScreenAdapter
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow

class CourseScreenPopupWindow(context: Context) {

    private var mScreenView: View = LayoutInflater.from(context).inflate(R.layout.popup_course_screen, null)

    private var mRvScreenList: RecyclerView? = mScreenView.findViewById(R.id.rv_screen_list)
    private var mBgView: View? = mScreenView.findViewById(R.id.v_screen)

    private var mAdapter: PopupCourseScreenAdapter? = null
    private var mPopWindow: CustomPopWindow? = null

    private var mAdapterItemClickListener: ((position: Int, tab: CourseScreenBean) -> Unit)? = null


    init {
        // The background view fills the panel area outside the list, so tapping it acts as an
        // explicit close because outside touches are disabled on the window.
        mBgView?.setOnClickListener {
            //点击列表的空白区域
            mPopWindow?.dismiss()
        }


        mRvScreenList?.layoutManager = GridLayoutManager(context, 3)
        mAdapter = PopupCourseScreenAdapter()
        // The clicked bean is read from the adapter's current data with !!, so an item click
        // relies on setData having supplied a non-null list.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.setSelectedPosition(position)
            mAdapterItemClickListener?.invoke(position, mAdapter?.data!![position])
            mPopWindow?.dismiss()
        }

        mRvScreenList?.adapter = mAdapter



        // Focusable and outside-touchable are both false, so touches outside the panel neither
        // close it nor are blocked. It closes only through the handlers above or through a caller.
        mPopWindow = CustomPopWindow.Builder(context)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setView(mScreenView)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .create()

    }

    fun isShowing():Boolean{
        return mPopWindow?.isShowing() ?: false
    }


    fun setData(list: List<CourseScreenBean>?){
        mAdapter?.setNewData(list)
    }

    fun setOnAdapterItemClickListener(listener: (position: Int, tab: CourseScreenBean) -> Unit){
        mAdapterItemClickListener = listener
    }


    fun setOnDismissListener(listener: () -> Unit){
        // This sets the listener on the wrapped PopupWindow, so a later call replaces an earlier
        // one.
        mPopWindow?.popupWindow?.setOnDismissListener{ listener() }
    }


    fun showAsDropDown(parent:View, x:Int, y:Int, gravity:Int){
        mPopWindow?.showAsDropDown(parent,x,y,gravity)
    }
}
