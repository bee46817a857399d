/*
 * Binds each clock entry to a list row with its title and its duration in seconds divided by 60 as
 * minutes. Taps on the edit, start and delete views go to the adapter's child-click listener
 * rather than to the row click.
 */
package com.solnovik.exampletest.ui.clock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ClockBean

/**
 * 计时打卡列表：左滑出删除，右侧编辑和开始
 */
class ClockListAdapter : BaseQuickAdapter<ClockBean, BaseViewHolder>(R.layout.item_clock_list) {

    override fun convert(holder: BaseViewHolder, bean: ClockBean?) {
        bean?.let {
            holder.setText(R.id.tv_title, it.title)
            // duration is in seconds
            holder.setText(R.id.tv_duration, "${it.duration / 60}分钟")
            // Registers the three views as child click targets, so one item-child listener tells
            // edit, start and delete apart by view id.
            holder.addOnClickListener(R.id.iv_edit, R.id.iv_start, R.id.fl_delete)
        }
    }
}
