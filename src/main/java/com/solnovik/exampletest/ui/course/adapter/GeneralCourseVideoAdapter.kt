/*
 * Binds MyCourseVideoBean items to numbered rows that share the handout layout. Each row gets a
 * zero-padded index from its adapter position, a divider except on the last row, a title and one
 * info line. When videoType is 1 and preUrl is not blank, the title is prefixed with a try-and-see
 * icon. The info line shows a duration for videoType 1 or status 4, and a start time otherwise.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.textview.DINTextView

class GeneralCourseVideoAdapter : BaseQuickAdapter<MyCourseVideoBean, BaseViewHolder>(R.layout.item_general_course_video) {

    /**
     * The drawable replaces the first four characters, "icon", through an ImageSpan. The following
     * space stays as a gap before the name.
     */
    private fun addTryIt(view : TextView, courseName : String?){
        val spanBuilder = SpannableStringBuilder("icon $courseName")
        val imageSpan = ImageSpan(mContext, R.mipmap.icon_try_and_see)
        spanBuilder.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spanBuilder
    }

    override fun convert(helper: BaseViewHolder, bean: MyCourseVideoBean?) {
        // This is 1-based, so the third row shows "03". The same value is compared with data.size
        // to find the last row.
        val position = helper.adapterPosition + 1
        if (position < 10){
            helper.itemView.findViewById<DINTextView>(R.id.tv_position).text = "0$position"
        } else {
            helper.itemView.findViewById<DINTextView>(R.id.tv_position).text = position.toString()
        }

        if (position == data.size) {
            helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
        }

        if (bean != null && bean.videoType == 1 && StringUtils.isNotBlank(bean.preUrl)) {
            addTryIt(helper.itemView.findViewById(R.id.tv_course_name), bean.name)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_course_name).text = bean?.name
        }

        if (bean != null && bean.videoType == 1) {
            // playDuration is divided by 1000 before formatting, so 125000 passes 125 to
            // formatMinuteSecond.
            helper.itemView.findViewById<TextView>(R.id.tv_introduction).text = "课程时长：" + DateTimeUtils.formatMinuteSecond(bean.playDuration / 1000)
        } else {
            // A null bean gives a null status, which is not 4, so it falls into the start-time
            // branch with 0L. The !! below is therefore only reached with a non-null bean.
            if (bean?.status != 4){
                helper.itemView.findViewById<TextView>(R.id.tv_introduction).text = "开始时间：" + DateTimeUtils.formatDateMinute(bean?.startTime ?: 0L)
            }else{
                helper.itemView.findViewById<TextView>(R.id.tv_introduction).text = "课程时长：" + DateTimeUtils.formatMinuteSecond(bean?.playDuration!! / 1000)
            }
        }
    }
}
