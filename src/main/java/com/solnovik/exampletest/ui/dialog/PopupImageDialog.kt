/*
 * Shows a dialog for one banner that cannot be cancelled by back or outside taps. It downloads the
 * banner image and fits the image view to it. The user can then open the banner's target, close
 * the dialog, or toggle whether the banner id is saved in AppPrefs. initEvent does all the wiring,
 * and because the image arrives later through Glide, the view starts out empty.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.router.PushRouter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.MediaViewUtils
import kotlinx.android.synthetic.main.dialog_popup_image.*
import java.io.File

class PopupImageDialog (context: Context,val banner:BannerBean) : BaseCustomDialog(context) {

    override fun getLayoutID(): Int {
        return R.layout.dialog_popup_image
    }

    init {
        setBackgroundRes(R.color.transparent)
    }

    override fun initEvent() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        Glide.with(context).download(banner.url).into(object : SimpleTarget<File?>() {
            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                // If the downloaded file cannot be decoded, the callback returns early and the
                // image view keeps its layout size with no image.
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath) ?: return
                val layoutParams = iv_image.layoutParams
                // The height comes from MediaViewUtils.scaleValue, given 70% of the screen width
                // and the bitmap's size. For example, a 1080 px wide screen passes 756.
                layoutParams.height = MediaViewUtils.scaleValue((MediaViewUtils.getScreenWidth(context) * 0.7).toInt(), bitmap.width, bitmap.height)
                iv_image.layoutParams = layoutParams
                iv_image.setImageBitmap(bitmap)
            }
        })
        iv_close.setOnClickListener { dismiss() }
        iv_image.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                PushRouter.push(context, banner.bannerInformation)
                dismiss()
            }
        })
        tv_not_show.setOnClickListener {
            // The selected flag mirrors whether this banner's id is currently saved, so each tap
            // flips both together.
            if (tv_not_show.isSelected) {
                AppPrefs.clearSavePopupImageId()
                tv_not_show.isSelected = false
            } else {
                AppPrefs.setSavePopupImageId(banner.id)
                tv_not_show.isSelected = true
            }
        }
    }


}
