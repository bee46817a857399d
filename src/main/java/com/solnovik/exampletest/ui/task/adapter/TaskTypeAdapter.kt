/*
 * Shows task type names in item_task_type rows. changeSelected marks one type as selected and
 * rebinds every row, so convert reapplies each name's selected state.
 */
package com.solnovik.exampletest.ui.task.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.TaskTypeBean

class TaskTypeAdapter : BaseQuickAdapter<TaskTypeBean, BaseViewHolder>(R.layout.item_task_type) {
    /**
     * A position outside the list leaves no type selected.
     */
    fun changeSelected(position: Int) {
        data.forEachIndexed { index, taskTypeBean ->
            taskTypeBean.selected = index == position
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TaskTypeBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_type_name).text = item.name
        holder.itemView.findViewById<TextView>(R.id.tv_type_name).isSelected = item.selected
    }
}
