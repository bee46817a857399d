/*
 * Binds LiveCourseList rows into the same item layout as LiveGoodAdapter, adding price display and
 * string status codes. convert builds the tags, a styled price or a bought label, the status block
 * and the isMine footer from each course. countDown drives the timer: it lowers every course's
 * remainTime by 1000 and rebinds all rows, so the countdown text produced in convert advances with
 * each call. Any view a branch does not set keeps the value from the item bound before it on that
 * recycled row.
 */
package com.solnovik.exampletest.ui.live.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.TagBean
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.DateUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout

class LiveUpdateCourseAdapter(
    var list: MutableList<LiveCourseList>,
    val context: Context?,
    val isMine: Boolean
) :
    BaseQuickAdapter<LiveCourseList, BaseViewHolder>(R.layout.item_livecourselist1, list) {
    override fun convert(helper: BaseViewHolder, item: LiveCourseList) {
        val typeface = Typeface.createFromAsset(context?.assets, "DIN_Alternate_Bold.ttf")
        val tagChoice = ArrayList<TagBean>()
        // The group-buy tag is added before the label, so when both apply it appears first in the
        // flow layout.
        if (item.type_ == 2) {
            tagChoice.add(TagBean("团购优惠"))
        }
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

        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.title_
        // number is shown followed by a purchased-count suffix, e.g. 12 gives "12人已购买".
        helper.itemView.findViewById<TextView>(R.id.tv_number).setText(item.number.toString() + "人已购买")
        helper.itemView.findViewById<TextView>(R.id.tv_price).typeface = typeface
        // tvgroup is the formatted group price plus a trailing dash. The builder is appended to
        // only in the type_ 2 branch, giving the group price, a dash, then the normal price.
        var tvgroup: String = StringUtils.formatTrimmedPercentage(item.group_price_.toFloat()) + "-"
        var stringBuilder = StringBuilder(tvgroup)
        var tvPrice: String = StringUtils.formatTrimmedPercentage(item.price_.toFloat())
        // A null or empty isPay, or any value other than "0" or "1", skips every price change,
        // leaving the text and size an earlier item set.
        if (!TextUtils.isEmpty(item.isPay)) {
            if (item.isPay == "0") {
                // This GONE does not last. The isMine block at the end sets tv_price to INVISIBLE
                // or VISIBLE on every bind, so rows where isMine is false still show this price.
                helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
                if (item.type_ == 2) {
                    // Both price variants pass the ¥ sign and the amount text to buildStyledText
                    // with the same colour, the sign at size 14 and the amount at 20.
                    helper.itemView.findViewById<TextView>(R.id.tv_price).text =
                        StringUtils.buildStyledText(
                            "¥",
                            "#FD5E02",
                            14,
                            stringBuilder.append(tvPrice).toString(),
                            "#FD5E02",
                            20,
                            false
                        )
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_price).text =
                        StringUtils.buildStyledText(
                            "¥",
                            "#FD5E02",
                            14,
                            tvPrice,
                            "#FD5E02",
                            20,
                            false
                        )
                }
            } else if (item.isPay == "1") {
                helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
                // The 16sp size set here is never reset by the unpaid branch above, so it stays on
                // a recycled TextView later bound to an unpaid course.
                helper.itemView.findViewById<TextView>(R.id.tv_price).text = "已购"
                helper.itemView.findViewById<TextView>(R.id.tv_price).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
        // Status codes here are strings and differ from LiveGoodAdapter's: "2" is the countdown,
        // "3" is live and "1" is replay. Other values leave the status views unchanged.
        if (item.status == "2") {
            helper.itemView.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(R.mipmap.iv_live_time_icon)
            // remainTime, which countDown lowers, is passed to formatDayHourMinute and inserted
            // into the countdown sentence, so each countDown call refreshes this text.
            helper.itemView.findViewById<TextView>(R.id.tv_status).setText(String.format("距离直播倒计时%s", DateTimeUtils.formatDayHourMinute(item.remainTime)))
            helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ffff6300"))
            helper.itemView.findViewById<TextView>(R.id.tv_desc).setText("课程安排:${DateUtils.formatChineseDateMinute(item.start_time)}")
            helper.itemView.findViewById<ConstraintLayout>(R.id.constraintlayout)
                .setBackgroundResource(R.drawable.white_rounded_8_bg)
            helper.getView<View>(R.id.view_line).setBackgroundColor(helper.itemView.context.resources.getColor(R.color.grayShadowEF))
        } else if (item.status == "3") {
            helper.itemView.findViewById<TextView>(R.id.tv_status).text = "正在直播中"
            helper.itemView.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(R.mipmap.iv_living_icon)
            helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ff0078ff"))
            helper.itemView.findViewById<TextView>(R.id.tv_desc).setText("课程安排:${DateUtils.formatChineseDateMinute(item.start_time)}")
            helper.itemView.findViewById<ConstraintLayout>(R.id.constraintlayout)
                .setBackgroundResource(R.mipmap.item_isliving)
            helper.getView<View>(R.id.view_line).setBackgroundColor(Color.parseColor("#1a0078ff"))
        } else if (item.status == "1") {
            helper.itemView.findViewById<TextView>(R.id.tv_status).text = "直播课回放"
            helper.itemView.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(R.mipmap.iv_replay_icon)
            helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ff73828d"))
            // playback_length is divided by 1000 before formatting, e.g. 3600000 gives 3600.
            helper.itemView.findViewById<TextView>(R.id.tv_desc).setText("课程时长:${DateUtils.formatDuration(item.playback_length / 1000)}")
            helper.itemView.findViewById<ConstraintLayout>(R.id.constraintlayout)
                .setBackgroundResource(R.drawable.white_rounded_8_bg)
            helper.getView<View>(R.id.view_line).setBackgroundColor(helper.itemView.context.resources.getColor(R.color.grayShadowEF))
        }

        // When isMine is true, price and buyer count are hidden and tv_study is shown. INVISIBLE
        // keeps their layout space so the row does not shift.
        if (isMine) {
            helper.itemView.findViewById<TextView>(R.id.tv_study).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_number).visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_study).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_number).visibility = View.VISIBLE
        }
    }

    fun countDown() {
        // Subtracts 1000 from every course, including those not in countdown status, with no lower
        // bound: 2500 becomes 1500, then 500, then -500.
        for (item in data) {
            item.remainTime = item.remainTime - 1000
        }
        // The full refresh reruns convert for every row, so rows with status "2" show the new
        // remaining time.
        notifyDataSetChanged()
    }
}
