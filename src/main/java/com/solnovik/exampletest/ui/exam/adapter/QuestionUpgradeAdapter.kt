/*
 * Binds each row with the method's name as given and its level after "Lv.", so level 3 shows as
 * "Lv.3"; a null item binds nothing.
 */
package com.solnovik.exampletest.ui.exam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.QuestionUpgradeBean

/**
 * 本次作答后等级提升的方法：方法名称和提升后的等级
 */
class QuestionUpgradeAdapter : BaseQuickAdapter<QuestionUpgradeBean, BaseViewHolder>(R.layout.item_question_upgrade) {

    override fun convert(helper: BaseViewHolder, bean: QuestionUpgradeBean?) {
        if (bean == null)
            return
        helper.setText(R.id.tv_method_name, bean.methodName)
        helper.setText(R.id.tv_level, "Lv.${bean.level}")
    }
}
