package com.solnovik.exampletest.ui.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.GoodBannerBean
import com.solnovik.exampletest.glide.ImageLoader

/**
 * The horizontal row of goods banners above the goods list; one image each.
 */
class GoodBannerAdapter : BaseQuickAdapter<GoodBannerBean, BaseViewHolder>(R.layout.item_good_banner) {

    override fun convert(helper: BaseViewHolder, bean: GoodBannerBean?) {
        ImageLoader.loadUrl(mContext, bean?.url, helper.itemView.findViewById<ImageView>(R.id.iv_banner))
    }
}
