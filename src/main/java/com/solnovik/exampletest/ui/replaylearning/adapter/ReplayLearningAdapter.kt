package com.solnovik.exampletest.ui.replaylearning.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.LearningTaskCountByType

/**
 * 复盘任务: one row per kind of learning task, with how many the picked day or week holds.
 */
class ReplayLearningAdapter : BaseQuickAdapter<LearningTaskCountByType, BaseViewHolder>(R.layout.item_replay_learning_task) {

    override fun convert(helper: BaseViewHolder, bean: LearningTaskCountByType?) {
        bean?.let {
            helper.itemView.findViewById<TextView>(R.id.tv_name).text = it.name
            helper.itemView.findViewById<TextView>(R.id.tv_count).text = "${it.count}个任务"
        }
    }
}
