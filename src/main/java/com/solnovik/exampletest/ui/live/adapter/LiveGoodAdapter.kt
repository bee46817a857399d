/*
 * Binds LiveGoodBean rows into a course-list item layout. convert fills each recycled row from one
 * bean, choosing the tag, buy button, status block and footer views from the bean's fields and the
 * isMine flag. changePayStatus and countDown do not touch any views themselves. Both end in
 * notifyDataSetChanged, so every visible row is rebound through convert. A row only gets the state
 * that convert sets for it, so any view a branch leaves untouched keeps whatever an earlier bound
 * item put there.
 */
package com.solnovik.exampletest.ui.live.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.bean.common.TagBean
import com.solnovik.exampletest.utils.DateUtils
import com.solnovik.exampletest.widget.CourseTeacherLayout
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout
import com.solnovik.lib_common.widget.SuperButton

/**
 * list is the initial data handed to BaseQuickAdapter, while changePayStatus iterates the base
 * adapter's data rather than this property.
 */
class LiveGoodAdapter(
    var list: MutableList<LiveGoodBean>,
    val context: Context?,
    val isMine: Boolean
) :
    BaseQuickAdapter<LiveGoodBean, BaseViewHolder>(R.layout.item_livecourselist1, list) {

    /**
     * Marks every item whose goodsId matches as paid (payed = 1), so duplicate ids are all
     * updated. An empty id skips both the loop and the refresh. The refresh makes convert hide
     * btn_start on each matching row.
     */
    fun changePayStatus(goodsId: String) {
        if (goodsId.isNotEmpty()) {
            for (item in data) {
                if (item.goodsId == goodsId) {
                    item.payed = 1
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: LiveGoodBean) {
        // The font is loaded from assets again on every bind. When context is null, the safe call
        // passes null as the asset manager.
        val typeface = Typeface.createFromAsset(context?.assets, "DIN_Alternate_Bold.ttf")
        val tagChoice = ArrayList<TagBean>()
        // Only labelName feeds the tag list, so it holds zero or one tag. With none, the flow
        // layout is hidden instead of being given an empty adapter.
        if (!TextUtils.isEmpty(item.labelName)) {
            tagChoice.add(TagBean(item.labelName))
        }

        val tagAdapter = CourseTagAdapter(tagChoice)
        if (tagChoice.size == 0) {
            helper.itemView.findViewById<TagFlowLayout>(R.id.fl_tag).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.fl_tag).visibility = View.VISIBLE
            helper.itemView.findViewById<TagFlowLayout>(R.id.fl_tag).adapter = tagAdapter
        }

        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tv_price).typeface = typeface
        // Only 0 and 1 are handled. Any other payed value leaves btn_start with the visibility a
        // previously bound item gave this recycled row.
        if (item.payed == 1) {
            helper.itemView.findViewById<SuperButton>(R.id.btn_start).visibility = View.GONE
        } else if (item.payed == 0) {
            helper.itemView.findViewById<SuperButton>(R.id.btn_start).visibility = View.VISIBLE
        }

        helper.itemView.findViewById<CourseTeacherLayout>(R.id.teacherLayout).addTeacher(item.teacher)

        // Statuses 1, 2 and 4 each set the icon, status text and colour, description, card
        // background and divider colour together. Any other status leaves all of these as the
        // previous item left them.
        if (item.status == 1) {
            helper.itemView.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(R.mipmap.iv_live_time_icon)
            // For status 1 the status text is remainTime exactly as stored, with no formatting
            // applied here.
            helper.itemView.findViewById<TextView>(R.id.tv_status).text = item.remainTime
            helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ffff6300"))
            helper.itemView.findViewById<TextView>(R.id.tv_desc).text = "课程安排:${DateUtils.formatChineseDateMinute(item.startTime)}"
            helper.itemView.findViewById<ConstraintLayout>(R.id.constraintlayout)
                .setBackgroundResource(R.drawable.white_rounded_8_bg)
            helper.getView<View>(R.id.view_line).setBackgroundColor(helper.itemView.context.resources.getColor(R.color.grayShadowEF))
        } else if (item.status == 2) {
            helper.itemView.findViewById<TextView>(R.id.tv_status).text = "正在直播中"
            helper.itemView.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(R.mipmap.iv_living_icon)
            helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ff0078ff"))
            helper.itemView.findViewById<TextView>(R.id.tv_desc).text = "课程安排:${DateUtils.formatChineseDateMinute(item.startTime)}"
            helper.itemView.findViewById<ConstraintLayout>(R.id.constraintlayout)
                .setBackgroundResource(R.mipmap.item_isliving)
            helper.getView<View>(R.id.view_line).setBackgroundColor(Color.parseColor("#1a0078ff"))
        } else if (item.status == 4) {
            helper.itemView.findViewById<TextView>(R.id.tv_status).text = "直播课回放"
            helper.itemView.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(R.mipmap.iv_replay_icon)
            helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ff73828d"))
            // playDuration is divided by 1000 before formatting, so 90000 becomes 90.
            helper.itemView.findViewById<TextView>(R.id.tv_desc).text = "课程时长:${DateUtils.formatDuration((item.playDuration / 1000))}"
            helper.itemView.findViewById<ConstraintLayout>(R.id.constraintlayout)
                .setBackgroundResource(R.drawable.white_rounded_8_bg)
            helper.getView<View>(R.id.view_line).setBackgroundColor(helper.itemView.context.resources.getColor(R.color.grayShadowEF))
        }

        // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout does not
        // shift between the two modes.
        if (isMine) {
            helper.itemView.findViewById<TextView>(R.id.tv_study).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_number).visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_study).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_number).visibility = View.VISIBLE
        }
    }

    /**
     * Only rebinds every row. Unlike LiveUpdateCourseAdapter.countDown, it does not change
     * remainTime, so the status text changes only if the beans themselves were updated.
     */
    fun countDown() {
        notifyDataSetChanged()
    }
}
