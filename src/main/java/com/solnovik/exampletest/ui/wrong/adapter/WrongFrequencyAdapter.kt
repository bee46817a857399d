/*
 * Binds WrongFrequencyBean items into the method list's row layout; convert runs for each row
 * shown and writes its title and count.
 */
package com.solnovik.exampletest.ui.wrong.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.WrongFrequencyBean

/**
 * 频次分类：与方法分类同一行样式，没有展开箭头
 */
class WrongFrequencyAdapter : BaseQuickAdapter<WrongFrequencyBean, BaseViewHolder>(R.layout.item_wrong_question_method) {

    override fun convert(holder: BaseViewHolder, bean: WrongFrequencyBean?) {
        // A null bean leaves the recycled row as it was last bound.
        bean?.let {
            // INVISIBLE rather than GONE keeps the arrow's space, so text sits where it does in
            // method-list rows.
            holder.getView<ImageView>(R.id.iv_expand).visibility = View.INVISIBLE
            holder.setText(R.id.tv_title, it.title)
            // The count is turned into text, because an Int passed to setText would be read as a
            // string resource id.
            holder.setText(R.id.tv_count, it.count.toString())
        }
    }
}
