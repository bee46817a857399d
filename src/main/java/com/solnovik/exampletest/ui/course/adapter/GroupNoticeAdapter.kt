/*
 * A banner adapter that starts with an empty list. It inflates one notice row for each completed
 * group user and shows that user's avatar and nickname followed by a success label.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.CompletedGroupUser
import com.solnovik.exampletest.glide.ImageLoader
import com.youth.banner.adapter.BannerAdapter

/**
 * The scrolling notice of users whose groups have completed: avatar and name.
 */
class GroupNoticeAdapter : BannerAdapter<CompletedGroupUser, GroupNoticeAdapter.NoticeHolder>(mutableListOf()) {

    /**
     * Both views are looked up once, when the holder is made, so binding only sets their content.
     */
    class NoticeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvNotice: TextView = view.findViewById(R.id.tv_notice)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NoticeHolder {
        return NoticeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_group_notice, parent, false))
    }

    /**
     * position and size go unused, so each page depends only on its own data item.
     */
    override fun onBindView(holder: NoticeHolder, data: CompletedGroupUser, position: Int, size: Int) {
        ImageLoader.loadUrl(holder.itemView.context, data.avatar, holder.ivAvatar)
        holder.tvNotice.text = data.nickName + " 拼团成功"
    }
}
