/*
 * Binds each CouponBean into an item_my_coupon row in one of two modes fixed at construction. With
 * isSelected true, the row shows a pick indicator driven by the bean's available and isSelected
 * fields, and it dims unavailable coupons. Otherwise it shows a status image chosen from status
 * and hides the pick views. Branches set visibility and alpha explicitly because recycled holders
 * keep the previous row's values.
 */
package com.solnovik.exampletest.ui.coupon.adapter

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.utils.DateTimeUtils
import kotlinx.android.synthetic.main.item_my_coupon.view.*

/**
 * 优惠券列表Adapter
 */
class CouponAdapter(val isSelected: Boolean) : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_my_coupon) {
    // A null bean leaves the row exactly as the recycled holder had it.
    override fun convert(holder: BaseViewHolder, bean: CouponBean?) {
        bean?.let {
            // The ¥ sign is nested in four small tags so it renders much smaller than the amount.
            // For example, amount 20 shows a tiny ¥ before a full-size 20.
            holder.itemView.tv_price.setText(Html.fromHtml("<small><small><small><small>¥</small></small></small></small>" + it.amount))
            holder.itemView.tv_requirement.setText("满" + it.conditions + "可用")
            holder.itemView.tv_title.setText(it.description)
            // Only the yyyy-MM-dd part of expireTime is shown.
            holder.itemView.tv_date.setText("有效期至" + DateTimeUtils.formatWithPattern(it.expireTime, "yyyy-MM-dd"))

            //布局初始化
            if (isSelected) {
                // In pick mode the status image is hidden, and availability decides the rest.
                holder.itemView.iv_status.visibility = View.GONE

                // available: 1 可用, 0 不可用
                when (it.available) {
                    1 -> {
                        holder.itemView.tv_disabled.visibility = View.GONE
                        holder.itemView.iv_selected.visibility = View.VISIBLE
                        // The indicator's selected state follows the bean's own isSelected flag.
                        holder.itemView.iv_selected.isSelected = it.isSelected
                        holder.itemView.tv_price.alpha = 1f
                        holder.itemView.tv_requirement.alpha = 1f
                        holder.itemView.tv_title.alpha = 1f
                        holder.itemView.tv_date.alpha = 1f
                    }
                    0 -> {
                        // An unavailable coupon shows the disabled label, hides the picker and
                        // drops the texts to half opacity.
                        holder.itemView.tv_disabled.visibility = View.VISIBLE
                        holder.itemView.iv_selected.visibility = View.GONE
                        holder.itemView.tv_price.alpha = 0.5f
                        holder.itemView.tv_requirement.alpha = 0.5f
                        holder.itemView.tv_title.alpha = 0.5f
                        holder.itemView.tv_date.alpha = 0.5f
                    }
                }
            } else {
                // The plain list always draws texts at full opacity.
                holder.itemView.tv_price.alpha = 1f
                holder.itemView.tv_requirement.alpha = 1f
                holder.itemView.tv_title.alpha = 1f
                holder.itemView.tv_date.alpha = 1f

                holder.itemView.iv_status.visibility = View.VISIBLE
                holder.itemView.tv_disabled.visibility = View.GONE
                holder.itemView.iv_selected.visibility = View.GONE
                // Status 0 shows btn_coupon_use and 1 shows btn_coupon_used. Any other value, such
                // as 2, falls to btn_coupon_over.
                when (it.status) {
                    0 -> holder.itemView.iv_status.setImageResource(R.mipmap.btn_coupon_use)
                    1 -> holder.itemView.iv_status.setImageResource(R.mipmap.btn_coupon_used)
                    else -> holder.itemView.iv_status.setImageResource(R.mipmap.btn_coupon_over)
                }
            }
        }
    }
}
