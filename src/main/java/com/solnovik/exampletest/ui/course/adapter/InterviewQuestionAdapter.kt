/*
 * Binds each interview category to a row with its icon, name and question count. A null item gives
 * an empty name and a zero count.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.glide.ImageLoader

/**
 * The interview question categories of the course tab: icon, name and question count.
 */
class InterviewQuestionAdapter : BaseQuickAdapter<InterViewList, BaseViewHolder>(R.layout.item_interview_question) {

    override fun convert(helper: BaseViewHolder, bean: InterViewList?) {
        ImageLoader.loadUrl(mContext, bean?.imageUrl, helper.itemView.findViewById<ImageView>(R.id.iv_icon))
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = bean?.name
        // A null item or a null count falls back to 0, which shows as 0题.
        helper.itemView.findViewById<TextView>(R.id.tv_count).text = String.format("%s题", bean?.totalQuestions ?: 0)
    }
}
