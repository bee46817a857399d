/*
 * Binds each Ranking to one row of item_class_ranking, showing a medal icon or place number, the
 * avatar, name, score and duration. The viewer's own entry gets blue text and a highlighted
 * background. The place comes from the row's position in the adapter, so the order of the list
 * sets the ranking shown.
 */
package com.solnovik.exampletest.ui.ranking.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.Ranking
import com.solnovik.exampletest.glide.ImageLoader
import kotlinx.android.synthetic.main.item_class_ranking.view.*

class ClassRankingAdapter
    : BaseQuickAdapter<Ranking, BaseViewHolder>(R.layout.item_class_ranking){
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        // Subtracting headerLayoutCount makes the first data row index 0 even when header views
        // sit above it. Indices 0, 1 and 2 get the first, second and third icons and an empty
        // label.
        when(holder.adapterPosition-headerLayoutCount){
            0->{
                holder.itemView.tv_position.text=""
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_class_ranking_first,0,0,0)
            }
            1->{
                holder.itemView.tv_position.text=""
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_class_ranking_second,0,0,0)
            }
            2->{
                holder.itemView.tv_position.text=""
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_class_ranking_third,0,0,0)
            }
            else->{
                // Other rows show a one-based place, so index 3 reads "4". The drawables are
                // cleared because a recycled holder may still carry a medal icon.
                holder.itemView.tv_position.text=(holder.adapterPosition-headerLayoutCount+1).toString()
                holder.itemView.tv_position.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            }
        }
        holder.itemView.tv_name.text=item.name
        ImageLoader.loadAvatar(mContext,item.avatar,holder.itemView.iv_avatar)
        holder.itemView.tv_score.text=item.score.toString()
        // Only own equal to 1 highlights. Both branches set all three text colors and the
        // background, so a reused row does not keep the look of an earlier item.
        if (item.own==1){
            holder.itemView.tv_name.setTextColor(mContext.resources.getColor(R.color.base_blue))
            holder.itemView.tv_score.setTextColor(mContext.resources.getColor(R.color.base_blue))
            holder.itemView.tv_duration.setTextColor(mContext.resources.getColor(R.color.base_blue))
            holder.itemView.rl_root.setBackgroundResource(R.drawable.bg_ranking_owner)
        }else{
            holder.itemView.tv_name.setTextColor(mContext.resources.getColor(R.color.base_black))
            holder.itemView.tv_score.setTextColor(mContext.resources.getColor(R.color.base_black))
            holder.itemView.tv_duration.setTextColor(mContext.resources.getColor(R.color.base_black))
            holder.itemView.rl_root.setBackgroundResource(R.color.white)
        }
        holder.itemView.tv_duration.text=item.duration
    }
}
