/*
 * Binds each year row with the year and its number of real papers, e.g. total 5 shows "5套". Null
 * items return early, and R.id.view is set according to whether the row is the last one in data.
 */
package com.solnovik.exampletest.ui.interview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.interview.ItemYear

/**
 * 地区的面试真题年份：年份和真题套数
 */
class InterViewYearListAdapter(datas: MutableList<ItemYear>?) :
    BaseQuickAdapter<ItemYear, BaseViewHolder>(R.layout.item_list_province, datas) {

    override fun convert(helper: BaseViewHolder, bean: ItemYear?) {
        if (bean == null)
            return
        helper.setText(R.id.tv_name, bean.year)
        helper.setText(R.id.tv_count, "${bean.total}套")
        helper.setGone(R.id.view, helper.layoutPosition != data.size - 1)
    }
}
