/*
 * Binds each member slot to an avatar. A real member's image is loaded from its URL. A null item
 * or a placeholder slot shows the default user icon.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.CompletedGroupUser
import com.solnovik.exampletest.glide.ImageLoader

/**
 * The members of a group; the free places are filled with placeholder users (isAdd).
 */
class GroupPeopleAdapter : BaseQuickAdapter<CompletedGroupUser, BaseViewHolder>(R.layout.item_group_people) {

    override fun convert(helper: BaseViewHolder, bean: CompletedGroupUser?) {
        val avatar = helper.itemView.findViewById<ImageView>(R.id.iv_avatar)
        // Both branches set the image, so a recycled slot never keeps a previous member's avatar.
        if (bean == null || bean.isAdd) {
            avatar.setImageResource(R.mipmap.ic_user)
        } else {
            ImageLoader.loadUrl(mContext, bean.avatar, avatar)
        }
    }
}
