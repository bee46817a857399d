/*
 * Binds MyCourseVideoBean items into video chapter rows and reports button taps through
 * OnButtonClickListener. convert fills in the number, the duration or start time, the learning
 * status text and colour, the button label and background, a mark icon and a trailing icon for the
 * last-learned item. changeLastLearning and changeMark change flags on the shared data list.
 * changeMark refreshes every row, while changeLastLearning only refreshes the previously flagged
 * row, so the caller has to refresh the new position itself.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.widget.textview.DINTextView

/**
 * 课程详情视频章节
 */
class MyCourseDetailVideoAdapter :
    BaseQuickAdapter<MyCourseVideoBean, BaseViewHolder>(R.layout.item_my_course_video) {

    /**
     * Read only when the button is tapped, so it may be set after rows are bound; while it is
     * null, taps do nothing.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onClick(position: Int, data: MyCourseVideoBean)
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, bean: MyCourseVideoBean?) {
        // The number is the row index plus one, so index 0 shows "01" and index 9 shows "10".
        var currentPos = helper.adapterPosition
        currentPos++
        if (currentPos < 10) {
            helper.itemView.findViewById<DINTextView>(R.id.tv_position).text = "0${currentPos}"
        } else {
            helper.itemView.findViewById<DINTextView>(R.id.tv_position).text = "${currentPos}"
        }

        // currentPos is already one-based, so it is compared with data.size directly to find the
        // last row.
        if (currentPos == data.size) {
            helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
        }
        // A videoType of 1, or any other type with status 4, shows playDuration divided by 1000,
        // so 125000 passes 125 to formatMinuteSecond. Every other case shows startTime, falling
        // back to 0 when the bean is null.
        if (bean?.videoType == 1) {
            helper.itemView.findViewById<TextView>(R.id.tv_induction).text =
                "课程时长：" + DateTimeUtils.formatMinuteSecond(bean.playDuration / 1000)
        } else {
            if (bean?.status == 4) {
                helper.itemView.findViewById<TextView>(R.id.tv_induction).text =
                    "课程时长：" + DateTimeUtils.formatMinuteSecond(bean.playDuration / 1000)
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_induction).text =
                    "开始时间：" + DateTimeUtils.formatDateMinute(bean?.startTime ?: 0)
            }
        }
        //学习状态
        var buttonState = "进入学习"
        // When learningStatus is null or outside 0 to 2, buttonState keeps "进入学习" and
        // tv_study_status keeps whatever text and colour the recycled view had.
        when (bean?.learningStatus) {
            0 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_study_status).text = "未学习"
                helper.itemView.findViewById<TextView>(R.id.tv_study_status).setTextColor(Color.parseColor("#FF2C29"))
                // In mark mode the label depends only on isMarkLearned, where 1 gives "已标记",
                // whatever the status; outside mark mode the status picks the label.
                if (!bean.isMarkButton) {
                    buttonState = "进入学习"
                } else {
                    buttonState = if (bean.isMarkLearned == 1) "已标记" else "标记已学"
                }
            }
            1 -> {
                // The rate is appended as-is, so 40 shows "观看至40%".
                helper.itemView.findViewById<TextView>(R.id.tv_study_status).text =
                    "观看至" + bean.learningProgressRate + "%"
                helper.itemView.findViewById<TextView>(R.id.tv_study_status).setTextColor(Color.parseColor("#252C35"))

                if (!bean.isMarkButton) {
                    buttonState = "继续学习"
                } else {
                    buttonState = if (bean.isMarkLearned == 1) "已标记" else "标记已学"
                }
            }
            2 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_study_status).text = "已学习"
                helper.itemView.findViewById<TextView>(R.id.tv_study_status).setTextColor(Color.parseColor("#22D627"))

                if (!bean.isMarkButton) {
                    buttonState = "进入学习"
                } else {
                    buttonState = if (bean.isMarkLearned == 1) "已标记" else "标记已学"
                }
            }
        }
        //标记icon
        helper.itemView.findViewById<Button>(R.id.btn_start).text =
            buttonState
        // The drawable is set or cleared on every bind so a recycled row never keeps another
        // item's mark icon.
        if (bean != null && bean.isMarkLearned == 1) {
            helper.itemView.findViewById<TextView>(R.id.tv_study_status)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_course_biaoji,
                    0, 0, 0
                )
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_study_status)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0, 0, 0
                )
        }
        //是否可标记
        if (bean != null && bean.isMarkButton) {
            // In mark mode, markable 1 shows the mark background; any other value hides the button
            // with INVISIBLE, so its space in the layout is kept.
            if (bean?.markable == 1) {
                helper.itemView.findViewById<Button>(R.id.btn_start)
                    .setBackgroundResource(R.drawable.btn_start_mark)
                helper.itemView.findViewById<Button>(R.id.btn_start).visibility = View.VISIBLE
            } else {
                //凌空的
                helper.itemView.findViewById<Button>(R.id.btn_start).visibility = View.INVISIBLE
            }
        } else {
            //原始
            helper.itemView.findViewById<Button>(R.id.btn_start)
                .setBackgroundResource(R.drawable.btn_start)
            // Outside mark mode the original background is restored, undoing a mark background
            // left by a recycled row.
            helper.itemView.findViewById<Button>(R.id.btn_start).visibility = View.VISIBLE
        }

        //最新观看icon
        when (bean?.lastLearning) {
            // lastLearning 0 shows the plain name and 1 adds the trailing icon; other values leave
            // the previous text in place.
            0 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_video_name).text = bean.name
            }
            1 -> {
                addLastLearnStatus(helper.itemView.findViewById(R.id.tv_video_name), bean.name)
            }
        }
        // 给列表项内的 Button 设置点击事件
        helper.itemView.findViewById<Button>(R.id.btn_start).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // The position is read at click time instead of bind time, so it reflects moves
                // made after the row was bound.
                buttonClickListener?.onClick(helper.adapterPosition, data[helper.adapterPosition])
            }
        })
    }

    /**
     * 添加最新观看icon
     */
    private fun addLastLearnStatus(textView: TextView, string: String) {
        // The four characters of "icon" are a placeholder that the ImageSpan replaces, and the two
        // spaces keep a gap. For "Intro", the text has length 11 and the span covers 7 to 11.
        val span = SpannableStringBuilder(string + "  icon")
        val image = ImageSpan(mContext, R.mipmap.icon_last_learn)
        span.setSpan(image, span.length - 4, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = span
    }

    /**
     * 修改最新学习
     */
    fun changeLastLearning(position: Int) {
        // A value of -1 means no item was flagged.
        var lastLearningPosition = -1
        // Every item flagged with lastLearning 1 is cleared; if several are flagged, the highest
        // index is kept.
        for (index in 0 until data.size) {
            if (data[index].lastLearning == 1) {
                data[index].lastLearning = 0
                lastLearningPosition = index
            }
        }
        //不相等，就更新上个
        if (lastLearningPosition != position && lastLearningPosition != -1) {
            notifyItemChanged(lastLearningPosition)
        }
        // The flag is set after the loop cleared the others, so position ends as the only flagged
        // item; position must be a valid index.
        data[position].lastLearning = 1
    }

    /**
     * 是否标记
     */
    fun changeMark(bool: Boolean) {
        // Every item's mode changes, so the whole list is refreshed because each row's label,
        // background and visibility depend on isMarkButton.
        data.forEach {
            it.isMarkButton = bool
        }
        notifyDataSetChanged()
    }
}
