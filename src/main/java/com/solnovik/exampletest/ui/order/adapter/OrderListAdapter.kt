/*
 * Binds each OrderBean into an item_my_order row and forwards the row's two buttons to an
 * OrderClickListener set through setOrderClickListener. convert picks the button labels, the name
 * icon, the introduction text, the teacher list, the price and the status text from status,
 * buyingInGroup, differenceNumber, courseType and goods.category. Click handlers read
 * helper.adapterPosition when the click happens, so they act on the row's current position rather
 * than the position it had when bound.
 */
package com.solnovik.exampletest.ui.order.adapter

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.CourseTeacherLayout
import com.solnovik.lib_common.widget.SuperButton
import kotlinx.android.synthetic.main.item_my_order.view.*

/**
 * 课程订单列表
 */
class OrderListAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_my_order) {

    // This stays null until setOrderClickListener is called, and the safe calls make clicks before
    // then do nothing.
    private var mOrderClickListener: OrderClickListener? = null

    // Each callback receives the adapter position and the OrderBean at that position when the
    // click happens.
    interface OrderClickListener {

        fun pay(position: Int, orderBean: OrderBean)

        fun showDetail(position: Int, orderBean: OrderBean)

        fun cancelOrder(position: Int, orderBean: OrderBean)

        fun share(position: Int, orderBean: OrderBean)

    }

    override fun convert(helper: BaseViewHolder, bean: OrderBean?) {
        if (null == bean) return
        // Status 0 gets a pay button. Other statuses show the second button only for a group order
        // still short of members, and hide it otherwise. Rows are recycled, so every branch sets
        // the visibility explicitly.
        if (bean.status==0){
            helper.itemView.sb_one.text = "查看详情"
            helper.itemView.sb_two.text = "立即支付"
            helper.itemView.sb_two.visibility = View.VISIBLE
        }else{
            helper.itemView.sb_one.text = "查看详情"
            if (bean.buyingInGroup == 1 && bean.differenceNumber > 0) {
                helper.itemView.sb_two.text = "邀请好友"
                helper.itemView.sb_two.visibility = View.VISIBLE
            } else {
                helper.itemView.sb_two.visibility = View.GONE
            }
        }
        helper.itemView.sb_one.setOnClickListener {
            mOrderClickListener?.showDetail(helper.adapterPosition, data[helper.adapterPosition])
        }
        // The choice here ignores status. It re-reads the item and applies the group test:
        // buyingInGroup 1 with differenceNumber above 0 calls share, and anything else calls pay.
        helper.itemView.sb_two.setOnClickListener {
            val item = getItem(helper.adapterPosition)
            if (null != item && item.buyingInGroup == 1 && item.differenceNumber > 0) {
                mOrderClickListener?.share(helper.adapterPosition, data[helper.adapterPosition])
            } else {
                mOrderClickListener?.pay(helper.adapterPosition, data[helper.adapterPosition])
            }
        }
        // Group orders always get the group icon. Other orders pick an icon by courseType 0 to 3,
        // and any other courseType shows the plain name.
        if (bean.buyingInGroup==1){
            helper.itemView.tv_good_name.text=StringUtils.prependIcon(mContext,bean.goods.name,R.mipmap.icon_order_group)
        }else{
            when (bean.courseType) {
                0 -> helper.itemView.tv_good_name.text=StringUtils.prependIcon(mContext,bean.goods.name,R.mipmap.icon_order_course_type_correct)
                1 -> helper.itemView.tv_good_name.text=StringUtils.prependIcon(mContext,bean.goods.name,R.mipmap.icon_order_course_type_write)
                2 -> helper.itemView.tv_good_name.text=StringUtils.prependIcon(mContext,bean.goods.name,R.mipmap.icon_order_course_type_interview)
                3 -> helper.itemView.tv_good_name.text=StringUtils.prependIcon(mContext,bean.goods.name,R.mipmap.icon_order_coupon)
                else->helper.itemView.tv_good_name.text=bean.goods.name
            }
        }
        // Category is compared as a string. "2" shows goodsEntityId after a count label, "4"
        // clears the text, and any other value shows the total lessons and the description.
        if (bean.goods.category == "2") {
            helper.itemView.tv_good_introduction.text = "批改作业次数：${bean.goods.goodsEntityId}"
        }else if (bean.goods.category=="4"){
            if (StringUtils.isNotBlank(bean.detail)){
                helper.itemView.tv_good_introduction.text=""
            }else{
                helper.itemView.tv_good_introduction.text=""
            }
        } else {
            helper.itemView.tv_good_introduction.text =
                "共${bean.goods.totalCourses}课时·${bean.goods.description}"
        }
        // A null or empty teacher list hides the layout, so a recycled row never shows another
        // order's teachers.
        val teachers=bean.goods.teachers
        if (null != teachers && teachers.size > 0) {
            helper.itemView.ctl_teachers.addTeachers(teachers)
            helper.itemView.ctl_teachers.visibility = View.VISIBLE
        } else {
            helper.itemView.ctl_teachers.visibility = View.GONE
        }
        // The label and the currency sign are shrunk by two nested small tags, while the amount
        // keeps its full size.
        helper.itemView.tv_price.text =
            Html.fromHtml("<small><small>合计：<b>¥</b></small></small>${bean.price}")
        // Status 0 and status 2 map to fixed labels. Any other status reads as completed unless
        // the order is a group order. A group order shows success when differenceNumber is 0;
        // otherwise it shows the missing count in blue, so 3 gives a blue 3人.
        helper.itemView.tv_order_status.text = Html.fromHtml(
            when (bean.status) {
                0 -> "待付款"
                2 -> "交易关闭"
                else -> if (bean.buyingInGroup==1) {
                    if (bean.differenceNumber==0) "拼单成功" else
                    "<font color=\"#2F2827\">待分享，还差</font><font color=\"#0078FF\">${bean.differenceNumber}人</font>"
                } else "已完成"
            }
        )
        // Status 2 is shown in gray, and every other status in blue.
        helper.itemView.tv_order_status.setTextColor(
            if (bean.status==2)mContext.resources.getColor(R.color.base_gray)
                else mContext.resources.getColor(R.color.base_blue))
    }

    // Only one listener is held, so each call replaces the previous one.
    fun setOrderClickListener(listener: OrderClickListener) {
        this.mOrderClickListener = listener
    }
}
