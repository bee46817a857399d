/*
 * Binds each GoodsBean into an item_order_goods row, showing its name, description, a fixed count
 * of x1, a price in yuan and the cover image loaded through ImageLoader.
 */
package com.solnovik.exampletest.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.glide.ImageLoader

class OrderGoodAdapter(var isGroup:Int):BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_order_goods){

    override fun convert(helper: BaseViewHolder, bean: GoodsBean?) {
        if (null==bean)return
        helper.itemView.findViewById<TextView>(R.id.tv_name).text=bean.name
        helper.itemView.findViewById<TextView>(R.id.tv_desc).text=bean.description
        helper.itemView.findViewById<TextView>(R.id.tv_count).text="x1"
        // An isGroup of 1 shows groupPrice; any other value, such as 0, shows the regular price.
        if (isGroup==1){
            helper.itemView.findViewById<TextView>(R.id.tv_amount).text="¥${bean.groupPrice}"
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_amount).text="¥${bean.price}"
        }
        ImageLoader.loadUrl(mContext,bean.cover,helper.itemView.findViewById<ImageView>(R.id.iv_icon))
    }
}
