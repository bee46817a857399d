/*
 * Binds each comment record into the item_problem_solitaire_comment row: it loads the avatar, sets
 * the nickname, shows the content (with an answer icon in front for type 2), shows or hides the
 * delete label, and formats the creation time. Because tv_delete is registered as a child click,
 * the hosting screen handles deletion through the adapter's child-click listener and not inside
 * this class.
 */
package com.solnovik.exampletest.ui.replaylearning.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ProblemSolitaireCommentBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils

import kotlinx.android.synthetic.main.item_problem_solitaire_comment.view.*

class ProblemSolitaireCommentAdapter : BaseQuickAdapter<ProblemSolitaireCommentBean, BaseViewHolder>(
    R.layout.item_problem_solitaire_comment
) {


    override fun convert(holder: BaseViewHolder, bean: ProblemSolitaireCommentBean?) {
        bean?.let { bean ->
            ImageLoader.loadAvatar(mContext, bean.avatar, holder.itemView.iv_avatar)
            // Every branch returns bean.name, so the nickname is the same for type 1, type 2 and
            // any other value.
            holder.itemView.tv_nickname.text = when (bean.type) {
                1 -> {
                    bean.name
                }
                2 -> {
                    bean.name
                }
                else -> {
                    bean.name
                }
            }
            // Only type 2 gets the answer icon prepended through StringUtils.prependIcon; every
            // other type shows the raw content text.
            holder.itemView.tv_desc.text = if (bean.type == 2) StringUtils.prependIcon(
                mContext,
                bean.content,
                R.mipmap.icon_problem_solitaire_answer
            ) else bean.content
            // Only isRemove == 1 shows the delete label; any other value hides it with GONE so it
            // takes no space. Both branches set visibility because a recycled holder would
            // otherwise keep the previous row's state.
            if (bean.isRemove == 1) {
                holder.itemView.tv_delete.visibility = View.VISIBLE
            } else {
                holder.itemView.tv_delete.visibility = View.GONE
            }
            holder.itemView.tv_date.text = DateTimeUtils.formatDateMinute(bean.createTime)
            // The click is registered on every bind, even when the label is hidden.
            holder.addOnClickListener(R.id.tv_delete)
        }
    }
}
