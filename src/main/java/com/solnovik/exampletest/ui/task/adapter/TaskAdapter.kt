/*
 * Binds TaskBean items to task-card rows in a RecyclerView. It picks one of several card layouts
 * by the item's integer type and fills in titles, time ranges, expiry tips, results and action
 * buttons. BaseMultiItemQuickAdapter calls convert on every bind. convert first fills the
 * type-specific views; then, for every type except -1, it wires the status and body clicks, sets
 * button visibility and sets the status button label from item.status. Last, it handles the mark
 * and delete buttons. Clicks reach caller-supplied listeners as adapter positions, and the mark
 * button also flips the marked flag in the adapter's own data list through changeMarked before
 * notifying.
 */
package com.solnovik.exampletest.ui.task.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.TaskBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.textview.DINTextView
import com.solnovik.lib_common.widget.SuperButton

/**
 * TaskAdapter - 统一的任务卡片适配器
 * 使用 BaseQuickAdapter，支持多布局
 */
class TaskAdapter(@LayoutRes parentId:Int): BaseMultiItemQuickAdapter<TaskBean, BaseViewHolder>(mutableListOf()) {

    /**
     * Each listener stays null until its setter runs. Every call site uses ?. so a click with no
     * listener set does nothing.
     */
    private var onItemClickListener : OnItemClickListener?=null
    private var onItemDeleteListener : OnItemDeleteListener?=null
    private var onItemMarkListener : OnItemMarkListener?=null
    private var onItemCompleteListener : OnItemCompleteListener?=null
    /**
     * Builds the type-to-layout table that BaseMultiItemQuickAdapter inflates rows from. The
     * numbers must match the types the TaskBean items report and the cases in convert. Type -1
     * uses the layout passed to the constructor. Each even type from 0 to 14 uses a plain card,
     * and the next odd type uses the same card with a delete area. 81 and 82 are the plain and
     * delete variants of the completed topic card. Types 4, 6, 10 and 14 all share
     * item_task_common.
     */
    init {
        addItemType(-1, parentId)
        addItemType(0, R.layout.item_task_live)
        addItemType(1, R.layout.item_task_live_with_delete)
        addItemType(2, R.layout.item_task_mock)
        addItemType(3, R.layout.item_task_mock_with_delete)
        addItemType(4, R.layout.item_task_common)
        addItemType(5, R.layout.item_task_common_with_delete)
        addItemType(6, R.layout.item_task_common)
        addItemType(7, R.layout.item_task_common_with_delete)
        addItemType(10, R.layout.item_task_common)
        addItemType(11, R.layout.item_task_common_with_delete)
        addItemType(8, R.layout.item_task_topic)
        addItemType(9, R.layout.item_task_topic_with_delete)
        addItemType(81, R.layout.item_task_topic_complete)
        addItemType(82, R.layout.item_task_topic_complete_with_delete)
        addItemType(12, R.layout.item_task_offline)
        addItemType(13, R.layout.item_task_offline_with_delete)
        addItemType(14, R.layout.item_task_common)
        addItemType(15, R.layout.item_task_common_with_delete)
    }
    @SuppressLint("SetTextI18n") //在整个方法上加注释
    override fun convert(holder: BaseViewHolder, item: TaskBean) {
        // Rows are recycled, so the branches set optional views on both paths, VISIBLE on one and
        // GONE on the other. Dropping either side would leave the previous item's state showing on
        // the reused row.
        when(holder.itemViewType){
            -1->{
                // Only the title is bound for -1, and the return skips all the shared handling
                // below. So the constructor's layout need not contain task card views such as
                // sb_task_status.
                holder.itemView.findViewById<TextView>(R.id.tv_task_same_day_title).text = item.title
                return
            }
            0,1->{
                // The time range is formatted as start-end; for example startHour 9 and endHour 10
                // give "9-10". With a null originalTaskBean both templates print null, giving
                // "null-null".
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_live_name).text=item.title
                // The course and lecturer lines put fixed labels in front of the values. A null
                // desc or dataStr is rendered by the string template as the literal text null.
                holder.getView<TextView>(R.id.tv_task_live_course).text = "课程："+
                        "${item.desc}"
                holder.getView<TextView>(R.id.tv_task_live_teacher_name).text = "讲师："+
                        "${item.originalTaskBean?.taskContent?.dataStr}"

                // The lecturer avatar comes from taskContent.url. A null originalTaskBean or
                // taskContent passes null to ImageLoader.
                ImageLoader.loadAvatar(mContext,
                        item.originalTaskBean?.taskContent?.url,
                        holder.getView(R.id.iv_task_live_teacher_head_photo))


            }
            2,3->{
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_mock_name).text=item.title
                holder.getView<TextView>(R.id.tv_task_mock_course).text = item.desc
                // The mock result is HTML parsed with Html.fromHtml and is shown only for
                // completed items; otherwise the view is hidden.
                if (item.isComplete) {
                      holder.getView<TextView>(R.id.tv_task_mock_result).text=
                            Html.fromHtml(item.result)
                    holder.getView<TextView>(R.id.tv_task_mock_result).visibility= View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.tv_task_mock_result).visibility= View.GONE

                }
            }
            4,5->{
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_common_name).text=item.title
                // Types 4 and 5 show a fixed description rather than item.desc, and never show the
                // second tip or the result.
                holder.getView<TextView>(R.id.tv_task_common_desc).text = "摘抄优质内容，储备知识库存"
                holder.getView<TextView>(R.id.tv_task_common_tip_two).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_task_common_result).visibility = View.GONE

                // This expiry tip rule is shared by the common and offline branches. For an
                // incomplete item with validity above 0, validity 1 shows the tip only when
                // isBefore is set, and any larger validity always shows it; for example validity 3
                // gives "3天后任务失效". Validity 0 or a completed item hides the tip. Because &&
                // short-circuits, validity is read only for incomplete items, and for those
                // originalTaskBean must be non-null or !! throws NullPointerException.
                if(!item.isComplete && item.originalTaskBean?.validity!! >0){
                    if(item.originalTaskBean != null && item.originalTaskBean!!.validity == 1){
                        if (item.isBefore){
                            holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.VISIBLE
                            holder.getView<TextView>(R.id.tv_task_common_tip).text =
                                    "${item.originalTaskBean?.validity}"+"天后任务失效"
                        }else{
                            holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                        }
                    }else{
                        holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.VISIBLE
                        holder.getView<TextView>(R.id.tv_task_common_tip).text =
                                "${item.originalTaskBean?.validity}"+"天后任务失效"
                    }
                }else{
                    holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                }
            }
            // Types 6 and 7 use the same card and expiry rule as 4 and 5. Only the fixed
            // description text differs.
            6,7->{
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_common_name).text=item.title
                holder.getView<TextView>(R.id.tv_task_common_desc).text = "一周一篇练习，提升写作能力"
                holder.getView<TextView>(R.id.tv_task_common_tip_two).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_task_common_result).visibility = View.GONE

                if(!item.isComplete && item.originalTaskBean?.validity!! >0){
                    if(item.originalTaskBean != null && item.originalTaskBean!!.validity == 1){
                        if (item.isBefore){
                            holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.VISIBLE
                            holder.getView<TextView>(R.id.tv_task_common_tip).text =
                                    "${item.originalTaskBean?.validity}"+"天后任务失效"
                        }else{
                            holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                        }
                    }else{
                        holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.VISIBLE
                        holder.getView<TextView>(R.id.tv_task_common_tip).text =
                                "${item.originalTaskBean?.validity}"+"天后任务失效"
                    }
                }else{
                    holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                }
            }
            // Types 10 and 11 put a fixed label in front of desc and never show the expiry tip.
            // The second tip shows only while taskContentStatus is 1, and the HTML result shows
            // only when the item is complete.
            10,11->{
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_common_name).text=item.title
                holder.getView<TextView>(R.id.tv_task_common_desc).text = "今日话题：${item.desc}"
                holder.getView<TextView>(R.id.tv_task_common_tip).visibility = View.GONE
                if (item.taskContentStatus == 1) {
                    holder.getView<TextView>(R.id.tv_task_common_tip_two).visibility = View.VISIBLE
                }else{
                    holder.getView<TextView>(R.id.tv_task_common_tip_two).visibility = View.GONE
                }

                if (item.isComplete) {
                    holder.getView<TextView>(R.id.tv_task_common_result).text=
                            Html.fromHtml(item.result)
                    holder.getView<TextView>(R.id.tv_task_common_result).visibility= View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.tv_task_common_result).visibility= View.GONE

                }
            }
            // Topic cards 8 and 9 run the expiry rule and the mark-button check. The completed
            // variants 81 and 82 only bind the HTML result and skip the tips entirely.
            8,9,81,82->{

                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_topic_name).text=item.title
                // A blank desc hides the description line instead of leaving an empty line.
                if(StringUtils.isNotBlank(item.desc)){
                    holder.getView<TextView>(R.id.tv_task_topic_desc).text = item.desc
                    holder.getView<TextView>(R.id.tv_task_topic_desc).visibility = View.VISIBLE
                }else{
                    holder.getView<TextView>(R.id.tv_task_topic_desc).visibility = View.GONE
                }

                if( holder.itemViewType != 81 &&
                        holder.itemViewType != 82){
                    holder.getView<TextView>(R.id.tv_task_topic_tip_two).visibility = View.GONE
                    // Unlike the other branches, the topic expiry tip ignores isComplete. So
                    // validity is read for every 8 or 9 item, and originalTaskBean must be
                    // non-null for all of them.
                    if(item.originalTaskBean?.validity!! >0){
                        if(item.originalTaskBean != null && item.originalTaskBean!!.validity == 1){
                            if (item.isBefore){
                                holder.getView<TextView>(R.id.tv_task_topic_tip).visibility= View.VISIBLE
                                holder.getView<TextView>(R.id.tv_task_topic_tip).text =
                                        "${item.originalTaskBean?.validity}"+"天后任务失效"
                            }else{
                                holder.getView<TextView>(R.id.tv_task_topic_tip).visibility= View.GONE
                            }

                        }else{
                            holder.getView<TextView>(R.id.tv_task_topic_tip).visibility= View.VISIBLE
                            holder.getView<TextView>(R.id.tv_task_topic_tip).text =
                                    "${item.originalTaskBean?.validity}"+"天后任务失效"
                        }

                    }else{
                        holder.getView<TextView>(R.id.tv_task_topic_tip).visibility= View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_task_topic_result).visibility = View.GONE
                    // The shared block further down sets sb_task_mark for every type except -1, so
                    // the visibility set here does not last.
                    if(item.canMarkAble()){
                        holder.getView<SuperButton>(R.id.sb_task_mark).visibility = View.VISIBLE
                    }else{
                        holder.getView<SuperButton>(R.id.sb_task_mark).visibility = View.GONE
                    }
                }else{
                    // For 81 and 82 only the result text is set; the view's visibility stays as
                    // the layout defines it.
                    holder.getView<TextView>(R.id.tv_task_topic_result).text =
                            Html.fromHtml(item.result)
                }



            }
            // Offline cards 12 and 13 hide a blank description and apply the same expiry rule as
            // the common cards.
            12,13->{
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_offline_name).text = item.title
                if(StringUtils.isNotBlank(item.desc)){
                    holder.getView<TextView>(R.id.tv_task_offline_desc).text = item.desc
                    holder.getView<TextView>(R.id.tv_task_offline_desc).visibility = View.VISIBLE
                }else{
                    holder.getView<TextView>(R.id.tv_task_offline_desc).visibility = View.GONE
                }
                if(!item.isComplete && item.originalTaskBean?.validity!! >0){
                    if(item.originalTaskBean != null && item.originalTaskBean!!.validity == 1){
                        if (item.isBefore){
                            holder.getView<TextView>(R.id.tv_task_offline_tip).visibility= View.VISIBLE
                            holder.getView<TextView>(R.id.tv_task_offline_tip).text =
                                    "${item.originalTaskBean?.validity}"+"天后任务失效"
                        }else{
                            holder.getView<TextView>(R.id.tv_task_offline_tip).visibility= View.GONE
                        }

                    } else{
                        holder.getView<TextView>(R.id.tv_task_offline_tip).visibility= View.VISIBLE
                        holder.getView<TextView>(R.id.tv_task_offline_tip).text =
                                "${item.originalTaskBean?.validity}"+"天后任务失效"
                    }
                }else{
                    holder.getView<TextView>(R.id.tv_task_offline_tip).visibility= View.GONE
                }
            }
            // Types 14 and 15 show item.desc directly and hide both tips up front. After that,
            // only the expiry rule below can show tv_task_common_tip again.
            14,15->{
                holder.getView<DINTextView>(R.id.tv_task_time).text="${item.originalTaskBean?.startHour}-${item.originalTaskBean?.endHour}"
                holder.getView<TextView>(R.id.tv_task_common_name).text=item.title
                holder.getView<TextView>(R.id.tv_task_common_desc).text = item.desc
                holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                holder.getView<TextView>(R.id.tv_task_common_tip_two).visibility = View.GONE


                // For types 14 and 15, the result view follows taskContentStatus == 1 rather than
                // isComplete. Its text is cleared when the result is blank.
                if (item.taskContentStatus == 1) {

                    if(StringUtils.isNotBlank(item.result)){
                        holder.getView<TextView>(R.id.tv_task_common_result).text=
                                Html.fromHtml(item.result)
                    }else{
                        // The view stays visible in this branch, so the text is cleared when the
                        // result is blank; otherwise a recycled row would keep the previous item's
                        // result.
                        holder.getView<TextView>(R.id.tv_task_common_result).text = ""
                    }
                    holder.getView<TextView>(R.id.tv_task_common_result).visibility= View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.tv_task_common_result).visibility= View.GONE
                }

                if(!item.isComplete && item.originalTaskBean?.validity!! >0){
                    if(item.originalTaskBean != null&& item.originalTaskBean!!.validity == 1){
                        if (item.isBefore){
                            holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.VISIBLE
                            holder.getView<TextView>(R.id.tv_task_common_tip).text =
                                    "${item.originalTaskBean?.validity}"+"天后任务失效"
                        }else{
                            holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                        }
                    }else{
                        holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.VISIBLE
                        holder.getView<TextView>(R.id.tv_task_common_tip).text =
                                "${item.originalTaskBean?.validity}"+"天后任务失效"
                    }

                }else{
                    holder.getView<TextView>(R.id.tv_task_common_tip).visibility= View.GONE
                }
            }
        }

        // Listeners are set again on each bind, so they close over the current item. The position
        // is read from holder.adapterPosition at click time, so a row that moved after binding
        // still reports its current position.
        if (holder.itemViewType != -1) {
            // Clicks here are ignored for markable items. Items with taskType 12 whose finish is 2
            // go to the complete listener and skip the click listener. Every other case goes to
            // onItemClick.
            holder.getView<SuperButton>(R.id.sb_task_status).setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?){
                    if (!item.isMarkAble) {
                        if(item.taskType == 12 ){
                            if(item.originalTaskBean!= null && item.originalTaskBean!!.finish == 2) {
                                onItemCompleteListener?.onComplete(holder.adapterPosition)
                                return
                            }

                        }
                        onItemClickListener?.onItemClick(holder.adapterPosition)
                    }
                }
            })
            // A tap on the card body reports the same item click as the status button but never
            // the complete callback. Like the status button, it is ignored for markable items.
            holder.getView<ConstraintLayout>(R.id.cl_task_main).setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    if (!item.isMarkAble) {
                        onItemClickListener?.onItemClick(holder.adapterPosition)
                    }

                }
            })
            // Markable items hide the status button with INVISIBLE, which keeps its space in the
            // layout. They show the mark button only when canMarkAble allows it. Non-markable
            // items never show the mark button.
            if(item.isMarkAble) {
                if (item.canMarkAble()) {
                    //标记已学
                    holder.getView<SuperButton>(R.id.sb_task_mark).visibility = View.VISIBLE
                    holder.getView<SuperButton>(R.id.sb_task_status).visibility = View.INVISIBLE

                } else {
                    holder.getView<SuperButton>(R.id.sb_task_mark).visibility = View.GONE
                    holder.getView<SuperButton>(R.id.sb_task_status).visibility = View.INVISIBLE

                }
            } else{
                // A completed non-markable item shows the completion icon. Of those, only live
                // cards (types 0 and 1) keep the status button visible.
                if (item.isComplete) {
                    holder.getView<ImageView>(R.id.iv_task_complete).visibility = View.VISIBLE
                    holder.getView<SuperButton>(R.id.sb_task_mark).visibility = View.GONE

                    if(holder.itemViewType == 0  || holder.itemViewType == 1){
                        holder.getView<SuperButton>(R.id.sb_task_status).visibility = View.VISIBLE
                    }else{
                        holder.getView<SuperButton>(R.id.sb_task_status).visibility = View.INVISIBLE
                    }

                } else {
                    holder.getView<ImageView>(R.id.iv_task_complete).visibility = View.GONE
                    holder.getView<SuperButton>(R.id.sb_task_mark).visibility = View.GONE
                    holder.getView<SuperButton>(R.id.sb_task_status).visibility = View.VISIBLE

                }
            }

            // The status button's label and enabled state come from item.status. Status 0 gives
            // the not-started label and disables the button. Status 2 enables the button and picks
            // a label by card type. Any other status uses similar per-type labels without enabling
            // first.
            when(item.status){
                0->{
                    holder.getView<SuperButton>(R.id.sb_task_status).text = "尚未开始"
                    holder.getView<SuperButton>(R.id.sb_task_status).disable()
                }
                2->{
                    // Enabled first, so an inner branch that disables the button keeps it disabled.
                    holder.getView<SuperButton>(R.id.sb_task_status).enable()
                    when(holder.itemViewType){
                        0,1 ->{
                            // Live cards with taskContent type 2 follow taskContentStatus. 0 gives
                            // the not-started label and disables the button, 1 gives the live
                            // label, and any other value gives the replay label. Other content
                            // types show the start label.
                            when(item.originalTaskBean?.taskContent?.type){
                                2->{
                                    when(item.taskContentStatus){
                                        0->{
                                            holder.getView<SuperButton>(R.id.sb_task_status).text = "尚未开始"
                                            holder.getView<SuperButton>(R.id.sb_task_status).disable()
                                        }
                                        1->{
                                            holder.getView<SuperButton>(R.id.sb_task_status).text = "直播中"
                                            holder.getView<SuperButton>(R.id.sb_task_status).enable()
                                        }
                                        else->{
                                            holder.getView<SuperButton>(R.id.sb_task_status).text = "观看回放"
                                            holder.getView<SuperButton>(R.id.sb_task_status).enable()
                                        }
                                    }
                                }
                                else->{
                                    holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                                }
                            }
                        }
                        8,9->{
                            // Topic cards 8 and 9 show the continue label when taskContent.roomId
                            // is non-blank and the start label otherwise.
                            if(StringUtils.isNotBlank(item.originalTaskBean?.taskContent?.roomId)){
                                holder.getView<SuperButton>(R.id.sb_task_status).text = "继续训练"
                            }else{
                                holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                            }
                        }
                        10,11->{
                            holder.getView<SuperButton>(R.id.sb_task_status).text = "查看任务"
                        }
                        12,13->{
                            // For taskType 12, the set-completion-time label shows only when
                            // finish is 2; otherwise the label is the start label. Any other
                            // taskType always shows the set-completion-time label. This matches
                            // the click handler, which sends taskType 12 with finish 2 to
                            // onComplete.
                            if(item.taskType ==  12){
                                if(item.originalTaskBean!= null && item.originalTaskBean!!.finish == 2) {
                                    holder.getView<SuperButton>(R.id.sb_task_status).text = "设置完成时间"
                                }else{
                                    holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                                }
                            }else {
                                holder.getView<SuperButton>(R.id.sb_task_status).text = "设置完成时间"
                            }

                        }
                        else->{
                            // Types with no case here, such as 4 to 7, 14, 15, 81 and 82, get the
                            // start label.
                            holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                        }
                    }

                }
                else->{
                    // Live cards get their enabled state here only through the taskContentStatus
                    // cases; for other content types only the label is set.
                    when(holder.itemViewType){
                        0,1 ->{
                            when(item.originalTaskBean?.taskContent?.type){
                                2->{
                                    when(item.taskContentStatus){
                                        0->{
                                            holder.getView<SuperButton>(R.id.sb_task_status).text = "尚未开始"
                                            holder.getView<SuperButton>(R.id.sb_task_status).disable()
                                        }
                                        1->{
                                            holder.getView<SuperButton>(R.id.sb_task_status).text = "直播中"
                                            holder.getView<SuperButton>(R.id.sb_task_status).enable()
                                        }
                                        else->{
                                            holder.getView<SuperButton>(R.id.sb_task_status).text = "观看回放"
                                            holder.getView<SuperButton>(R.id.sb_task_status).enable()
                                        }
                                    }
                                }
                                else->{
                                    holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                                }
                            }
                        }
                        else->{
                            // For non-live cards a non-blank roomId takes priority over the
                            // offline rules, so an offline card with a roomId shows the continue
                            // label. Otherwise non-offline cards show the start label, and offline
                            // cards follow the same taskType 12 and finish rule as above. The
                            // button is enabled whichever label was picked.
                            if(StringUtils.isNotBlank(item.originalTaskBean?.taskContent?.roomId)){
                                holder.getView<SuperButton>(R.id.sb_task_status).text = "继续训练"
                            }else if(holder.itemViewType != 12 && holder.itemViewType != 13){
                                holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                            }else if(item.taskType == 12){
                                if(item.originalTaskBean != null && item.originalTaskBean!!.finish == 2) {
                                    holder.getView<SuperButton>(R.id.sb_task_status).text = "设置完成时间"
                                }else{
                                    holder.getView<SuperButton>(R.id.sb_task_status).text = "开始训练"
                                }
                            }else{
                                holder.getView<SuperButton>(R.id.sb_task_status).text = "设置完成时间"
                            }
                            holder.getView<SuperButton>(R.id.sb_task_status).enable()
                        }
                    }
                }
            }

            // systemType 2 shows the tv_task_custom tag, and any other value hides it.
            if(item.systemType == 2){
                holder.getView<TextView>(R.id.tv_task_custom).visibility = View.VISIBLE
            }else{
                holder.getView<TextView>(R.id.tv_task_custom).visibility = View.GONE
            }

        }

        if (holder.itemViewType !=  -1
                && holder.itemViewType !=  81
                && holder.itemViewType !=  82){

            // The mark button's text and selected state follow item.marked. The -1 row and the
            // completed topic cards 81 and 82 skip this block.
            if (item.marked) {

                holder.itemView.findViewById<SuperButton>(R.id.sb_task_mark).text = "取消标记"
                holder.itemView.findViewById<SuperButton>(R.id.sb_task_mark).isSelected = true
            } else {

                holder.itemView.findViewById<SuperButton>(R.id.sb_task_mark).text = "标记已学"
                holder.itemView.findViewById<SuperButton>(R.id.sb_task_mark).isSelected = false
            }
            holder.itemView.findViewById<SuperButton>(R.id.sb_task_mark)
                    .setOnClickListener {
                        // The new value comes from data at click time rather than from the
                        // captured item. changeMarked writes it and rebinds the row, and only then
                        // does the mark listener get the position. For example, an unmarked row
                        // becomes marked and rebinds with the cancel-mark text and isSelected
                        // true.
                        changeMarked(holder.adapterPosition, !data[holder.adapterPosition].marked)
                        onItemMarkListener?.mark(holder.adapterPosition)
                    }
        }

        // layouts with a delete button
        if (holder.itemViewType ==  9
                || holder.itemViewType ==  82
                || holder.itemViewType ==  13
                || holder.itemViewType ==  5
                || holder.itemViewType ==  15
                || holder.itemViewType ==  7
                || holder.itemViewType ==  1
                || holder.itemViewType ==  3
                || holder.itemViewType ==  11 ) {
            // The delete area only reports the position; this adapter does not remove the item, so
            // removing it is up to the listener.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener {
                onItemDeleteListener?.onDelete(holder.adapterPosition)
            }
        }
    }

    /**
     * Sets marked on the item at position in the adapter's data, then asks RecyclerView to rebind
     * that row, which reruns convert and refreshes the mark button. position must be a valid index
     * into data.
     */
    fun changeMarked(position: Int, bool: Boolean) {
        data[position].marked = bool
        notifyItemChanged(position)

    }

    /**
     * Each of the four setters keeps a single listener and replaces any earlier one.
     */
    fun setOnItemClickListener(listener:OnItemClickListener){
        this.onItemClickListener = listener
    }

    fun setOnItemCompleteListener(listener:OnItemCompleteListener){
        this.onItemCompleteListener = listener
    }
    fun setOnItemDeleteListener(listener:OnItemDeleteListener){
        this.onItemDeleteListener = listener
    }

    fun setOnItemMarkListener(listener:OnItemMarkListener){
        this.onItemMarkListener = listener
    }
    /**
     * Every callback receives holder.adapterPosition as read when the click happens, for use as an
     * index into the adapter's data.
     */
    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    /**
     * onComplete fires only from the status button, for a non-markable item with taskType 12 whose
     * originalTaskBean.finish is 2.
     */
    interface OnItemCompleteListener{
        fun onComplete(position: Int)
    }
    interface OnItemDeleteListener{
        fun onDelete(position: Int)
    }

    /**
     * mark is called after changeMarked has already flipped the item's marked flag, so the
     * listener sees the new value.
     */
    interface OnItemMarkListener{
        fun mark(position: Int)
    }

}
