/*
 * Binds each Rank to one row of item_mock_ranking, showing a medal icon or place number, the
 * avatar, name and total score. The viewer's own entry is highlighted in blue on a distinct
 * background. Unlike the class ranking, the place comes from the item's rankNumber rather than its
 * position, so tied or skipped places appear as given.
 */
package com.solnovik.exampletest.ui.ranking.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.Rank
import com.solnovik.exampletest.glide.ImageLoader
import kotlinx.android.synthetic.main.item_mock_ranking.view.*

class MockRankingAdapter
    : BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_mock_ranking){
    override fun convert(holder: BaseViewHolder, item: Rank) {
        // rankNumber is treated as one-based: 1, 2 and 3 get the medal icons with empty text. Any
        // other value, including 0 or a negative, is shown as its number.
        when(item.rankNumber){
            1->{
                holder.itemView.tv_position.text=""
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_class_ranking_first,0,0,0)
            }
            2->{
                holder.itemView.tv_position.text=""
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_class_ranking_second,0,0,0)
            }
            3->{
                holder.itemView.tv_position.text=""
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_class_ranking_third,0,0,0)
            }
            else->{
                holder.itemView.tv_position.text=item.rankNumber.toString()
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            }
        }
        holder.itemView.tv_name.text=item.name
        ImageLoader.loadAvatar(mContext,item.avatar,holder.itemView.iv_avatar)
        holder.itemView.tv_score.text=item.totalScore.toString()
        // Only isMy equal to 1 highlights. Each branch resets both colors and the background,
        // since rows are reused.
        if (item.isMy==1){
            holder.itemView.tv_name.setTextColor(mContext.resources.getColor(R.color.base_blue))
            holder.itemView.tv_score.setTextColor(mContext.resources.getColor(R.color.base_blue))
            holder.itemView.rl_root.setBackgroundResource(R.drawable.bg_ranking_owner)
        }else{
            holder.itemView.tv_name.setTextColor(mContext.resources.getColor(R.color.base_black))
            holder.itemView.tv_score.setTextColor(mContext.resources.getColor(R.color.base_black))
            holder.itemView.rl_root.setBackgroundResource(R.color.white)
        }

    }
}
