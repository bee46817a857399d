/*
 * Binds each open group to a row. The row shows the starter's avatar loaded from its URL, the
 * nickname, and the missing-people count highlighted through HTML font markup. Its join button
 * opens the group's detail by its origin id. A null item leaves the row unbound.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.GroupUserBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.router.AppRouter

/**
 * The open groups of a goods: the starter's avatar and name, how many people are still missing,
 * and a button that opens the group.
 */
class GroupListAdapter : BaseQuickAdapter<GroupUserBean, BaseViewHolder>(R.layout.item_group_list) {

    override fun convert(helper: BaseViewHolder, bean: GroupUserBean?) {
        bean?.let {
            ImageLoader.loadUrl(mContext, it.avatar, helper.itemView.findViewById<ImageView>(R.id.iv_avatar))
            helper.itemView.findViewById<TextView>(R.id.tv_name).text = it.nickName
            helper.itemView.findViewById<TextView>(R.id.tv_miss_count).text =
                Html.fromHtml("还差<font color=\"#0078FF\">" + it.differenceNumber + "</font>人成团")
            // Each bind sets a new listener that replaces the old one, so a recycled row opens the
            // group of its current item.
            helper.itemView.findViewById<View>(R.id.sb_join).setOnClickListener { _ ->
                AppRouter.openGroupDetail(mContext, it.groupOriginId)
            }
        }
    }
}
