/*
 * Binds each grow-list entry to a recycled row of item_growup1. Status "0" shows the text "未完成"
 * (unfinished). Any other status shows a total/finished count sentence with both numbers in
 * base_blue. Every row also gets its topic name and a formatted creation time.
 */
package com.solnovik.exampletest.ui.grow.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.grow.GrowListBean
import com.solnovik.exampletest.utils.DateUtils

class GrowUpItemAdapter : BaseQuickAdapter<GrowListBean, BaseViewHolder> {

    constructor(data : List<GrowListBean>) : super(R.layout.item_growup1, data)

    /**
     * Both branches set visibility on both views, because a recycled row may still carry the state
     * of the other branch.
     */
    override fun convert(helper: BaseViewHolder, item: GrowListBean) {
        helper.setText(R.id.tv_topic_name,item.name)
        val textStatus = helper.getView<TextView>(R.id.tv_status)
        val tvDoQuestionDone = helper.getView<TextView>(R.id.tv_number)
        // The status is compared as a string, so only exactly "0" counts as unfinished; every
        // other value shows the counts.
        if (item.status == "0") {
            textStatus.visibility = View.VISIBLE
            tvDoQuestionDone.visibility = View.GONE
            helper.setText(R.id.tv_status,"未完成")
        } else {
            textStatus.visibility = View.GONE
            tvDoQuestionDone.visibility = View.VISIBLE

            //创建SpannableStringBuilder对象
            val builder = SpannableStringBuilder("共" + item.total + "题，已完成" + item.finished + "题")
            //为SpannableStringBuilder设置颜色
            builder.setSpan(ForegroundColorSpan(mContext.getResources().getColor(R.color.base_blue)),1,item.total.toString().length+1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // The first span starts at 1 to skip "共" and covers the total's digits; this one
            // counts back past the trailing "题". For total 12 and finished 5 the text has 10
            // chars, so blue covers [1,3) for "12" and [8,9) for "5".
            builder.setSpan(ForegroundColorSpan(mContext.getResources().getColor(R.color.base_blue)),builder.toString().length-1-item.finished.toString().length,builder.toString().length-1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            //应用颜色到字符串textView中
            helper.setText(R.id.tv_number,builder)
        }

        // Set after the status branch, so it runs for rows in both states.
        helper.setText(R.id.tv_add_time,DateUtils.formatDateMinute(item.createTime))
    }
}
