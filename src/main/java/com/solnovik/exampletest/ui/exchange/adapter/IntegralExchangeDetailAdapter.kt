package com.solnovik.exampletest.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.IntegralExchangeDetailBean
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 *  文件名：IntegralExchangeDetailAdapter
 *  描述：积分明细adapter: what each entry was for, when, and the points it earned
 */
class IntegralExchangeDetailAdapter : BaseQuickAdapter<IntegralExchangeDetailBean.DetailsBean,
        BaseViewHolder>(R.layout.item_integral_exchange_detail) {

    // A null item leaves the row untouched.
    override fun convert(holder: BaseViewHolder, item: IntegralExchangeDetailBean.DetailsBean?) {
        item?.let {
            holder.setText(R.id.tv_title, it.title)
            holder.setText(R.id.tv_date, DateTimeUtils.formatWithPattern(it.createTime, "yyyy-MM-dd HH:mm"))
            // Earned points carry a plus sign, spent ones already come negative.
            holder.setText(R.id.tv_point, if (it.point > 0) "+${it.point}" else it.point.toString())
        }
    }
}
