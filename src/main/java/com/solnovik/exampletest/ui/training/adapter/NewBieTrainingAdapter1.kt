/*
 * Binds each NewBieTrainingListBean into an item_newbie_trainging row that shows its name and
 * formatted creation time. Row taps pass through NoDoubleClickListener and reach the optional
 * onMyItemClickListener along with the bean at the row's position.
 */
package com.solnovik.exampletest.ui.training.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.training.NewBieTrainingListBean
import com.solnovik.exampletest.click2.NoDoubleClickListener
import com.solnovik.exampletest.utils.DateUtils

class NewBieTrainingAdapter1(datas: MutableList<NewBieTrainingListBean>) :
    BaseQuickAdapter<NewBieTrainingListBean, BaseViewHolder>(R.layout.item_newbie_trainging, datas) {
    /**
     * While this is null, row taps do nothing.
     */
    var onMyItemClickListener: OnMyItemClickListener? = null


    override fun convert(helper: BaseViewHolder, item: NewBieTrainingListBean) {
        helper.setText(R.id.tv_test_name, item.name)
        helper.setText(R.id.tv_time,DateUtils.formatDate(item.createTime))

        helper.itemView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {

                // The bean is looked up by the holder's position at tap time rather than the bound
                // item, so it matches the row after list changes.
                onMyItemClickListener?.onItemClick(data[helper.adapterPosition])
            }


        })

    }

    interface OnMyItemClickListener {
        fun onItemClick(trainingMethodBean: NewBieTrainingListBean?)
    }
}
