package com.solnovik.exampletest.ui.training.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.EssayExamBean

/**
 * One row per essay exam paper of an area, showing its title.
 */
class ShenlunItemAdapter(datas: MutableList<EssayExamBean>) :
    BaseQuickAdapter<EssayExamBean, BaseViewHolder>(R.layout.item_shenlun_exam, datas) {

    override fun convert(helper: BaseViewHolder, bean: EssayExamBean?) {
        if (bean == null)
            return
        helper.setText(R.id.tv_name, bean.title)
    }
}
