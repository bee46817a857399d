/*
 * Shows interview images in a list: convert loads each ImageBean's url with Glide into the item's
 * iv_image through a custom target, and that target sets the view's height from the loaded
 * drawable before showing it. addSingleImage is the way to fill the adapter with one image: it
 * replaces the whole data set with a one-item list.
 */
package com.solnovik.exampletest.ui.interview.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ImageBean
import com.solnovik.exampletest.utils.MediaViewUtils
import kotlinx.android.synthetic.main.item_interview_image.view.*

class ImageAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_interview_image){

    // A null bean hands a null url to Glide, so that row's result depends on how Glide handles a
    // null model.
    override fun convert(helper: BaseViewHolder, bean: ImageBean?) {
        Glide
            .with(helper.itemView)
            .load(bean?.url)
            .into(object :DrawableImageViewTarget(helper.itemView.iv_image){
                // A null resource clears the drawable the view currently shows.
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        // Size the image view's height from the loaded drawable before showing it
                        val params = helper.itemView.iv_image.layoutParams
                        // Passes the drawable's intrinsic width and height to getAdaptedWidth and
                        // uses the result as the view height.
                        params.height = MediaViewUtils.getAdaptedWidth(resource.intrinsicWidth,resource.intrinsicHeight)
                        // Assigning the params back is what requests a relayout; changing the
                        // height field alone would not resize the view.
                        helper.itemView.iv_image.layoutParams = params
                        helper.itemView.iv_image.setImageDrawable(resource)
                    } else {
                        helper.itemView.iv_image.setImageDrawable(null)
                    }
                }
            })


    }

    // A null bean is ignored and the current data stays as it was.
    fun addSingleImage(bean: ImageBean?){
        if (bean!=null) {
            val datas : ArrayList<ImageBean> = ArrayList()
            datas.add(bean)
            setNewData(datas)
        }
    }
}
