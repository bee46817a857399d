/*
 * Binds each TaskBean to a task row and sends row and button taps to two optional listeners that
 * the host registers through the setters. convert fills the time, title, description and progress
 * label. It then sets the coloured stripe from taskType, the action button's text and enabled
 * state from status, taskType and task content, and the end icon on the title from systemType and
 * taskType. Each bind also replaces both click listeners. A tap becomes a position callback, and
 * the host resolves that position back to the item itself.
 */
package com.solnovik.exampletest.ui.training.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.TaskBean
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.lib_common.widget.SuperButton

/**
 * @description: 首页任务列表适配器
 */
class MainTaskAdapter constructor() :
    BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_main_task){

    /**
     * 完成点击事件接口
     */
    interface OnItemCompleteListener {
        /**
         * Receives the adapter position, not the TaskBean. Called only from the button of a
         * taskType 12 row whose original task has finish equal to 2.
         */
        fun onComplete(position: Int)
    }

    /**
     * 项目点击事件接口
     */
    interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped row or button, read when the click happens.
         */
        fun onItemClick(position: Int)
    }
    /**
     * Stays null until setOnItemCompleteListener is called; the safe call skips the callback while
     * it is unset.
     */
    private var onItemCompleteListener:OnItemCompleteListener? = null
    /**
     * Same as the complete listener: taps are dropped silently until setOnItemClickListener runs.
     */
    private var onItemClickListener:OnItemClickListener? = null


    /**
     * Runs on every bind of a recycled holder, so each branch below sets a value for its view. A
     * row left untouched would keep the previous item's text, icon or enabled state.
     */
    override fun convert(holder: BaseViewHolder, item: TaskBean?) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item!=null){

            // The time comes from the nested original task; if originalTaskBean is null, the safe
            // call passes null as the text.
            holder.setText(R.id.tv_main_task_time,item.originalTaskBean?.startHour)
            holder.setText(R.id.tv_task_name,item.title)
            holder.setText(R.id.tv_task_desc,item.desc)
            // Progress 1 and 2 get their own labels; any other value, such as 0 or 3, falls to the
            // else label.
            when(item.progress) {
                1 ->{
                    holder.setText(R.id.tv_task_status_detail,"进行中")
                }
                2 ->{
                    holder.setText(R.id.tv_task_status_detail,"未完成")
                }
                else ->{
                    holder.setText(R.id.tv_task_status_detail,"即将开始")
                }
            }
            // Picks the stripe colour by task type group, for example type 2 is green and type 9
            // is purple. Types outside these three groups have no branch here.
            when(item.taskType) {
                0, 4, 5, 6, 12, 13, 14, 15, 16 -> holder.itemView.findViewById<View>(R.id.v_task_line)
                    .setBackgroundResource(R.drawable.bg_task_blue)
                1, 2 -> holder.itemView.findViewById<View>(R.id.v_task_line)
                    .setBackgroundResource(R.drawable.bg_task_green)
                3, 7, 8, 9, 10, 11 -> holder.itemView.findViewById<View>(R.id.v_task_line)
                    .setBackgroundResource(R.drawable.bg_task_purple)
            }

            // Status 0 forces the disabled label whatever the task type. Any other status first
            // re-enables the button, because a recycled row may have been disabled earlier.
            if (item.status == 0) {
                holder.itemView.findViewById<SuperButton>(R.id.sb_task_status).setText("尚未开始")
                holder.itemView.findViewById<SuperButton>(R.id.sb_task_status).disable()
            } else {
                holder.itemView.findViewById<SuperButton>(R.id.sb_task_status).enable()
                // Inside this branch status is non-zero, and the type decides the label.
                when (item.taskType) {
                    0, 13, 14 ->
                        holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                            .setText("设置完成时间")
                    // For types 1 and 2, a taskContent of type 2 uses taskContentStatus. Status 0
                    // disables the button again, 1 and any other value keep it enabled with
                    // different labels. Without a type 2 taskContent, the default label is used.
                    1, 2 ->
                        if (item.originalTaskBean?.taskContent?.type == 2) {
                            //按内容状态显示按钮
                            when (item.taskContentStatus) {
                                0 -> {
                                    holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                        .setText("尚未开始")
                                    holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                        .disable()
                                }
                                1 -> {
                                    holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                        .setText("直播中")
                                    holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                        .enable()
                                }
                                else -> {
                                    holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                        .setText("观看回放")
                                    holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                        .enable()
                                }
                            }
                        } else{
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status).setText("开始训练")
                        }
                    // For these types, a non-blank roomId on the task content selects the
                    // alternative label; a null or blank roomId gives the default one.
                    3, 7, 8, 9, 10, 11 ->
                        if(StringUtils.isNotBlank(item.originalTaskBean?.taskContent?.roomId)){
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                .setText("继续训练")
                        }else{
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                .setText("开始训练")
                        }
                    // Status is already known to be non-zero here, so only 2 versus any other
                    // value matters.
                    4 ->
                        if (item.status == 2){
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                .setText("查看任务")
                        }else{
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                .setText("开始训练")
                        }
                    // Uses the same finish == 2 test as the button click below, so the label shown
                    // matches the callback that a tap will fire.
                    12 ->
                        if (item.originalTaskBean?.finish == 2){
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                .setText("设置完成时间")
                        }else{
                            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status)
                                .setText("开始训练")
                        }
                    else ->  holder.itemView.findViewById<SuperButton>(R.id.sb_task_status).setText("开始训练")
                }

            }

            // systemType 2 always shows the custom icon at the end of the title, whatever the task
            // type.
            if (item.systemType == 2) {
                //自定义任务
                holder.itemView.findViewById<TextView>(R.id.tv_task_name)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.icon_main_task_custom,
                        0
                    )
            } else {
                // Types 0, 12, 13 and 14 get the offline icon. Every other type clears the end
                // drawable explicitly, so a recycled row does not keep an icon.
                when (item.taskType) {
                    0, 12, 13, 14 -> {
                        holder.itemView.findViewById<TextView>(R.id.tv_task_name)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.mipmap.icon_main_task_offline,
                                0
                            )
                    }
                    else -> {
                        holder.itemView.findViewById<TextView>(R.id.tv_task_name)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                    }
                }
            }


            //item点击
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    // adapterPosition is read at click time rather than captured at bind time, so
                    // it follows inserts and removals made after binding.
                    onItemClickListener?.onItemClick(holder.adapterPosition)
                }
            })

            //按钮点击
            holder.itemView.findViewById<SuperButton>(R.id.sb_task_status).setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    // Only taskType 12 with finish 2 goes to the complete listener. Every other
                    // case, including type 12 with a null original task, reports an ordinary item
                    // click.
                    if(item.taskType==12){
                        //finish为2时回调完成监听
                        if (item.originalTaskBean?.finish==2) {
                            onItemCompleteListener?.onComplete(holder.adapterPosition)
                        }else{
                            onItemClickListener?.onItemClick(holder.adapterPosition)
                        }
                    }else{
                        onItemClickListener?.onItemClick(holder.adapterPosition)
                    }
                }
            })

        }
    }

    /**
     * Replaces any earlier listener; only one click listener is held at a time.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Replaces any earlier complete listener, which is only used by taskType 12 rows with finish
     * 2.
     */
    fun setOnItemCompleteListener(listener: OnItemCompleteListener) {
        this.onItemCompleteListener = listener
    }


}
