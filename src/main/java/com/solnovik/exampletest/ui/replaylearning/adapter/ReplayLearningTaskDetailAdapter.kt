/*
 * Renders a replay-learning task detail list with four row layouts (course, test, question, essay
 * record) keyed by the item type. The convert method branches on viewType and fills each layout
 * differently. Some shared fields are reused per type: playDuration is a course length or a
 * question count, and rate is a completed count or a display string. Course rows expose two child
 * clicks for the hosting screen.
 */
package com.solnovik.exampletest.ui.replaylearning.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.calendar.CalendarUtils
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ReplayLearningTaskDetailBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils

class ReplayLearningTaskDetailAdapter :
    BaseMultiItemQuickAdapter<ReplayLearningTaskDetailBean, BaseViewHolder>(mutableListOf()) {
    /**
     * Maps type numbers to layouts for BaseMultiItemQuickAdapter. The convert method switches on
     * viewType, so that value must match the type that chose the layout, or views looked up by id
     * may be missing.
     */
    init {
        addItemType(1, R.layout.item_replay_learning_detail_course)
        addItemType(3, R.layout.item_replay_learning_detail_question)
        addItemType(2, R.layout.item_replay_learning_detail_test)
        addItemType(4, R.layout.item_replay_learning_detail_essay)
    }
    override fun convert(holder: BaseViewHolder, bean: ReplayLearningTaskDetailBean?) {
        bean?.let {
            when (it.viewType) {
                1 -> {
                    // contentType 1 gets the write icon; any other contentType gets the interview
                    // icon.
                    holder.setText(
                        R.id.tv_name, StringUtils.prependIcon(
                            mContext, bean.name,
                            if (bean.contentType == 1) R.mipmap.icon_replay_learning_course_write else R.mipmap.icon_replay_learning_course_interview
                        )
                    )
                    // The feedback dot is shown only when reviewStatus is 2. It is set in both
                    // branches so recycled rows reset.
                    if (bean.reviewStatus == 2)
                        holder.setVisible(R.id.v_feedback_point, true) else holder.setVisible(R.id.v_feedback_point, false)
                    // type 1 is labelled recorded. Otherwise a null or blank recordId means live
                    // and any other recordId means replay. playDuration is divided by 1000 before
                    // formatting, e.g. 125000 becomes 125 seconds.
                    if (bean.type == 1) {
                        holder.setText(
                            R.id.tv_desc, "录播课 | 课程时长：${
                                DateTimeUtils.formatMinuteSecond(bean.playDuration.toLong() / 1000)
                            }"
                        )
                    } else {
                        if (bean.recordId.isNullOrBlank()) {
                            holder.setText(
                                R.id.tv_desc, "直播课"
                            )
                        } else {
                            holder.setText(
                                R.id.tv_desc, "回放课 | 课程时长：${
                                    DateTimeUtils.formatMinuteSecond(bean.playDuration.toLong() / 1000)
                                }"
                            )
                        }
                    }
                    // The finish label is the same red markup for every course row, whatever the
                    // bean holds.
                    var htmlStr = String.format("<font color=\"#D13C3E\">已完成" + "</font>")
                    holder.setText(R.id.tv_course_finish, Html.fromHtml(htmlStr))
                    // Lets the screen react to edit-note and query-feedback taps on this row.
                    holder.addOnClickListener(R.id.sb_edit_note, R.id.fl_query_feedback)
                }
                2 -> {
                    holder.setText(R.id.tv_name, it.name)
                    // For test rows, playDuration is shown as the total question count and rate as
                    // the completed count, both in blue.
                    holder.setText(
                        R.id.tv_desc, Html.fromHtml(
                            "共<font color=\"#0078FF\">${it.playDuration}</font>题，" +
                                    "已完成<font color=\"#0078FF\">${it.rate}</font>题"
                        )
                    )
                    // Only the date part of startTime is shown.
                    holder.setText(
                        R.id.tv_date,
                        DateTimeUtils.formatWithPattern(it.startTime, "yyyy-MM-dd")
                    )
                }
                3 -> {
                    // bean.icon is passed as an image resource id.
                    holder.setImageResource(R.id.iv_icon, bean.icon)
                    holder.setText(R.id.tv_name, it.name)
                    holder.setText(R.id.tv_desc, it.rate)
                }
                4 -> {
                    // The number comes from the holder's adapter position plus one, so any rows
                    // before it, including other item types, shift the record number.
                    holder.setText(R.id.tv_index, "记录 " + (holder.adapterPosition + 1))
                    holder.setText(R.id.tv_content, it.name)
                    // Builds month-day, weekday and hour:minute from startTime, joined by single
                    // spaces.
                    holder.setText(
                        R.id.tv_date,
                        CalendarUtils.format(
                            it.startTime,
                            "MM月dd日"
                        ) + " " + CalendarUtils.formatDayOfWeek(it.startTime) + " " +
                                CalendarUtils.format(it.startTime, "HH:mm")
                    )
                }
                else -> {}
            }
        }
    }
}
