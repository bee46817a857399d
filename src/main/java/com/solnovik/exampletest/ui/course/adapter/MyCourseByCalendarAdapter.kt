/*
 * Binds a mixed list of calendar course rows into four row layouts and routes their taps to
 * callbacks the host registers. The init block maps each of the four view types to a layout, and
 * convert fills views by the holder's view type, so a bean's item type decides both the layout and
 * the binding branch. Course rows pass their position and bean to the OnButtonClickListener, while
 * the title row of the all-courses section signals the OnScreenClickListener. Both listeners are
 * optional and set after construction, and taps that arrive while one is unset are dropped.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.MyCourseByCalendarBean
import com.solnovik.exampletest.widget.CourseTeacherLayout
import com.solnovik.exampletest.widget.textview.DINTextView
import com.solnovik.lib_common.widget.SuperButton
import com.solnovik.lib_common.widget.SuperTextView

class MyCourseByCalendarAdapter(list: MutableList<MyCourseByCalendarBean>) :
    BaseMultiItemQuickAdapter<MyCourseByCalendarBean, BaseViewHolder>(list) {

    /**
     * Receives course-row taps. It stays null until setOnButtonClickListener is called, and the
     * click handlers check it before each call.
     */
    private var listener: OnButtonClickListener? = null

    /**
     * Receives taps on the all-courses title. While it is null, such taps do nothing.
     */
    private var onScreenClickListener: OnScreenClickListener? = null

    /**
     * Gets the adapter position and the bean found at that position when the tap happens.
     */
    interface OnButtonClickListener {
        fun onClick(position: Int, data: MyCourseByCalendarBean)
    }

    interface OnScreenClickListener {
        fun onClick()
    }

    /**
     * Registers a layout for each view type. A bean whose type is not registered here has no
     * layout to inflate.
     */
    init {
        addItemType(
            MyCourseByCalendarBean.TYPE_TITLE_CURRENDDAY,
            R.layout.item_my_course_title_currentday
        )
        addItemType(MyCourseByCalendarBean.TYPE_COURSE_CURRENDAY, R.layout.item_my_course_currentday)
        addItemType(MyCourseByCalendarBean.TYPE_TITLE_ALL, R.layout.item_my_course_title_all)
        addItemType(MyCourseByCalendarBean.TYPE_COURSE_ALL, R.layout.item_my_course_all)
    }

    fun changeCourseType(status: Int) {

    }

    /**
     * Runs for every bound or rebound row. A title row for the current day matches no branch, so
     * its layout is shown without data.
     */
    override fun convert(helper: BaseViewHolder, bean: MyCourseByCalendarBean?) {
        when (helper.itemViewType) {
            MyCourseByCalendarBean.TYPE_COURSE_CURRENDAY -> {
                helper.itemView.findViewById<DINTextView>(R.id.tv_live_date).text = bean?.date
                helper.itemView.findViewById<TextView>(R.id.tv_live_name).text = bean?.name
                helper.itemView.findViewById<TextView>(R.id.tv_live_from).text =
                    bean?.introduction
                helper.itemView.findViewById<CourseTeacherLayout>(R.id.ll_live_teacher).addTeachers(bean?.teachers)
                // Only statuses 1, 2 and 4 set a background. Any other value, including null,
                // leaves the image with whatever background it already had.
                when (bean?.status) {
                    1 -> helper.itemView.findViewById<ImageView>(R.id.btn_live_start)
                        .setBackgroundResource(R.mipmap.btn_my_couse_waiting)
                    2 -> helper.itemView.findViewById<ImageView>(R.id.btn_live_start)
                        .setBackgroundResource(R.mipmap.btn_my_course_live)
                    4 -> helper.itemView.findViewById<ImageView>(R.id.btn_live_start)
                        .setBackgroundResource(R.mipmap.btn_my_course_back)
                }
                // The listener is replaced on each bind. It looks the bean up by
                // helper.adapterPosition at tap time instead of capturing bean, so after the list
                // shifts the callback gets the row's current item.
                helper.itemView.findViewById<ImageView>(R.id.btn_live_start)
                    .setOnClickListener(object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            if (listener != null) {
                                listener!!.onClick(
                                    helper.adapterPosition,
                                    data[helper.adapterPosition]
                                )
                            }
                        }
                    })
            }

            MyCourseByCalendarBean.TYPE_COURSE_ALL -> {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = bean?.name

                helper.itemView.findViewById<TextView>(R.id.tv_introduction).text =
                    Html.fromHtml(bean?.introduction)

                // Any type other than COURSE_TYPE_WRITE, null included, gets the second label.
                if (bean?.type == MyCourseByCalendarBean.COURSE_TYPE_WRITE) {
                    helper.itemView.findViewById<SuperTextView>(R.id.tv_tag).text = "笔试"
                } else {
                    helper.itemView.findViewById<SuperTextView>(R.id.tv_tag).text = "面试"
                }
                helper.itemView.findViewById<CourseTeacherLayout>(R.id.ll_teacher).addTeachers(bean?.teachers)

                helper.itemView.findViewById<SuperButton>(R.id.btn_start)
                    .setOnClickListener(object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            if (listener != null) {
                                listener!!.onClick(
                                    helper.adapterPosition,
                                    data[helper.adapterPosition]
                                )
                            }
                        }
                    })
            }

            // The bean's name serves as the section heading text, and tapping it calls the screen
            // listener with no arguments.
            MyCourseByCalendarBean.TYPE_TITLE_ALL -> {
                helper.itemView.findViewById<TextView>(R.id.tv_type).text = bean?.name
                helper.itemView.findViewById<TextView>(R.id.tv_type).setOnClickListener(object :
                    View.OnClickListener {
                    @SingleClick
                    override fun onClick(v: View?) {
                        if (onScreenClickListener != null) {
                            onScreenClickListener!!.onClick()
                        }
                    }
                })
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.listener = listener
    }

    fun setOnScreenClickListener(listener: OnScreenClickListener) {
        this.onScreenClickListener = listener
    }
}
