/*
 * Binds one daily history card per list row: the creation time, a "done/total" count, and a
 * completion badge. In the count the done number is coloured, and the badge text, background and
 * shadow colour all depend on the item's isComplete value.
 */
package com.solnovik.exampletest.adapter.trainingadapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard
import com.solnovik.exampletest.widget.shadow.ShadowLayout

/**
 * Adapts nullable DataBean lists; convert only ever receives the items BaseQuickAdapter hands to
 * it.
 */
class DailyHistoryAdapter(layoutResId: Int, data: List<DailyHistoryCard.DataBean?>?) : BaseQuickAdapter<DailyHistoryCard.DataBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: DailyHistoryCard.DataBean) {
        helper.setText(R.id.tv_history_time, item.createTime)
        // The buffer starts with a two-character prefix, so the number always begins at index 2.
        val sb = SpannableStringBuilder("完成")
        sb.append(item.completeNumber.toString() + "/")
        // The span covers only the digits of completeNumber, not the slash: for 12/20 the text is
        // 完成12/20 and the span runs from 2 to 4. A zero count is grey and any other count is
        // yellow.
        if (item.completeNumber == 0) {
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 2, item.completeNumber.toString().length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#FEC63F")), 2, (item.completeNumber.toString() + "").length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // totalNumber goes after the slash and stays uncoloured, because the span ends before the
        // slash.
        sb.append("" + item.totalNumber)
        helper.setText(R.id.tv_complete_num, sb)
        // Registers tv_status as a child-click target, so taps on it reach the adapter's
        // item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.tv_status)
        val stateTv = helper.getView<TextView>(R.id.tv_status)
        val shadowLayout = helper.getView<ShadowLayout>(R.id.shadowLayout)
        // Only the value 1 counts as completed; any other value gets the grey incomplete styling.
        if (item.isComplete == 1) {
            stateTv.text = "已完成"
            stateTv.setBackgroundResource(R.mipmap.iv_daily_yellow)
            shadowLayout.setmShadowColor(Color.parseColor("#66ffac17"))
        } else {
            stateTv.text = "未完成"
            stateTv.setBackgroundResource(R.mipmap.iv_daily_graw)
            shadowLayout.setmShadowColor(Color.parseColor("#4dafacac"))
        }
    }
}
