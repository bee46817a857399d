/*
 * Binds one row per area with its name and its number of real papers, e.g. total 12 shows "12套". A
 * null item returns early and leaves the row's views as an earlier bind left them.
 */
package com.solnovik.exampletest.ui.interview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.interview.ItemArea

/**
 * 面试真题地区：名称和真题套数
 */
class InterViewAreaListAdapter(datas: MutableList<ItemArea>?) :
    BaseQuickAdapter<ItemArea, BaseViewHolder>(R.layout.item_list_province, datas) {

    override fun convert(helper: BaseViewHolder, bean: ItemArea?) {
        if (bean == null)
            return
        helper.setText(R.id.tv_name, bean.name)
        helper.setText(R.id.tv_count, "${bean.total}套")
        // The divider is hidden under the last row only.
        helper.setGone(R.id.view, helper.layoutPosition != data.size - 1)
    }
}
