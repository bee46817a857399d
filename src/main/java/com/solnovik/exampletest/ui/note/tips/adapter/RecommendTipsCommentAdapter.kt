/*
 * Binds each comment bean to a row: nickname, content, and creation time formatted as "MM-dd
 * HH:mm" without the year. The avatar is loaded into iv_avatar through ImageLoader.loadAvatar with
 * the adapter's context. A null bean leaves the row as it was.
 */
package com.solnovik.exampletest.ui.note.tips.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.RecommendTipsCommentBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * 推荐 tips 的评论
 */
class RecommendTipsCommentAdapter :
    BaseQuickAdapter<RecommendTipsCommentBean, BaseViewHolder>(R.layout.item_recommend_tips_comment) {

    override fun convert(holder: BaseViewHolder, bean: RecommendTipsCommentBean?) {
        bean?.let {
            holder.setText(R.id.tv_nickname, it.userName)
            holder.setText(R.id.tv_content, it.content)
            holder.setText(R.id.tv_date, DateTimeUtils.formatWithPattern(it.createTime, "MM-dd HH:mm"))
            ImageLoader.loadAvatar(mContext, it.avatar, holder.getView<ImageView>(R.id.iv_avatar))
        }
    }
}
