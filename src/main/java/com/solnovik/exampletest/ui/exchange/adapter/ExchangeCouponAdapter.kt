package com.solnovik.exampletest.ui.exchange.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ExchangeCouponBean

/**
 *  文件名：ExchangeCouponAdapter
 *  描述：积分兑换优惠券adapter; the exchange button is a child click, handled by the screen
 */
class ExchangeCouponAdapter : BaseQuickAdapter<ExchangeCouponBean,
        BaseViewHolder>(R.layout.item_exchange_coupon) {

    // A null item leaves the row untouched.
    override fun convert(holder: BaseViewHolder, item: ExchangeCouponBean?) {
        item?.let {
            // Only the currency sign is shrunk, the amount keeps its full size.
            holder.setText(R.id.tv_price, Html.fromHtml("<small><small>¥</small></small>${it.amount}"))
            holder.setText(R.id.tv_requirement, "满${it.conditions}可用")
            holder.setText(R.id.tv_point, "${it.point}积分")
            holder.addOnClickListener(R.id.tv_exchange)
        }
    }
}
