/*
 * Shows exam images sized to the screen width. Each image keeps its aspect ratio. Tapping an image
 * opens PhotoBrowseActivity with that single image and its on-screen bounds. addSingleImage
 * replaces the list with one item.
 */
package com.solnovik.exampletest.ui.exam.adapter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ImageBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo
import com.solnovik.exampletest.widget.photo.PhotoPathResolver

class ImageAdapter(val activity: Activity?) : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_exam_image) {
    protected override fun convert(helper: BaseViewHolder, bean: ImageBean?) {
        if (bean == null) {
            return
        }
        val imageView = helper.itemView.findViewById<ImageView>(R.id.iv_image)
        // Tablets use half the screen width and other devices use 80 percent.
        val maxRatio = if (MediaViewUtils.isTablet(mContext)) 0.5 else 0.8
        val maxWidth = (MediaViewUtils.getScreenWidth(mContext) * maxRatio).toInt()
        // The height is scaled by the same factor as the width. Example: on a 1080-wide phone the
        // width is 864, so a 400x300 image gets 300 × 864/400 = 648.
        val maxHeight = (bean.height * (maxWidth.toFloat() / bean.width)).toInt()
        val layoutParams = imageView.layoutParams
        layoutParams.width = maxWidth
        layoutParams.height = maxHeight
        imageView.layoutParams = layoutParams
        ImageLoader.loadUrl(mContext, bean.url, imageView)
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The browser gets a one-item list and the image's current drawable bounds, with
                // index 0 selecting that item.
                val imageRects: MutableList<Rect> = ArrayList()
                val imageUrls: MutableList<String> = ArrayList()
                imageUrls.add(bean.url!!)
                imageRects.add(PhotoPathResolver.getDrawableBoundsInView(helper.itemView.findViewById<ImageView>(R.id.iv_image)))
                PhotoBrowseActivity.start(activity, PhotoBrowseInfo.create(imageUrls, imageRects, 0), false)
            }
        })
    }

    /**
     * A null argument leaves the list untouched. Otherwise the whole data set is replaced with
     * just this image.
     */
    fun addSingleImage(standardFileBean: ImageBean?) {
        if (standardFileBean != null) {
            val imageList: MutableList<ImageBean> = ArrayList()
            imageList.add(standardFileBean)
            setNewData(imageList)
        }
    }
}
