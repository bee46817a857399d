/*
 * Binds GoodsBean items to course listing rows: a title, a lesson-count line, the teachers, a
 * learner count, a price block, label tags and a group-buy tag. changePayStatus marks matching
 * items as bought and redraws the list, and convert then renders them as "已购". Every view is set
 * on both branches of each check, so a recycled row does not keep state from a previous item.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.CourseTeacherLayout
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout

class GoodsAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_good) {
    /**
     * An empty id is ignored. Otherwise every bean with that id gets payed = 1, duplicates
     * included, and the whole list is redrawn.
     */
    fun changePayStatus(goodsId: String) {
        if (goodsId.isNotEmpty()) {
            for (bean in data) {
                if (bean.id == goodsId) {
                    bean.payed = 1
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, bean: GoodsBean?) {
        // When highlight text is present, StringUtils.highlightKeyword builds HTML with the colour
        // "#FD5E02". Html.fromHtml renders that HTML, and it takes the place of the plain name.
        if (StringUtils.isNotBlank(bean?.hightlightsName)) {
            helper.itemView.findViewById<TextView>(R.id.tv_title).text = Html.fromHtml(StringUtils.highlightKeyword(bean?.hightlightsName, "#FD5E02"))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_title).text = bean?.name
        }

        if (StringUtils.isNotBlank(bean?.description)) {
            helper.itemView.findViewById<TextView>(R.id.tv_desc).text = String.format("共%s课时 · %s", bean?.totalCourses, bean?.description)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_desc).text = String.format("共%s课时", bean?.totalCourses)
        }
        helper.itemView.findViewById<CourseTeacherLayout>(R.id.teacherLayout).addTeachers(bean?.teachers)
        helper.itemView.findViewById<TextView>(R.id.tv_number).text = bean?.buyersNumber.toString() + "人已学习"
        // Bought items show "已购" and hide the original price, which skips every price branch
        // below.
        if (bean?.payed == 1) {
            helper.itemView.findViewById<TextView>(R.id.tv_price).text = "已购"
            helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.GONE
        } else {
            if (bean?.type == 2) {
                // Type 2 shows a range from groupPrice to price. With groupPrice 59.0 and price
                // 99.0, %s formats the Doubles as "59.0" and "99.0".
                helper.itemView.findViewById<TextView>(R.id.tv_price).text = Html.fromHtml(String.format("<small>¥</small><b>%s</b>-<b>%s</b>", bean?.groupPrice, bean?.price))
                helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.GONE
            } else {
                // A price of exactly 0.0 shows "免费" instead of a currency amount.
                if (bean?.price == 0.toDouble()) {
                    helper.itemView.findViewById<TextView>(R.id.tv_price).text = Html.fromHtml(String.format("免费"))
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_price).text = Html.fromHtml(String.format("<small>¥</small><b>%s</b>", bean?.price))
                }

                // The original price shows only when it differs from price. It is then struck
                // through by OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags.
                if (bean?.originalPrice != bean?.price) {
                    helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_original_price).paintFlags = helper.itemView.findViewById<TextView>(R.id.tv_original_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    helper.itemView.findViewById<TextView>(R.id.tv_original_price).text = String.format("¥%s", bean?.originalPrice)
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_original_price).visibility = View.GONE
                }
            }
        }

        // When labels are null or empty, an adapter over an empty list is still set, so a recycled
        // row does not show the previous item's tags.
        val labelAdapter: GoodsLabelAdapter = if (bean?.labels != null && bean.labels?.size != 0) {
            GoodsLabelAdapter(bean.labels!!)
        } else {
            GoodsLabelAdapter(ArrayList())
        }
        helper.itemView.findViewById<TagFlowLayout>(R.id.fl_tag).adapter = labelAdapter

        //拼团标识
        if (bean?.type == 2) {
            // The group tag depends only on type, so a type-2 item still shows it after being
            // bought.
            helper.itemView.findViewById<ImageView>(R.id.iv_group_tag).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.iv_group_tag).visibility = View.GONE
        }
    }
}
