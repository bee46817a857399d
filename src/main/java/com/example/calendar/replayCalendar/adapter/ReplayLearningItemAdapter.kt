/*
 * List of date cells with two layouts and single selection: type 0 rows are days whose title
 * colour marks weekends, and type 1 rows are weeks whose title and value both show selection.
 */
package com.example.calendar.replayCalendar.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.calendar.R
import com.example.calendar.replayCalendar.entity.DateEntity

class ReplayLearningItemAdapter:
    BaseMultiItemQuickAdapter<DateEntity, BaseViewHolder>(mutableListOf()) {

    init {
        addItemType(0, R.layout.item_replay_learning_day)
        addItemType(1, R.layout.item_replay_learning_week)
    }

    override fun convert(holder: BaseViewHolder, item: DateEntity) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_value, item.value)
        // Day rows colour the title by the weekend flag but highlight only the value, while week
        // rows highlight both title and value.
        if (holder.itemViewType == 0){
            if (item.isWeekend){
                holder.getView<TextView>(R.id.tv_title).setTextColor(holder.itemView.context.resources.getColor(R.color.replay_learning_day_weekend_title))
            }else{
                holder.getView<TextView>(R.id.tv_title).setTextColor(holder.itemView.context.resources.getColor(R.color.replay_learning_day_title))
            }
            holder.getView<TextView>(R.id.tv_value).isSelected = item.isSelected

        }else{
            holder.getView<TextView>(R.id.tv_value).isSelected = item.isSelected
            holder.getView<TextView>(R.id.tv_title).isSelected = item.isSelected

        }
    }

    /**
     * Marks only the row at the given position as selected, so a position outside the data clears
     * every selection, and then redraws all rows.
     */
    fun onChangeSelected(position: Int) {
        for ((index, item) in data.withIndex()) {
            item.isSelected = (position == index)
        }
        notifyDataSetChanged()
    }

}
