/*
 * Binds each RecommendTipsBean to an item_recommend_note row: the content gets a bold blue "tips:"
 * prefix, and the row also shows the author, date, comment and like counts, a suggested tag and
 * the avatar. Content longer than two lines collapses behind a mask with an open button. The
 * expanded state lives in the bean's isOpen flag. The click handlers flip that flag and call
 * notifyItemChanged, which reruns convert and then refreshExpandState after layout.
 */
package com.solnovik.exampletest.ui.note.tips.adapter

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.utils.DateTimeUtils
import kotlinx.android.synthetic.main.item_recommend_note.view.*

class RecommendTipsAdapter : BaseQuickAdapter<RecommendTipsBean, BaseViewHolder>(R.layout.item_recommend_note) {

    // A null item leaves the row unbound.
    override fun convert(holder: BaseViewHolder, item: RecommendTipsBean?) {
        item?.let {

            // Newlines become br tags because HTML parsing would otherwise fold them into spaces.
            holder.itemView.tv_content.text = Html.fromHtml("<font color=\"#3576F6\"><b>tips:</b></font>${it.content.replace(
                "\n",
                "<br>"
            )}")

            holder.itemView.tv_nickname.text = it.userName
            holder.itemView.tv_date.text =
                DateTimeUtils.formatWithPattern(it.createTime, "MM-dd HH:mm")
            holder.itemView.tv_comment.text = it.totalComments.toString()
            holder.itemView.tv_like.text = it.totalThumbsup.toString()
            // Visibility is set in both branches because rows are recycled and may still carry the
            // previous item's state.
            if (it.suggested == 1) {
                holder.itemView.iv_tag.visibility = View.VISIBLE
            } else {
                holder.itemView.iv_tag.visibility = View.GONE
            }

            holder.itemView.tv_comment.isSelected = it.isCommented == 1

            holder.itemView.tv_like.isSelected = it.isThumbsup == 1

            ImageLoader.loadAvatar(mContext, it.avatar, holder.itemView.iv_avatar)

            // 行数要等布局完成后才能拿到
            holder.itemView.tv_content.maxLines = Integer.MAX_VALUE
            // The unlimited maxLines set just above makes lineCount measure the full text, not a
            // two-line limit left over from a recycled row.
            holder.itemView.tv_content.post {
                refreshExpandState(holder, it)
            }

            // adapterPosition is read at click time, so it follows the item if rows have moved
            // since binding.
            holder.itemView.iv_recommend_open.setOnClickListener {
                open(holder.adapterPosition)
            }

            holder.itemView.iv_put_way.setOnClickListener {
                close(holder.adapterPosition)
            }
        }
    }

    // For example, content that lays out to 5 lines with isOpen false ends with maxLines 2 and the
    // mask and open button showing.
    private fun refreshExpandState(holder: BaseViewHolder, item: RecommendTipsBean) {
        // 不超过两行时不显示展开/收起
        if (holder.itemView.tv_content.lineCount < 3) {
            holder.itemView.iv_recommend_open.visibility = View.GONE
            holder.itemView.iv_put_way.visibility = View.GONE
            holder.itemView.iv_mask.visibility = View.GONE
        } else {
            // Expanded rows show only the collapse button.
            if (item.isOpen) {
                holder.itemView.tv_content.maxLines = Integer.MAX_VALUE
                holder.itemView.iv_mask.visibility = View.GONE
                holder.itemView.iv_recommend_open.visibility = View.GONE
                holder.itemView.iv_put_way.visibility = View.VISIBLE
            } else {
                holder.itemView.tv_content.maxLines = 2
                // 蒙版
                holder.itemView.iv_mask.visibility = View.VISIBLE
                holder.itemView.iv_recommend_open.visibility = View.VISIBLE
                holder.itemView.iv_put_way.visibility = View.GONE
            }
        }
    }

    // Only the flag changes here; the rebind triggered by notifyItemChanged applies the views.
    private fun open(pos: Int) {
        data[pos].isOpen = true
        notifyItemChanged(pos)
    }

    private fun close(pos: Int) {
        data[pos].isOpen = false
        notifyItemChanged(pos)
    }
}
