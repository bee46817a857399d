/*
 * Binds each IntegralExchangeRankBean to one leaderboard row inflated from
 * item_integral_exchange_rank. Levels 1 to 3 show a rank image and hide the number, and every
 * other level shows the number as text. Nickname, duration and avatar are then filled in for all
 * rows.
 */
package com.solnovik.exampletest.ui.exchange.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.IntegralExchangeRankBean
import com.solnovik.exampletest.glide.ImageLoader
import kotlinx.android.synthetic.main.item_integral_exchange_rank.view.*

/**
 *  文件名：IntegralExchangeRankAdapter
 *  描述：积分兑换排行榜adapter
 */
class IntegralExchangeRankAdapter : BaseQuickAdapter<IntegralExchangeRankBean,
        BaseViewHolder>(R.layout.item_integral_exchange_rank) {
    // Called by BaseQuickAdapter for each position it shows. A null item leaves the row as it was.
    override fun convert(holder: BaseViewHolder, item: IntegralExchangeRankBean?) {
        item?.let {
            // Every branch sets the visibility of both tv_level and iv_level because rows are
            // recycled. A row that showed the image for rank 2 may be reused for rank 7 and must
            // hide that image again.
            when (it.level) {
                1 -> {
                    holder.itemView.tv_level.visibility = View.GONE
                    holder.itemView.iv_level.visibility = View.VISIBLE
                    holder.itemView.iv_level.setImageResource(R.mipmap.icon_integral_rank_one)
                }
                2 -> {
                    holder.itemView.tv_level.visibility = View.GONE
                    holder.itemView.iv_level.visibility = View.VISIBLE
                    holder.itemView.iv_level.setImageResource(R.mipmap.icon_integral_rank_two)
                }
                3 -> {
                    holder.itemView.tv_level.visibility = View.GONE
                    holder.itemView.iv_level.visibility = View.VISIBLE
                    holder.itemView.iv_level.setImageResource(R.mipmap.icon_integral_rank_three)
                }
                else -> {
                    holder.itemView.tv_level.visibility = View.VISIBLE
                    holder.itemView.iv_level.visibility = View.GONE
                    // Any other level, including 0 or a negative value, is shown as text. For
                    // example, level 12 displays "12".
                    holder.itemView.tv_level.text = it.level.toString()
                }
            }
            holder.itemView.tv_nickname.text = it.userName
            holder.itemView.tv_duration.text = it.duration
            ImageLoader.loadAvatar(mContext,it.avatarUrl,holder.itemView.iv_avatar)
        }
    }
}
