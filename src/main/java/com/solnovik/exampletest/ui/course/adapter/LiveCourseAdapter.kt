/*
 * Binds live-course rows in a quick-adapter list: convert fills each recycled item view with tags,
 * title, buyer count, prices and a status badge chosen by the item's status string. The isMine
 * flag, fixed at construction, then decides whether the buying-related views or the study view are
 * visible. countDown changes the adapter's data list in place by lowering each remainTime, then
 * rebinds every row, and that is how the countdown text shown for status "2" moves. The price font
 * is loaded once in init and reused on every bind.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.DateUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout

class LiveCourseAdapter(val context: Context?,val isMine: Boolean) : BaseQuickAdapter<LiveCourseList, BaseViewHolder>(R.layout.item_livecourselist) {


    /**
     * Loaded once from the app assets in init and applied to the price view on each bind, so the
     * font file is not read again for every row.
     */
    private lateinit var mTf: Typeface

    init{
        if(context!=null)
            mTf = Typeface.createFromAsset(context.assets, "DIN_Alternate_Bold.ttf")
    }

    override fun convert(helper: BaseViewHolder, list: LiveCourseList?) {

        if(list!= null){
            // A new tag adapter is set on every bind. Passing an empty list when tags are missing
            // or empty clears any tags left over from the row this recycled view showed before.
            val adapter :CourseTagAdapter =if (list.tags!=null && list.tags.size>0) CourseTagAdapter(list.tags) else CourseTagAdapter(ArrayList())
            helper.itemView.findViewById<TagFlowLayout>(R.id.fl_tag).adapter =adapter
            helper.itemView.findViewById<TextView>(R.id.tv_title).text = list.title_
            helper.itemView.findViewById<TextView>(R.id.tv_number).text = list.number.toString()+"人已购买"


            helper.itemView.findViewById<TextView>(R.id.tv_price).typeface = mTf

            // The trailing dash is part of groupPrice, so a group-buy row shows group price, dash,
            // price. For example, 9.9 and 19.9 become ¥9.9-19.9, with the ¥ passed size 14 and the
            // range size 20.
            val groupPrice =
                StringUtils.formatIntPercentage(
                    list.group_price_
                ) + "-"
            var sb = StringBuilder(groupPrice)
            val price =
                StringUtils.formatIntPercentage(
                    list.price_
                )
            if (list.type_ == 2)//拼团
                helper.itemView.findViewById<TextView>(R.id.tv_price).text =   StringUtils.buildStyledText("¥","#FD5E02",14,
                sb.append(price).toString(),"#FD5E02",20,false)
            else
                helper.itemView.findViewById<TextView>(R.id.tv_price).text =   StringUtils.buildStyledText("¥","#FD5E02",14,
               price,"#FD5E02",20,false)


            // When shown, the original price gets the strike-through paint flag, so it reads as a
            // crossed-out former price.
            if (list.o_price_ !== list.price_) {
                helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv_original_price).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                helper.itemView.findViewById<TextView>(R.id.tv_original_price).text = String.format(
                    "¥%s",
                  StringUtils.formatIntPercentage(
                        list.o_price_
                    )
                )
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.GONE
            }

            //1=直播回放,2=准备直播,3=直播中
            if (list.status == "2") {
                //准备直播
                helper.itemView.findViewById<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.iv_live_loading, 0, 0, 0)
                helper.itemView.findViewById<TextView>(R.id.tv_status).compoundDrawablePadding = MediaViewUtils.dipToPx(6f)
                // The countdown text is rebuilt from remainTime on each bind, so it changes only
                // when countDown lowers the value and rebinds.
                helper.itemView.findViewById<TextView>(R.id.tv_status).text =String.format("距离直播倒计时%s",DateTimeUtils.formatDayHourMinute(list.remainTime))
                helper.itemView.findViewById<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.bg_is_preparelive)
                helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ffff6300"))
                helper.itemView.findViewById<TextView>(R.id.tv_desc).text =
                    "课程安排:"+DateUtils.formatChineseDateMinute(list.start_time)
            } else if (list.status == "3") {
                //直播中
                helper.itemView.findViewById<TextView>(R.id.tv_status).text = "正在直播中"
                helper.itemView.findViewById<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.bg_is_living)
                helper.itemView.findViewById<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.iv_live,0,0,0)
                helper.itemView.findViewById<TextView>(R.id.tv_status).compoundDrawablePadding= MediaViewUtils.dipToPx(6f)
                helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ff0078ff"))
                helper.itemView.findViewById<TextView>(R.id.tv_desc).text =
                    "课程安排:"+DateUtils.formatChineseDateMinute(list.start_time)
            } else   if (list.status == "1") {
                //直播已结束，回放直播中
                helper.itemView.findViewById<TextView>(R.id.tv_status).text = "直播回放课"
                helper.itemView.findViewById<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.bg_is_notlive)
                helper.itemView.findViewById<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.iv_live_notlive,0,0,0)
                helper.itemView.findViewById<TextView>(R.id.tv_status).compoundDrawablePadding= MediaViewUtils.dipToPx(6f)
                helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ff73828d"))
                // playback_length is divided by 1000 before formatDuration, so 90000 becomes 90. A
                // status other than "1", "2" or "3" matches no branch, and tv_status and tv_desc
                // keep whatever text and style the recycled view last had.
                helper.itemView.findViewById<TextView>(R.id.tv_desc).text = "课程时长:"+DateUtils.formatDuration(list.playback_length/1000)
            }

        }

        // Runs after the price block, so these visibilities replace the ones set above; the original
        // price is hidden for mine rows and otherwise shown only when it differs from the price.
        if(isMine){
            // Mine rows use INVISIBLE rather than GONE, so the hidden price, count and
            // original-price views still keep their space in the layout.
            helper.itemView.findViewById<TextView>(R.id.tv_study).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_number).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.INVISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_study).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_number).visibility = View.VISIBLE
            if (list == null || list.o_price_ !== list.price_)
                helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.VISIBLE

        }

    }


    /**
     * Each call subtracts 1000 from every item's remainTime, so 5000 reads 4000 after one call.
     * notifyDataSetChanged then rebinds all rows so the status-2 countdown is rebuilt from the new
     * values. An empty list only triggers the rebind.
     */
    fun countDown() {
        val data =  data
        for (i in data.indices) {
            val entity = data[i]
            entity.remainTime -= 1000
        }

        notifyDataSetChanged()
    }
}
