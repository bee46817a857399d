/*
 * Binds each paper row with its name and question count, e.g. totalQuestions 40 shows "40道". It
 * reuses the area list's row layout and sets R.id.view according to whether the row is the last
 * one in data.
 */
package com.solnovik.exampletest.ui.interview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.InterViewListBean

/**
 * 地区的面试真题：试卷名称和题数。No list is passed in, so it starts empty until setNewData.
 */
class InterViewListAdapter : BaseQuickAdapter<InterViewListBean, BaseViewHolder>(R.layout.item_list_province) {

    override fun convert(helper: BaseViewHolder, bean: InterViewListBean?) {
        if (bean == null)
            return
        helper.setText(R.id.tv_name, bean.name)
        helper.setText(R.id.tv_count, "${bean.totalQuestions}道")
        helper.setGone(R.id.view, helper.layoutPosition != data.size - 1)
    }
}
