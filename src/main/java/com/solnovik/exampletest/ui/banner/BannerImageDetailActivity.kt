/*
 * Shows a banner image at full width with a share button in the title bar. initView reads the
 * image URL and title from the launching intent, downloads the image with Glide into a file,
 * decodes it, and sets the ImageView's height before showing the bitmap. The share action reuses
 * the same image string, so it shares whatever the intent supplied.
 */
package com.solnovik.exampletest.ui.banner

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.dialog.ShareDialog
import com.solnovik.exampletest.utils.MediaViewUtils
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.activity_banner_image_detail.*
import java.io.File

class BannerImageDetailActivity : BaseActivity<BasePresenter<*, *>>() {

    private var image: String = ""
    private var title: String = ""

    override fun getLayoutId(): Int = R.layout.activity_banner_image_detail

    /**
     * No presenter is created for this screen.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun initView() {
        // A missing extra leaves an empty string, which is still passed to both Glide and the
        // share dialog.
        image = intent.getStringExtra("image") ?: ""
        title = intent.getStringExtra("title") ?: "详情"
        title_layout.setTitle(title)
        Glide.with(context).download(image)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                        // The height is changed on the existing layout params and then reassigned,
                        // so the view is laid out again before the bitmap is shown.
                        val params: ViewGroup.LayoutParams = iv_detail.layoutParams
                        params.height = MediaViewUtils.getScreenScaledWidth(bitmap.width, bitmap.height)
                        iv_detail.layoutParams = params
                        iv_detail.setImageBitmap(bitmap)
                    }
                })
        title_layout.setRightClickListener(object : View.OnClickListener {
            // repeated taps are filtered by the SingleClick aspect
            @SingleClick
            override fun onClick(v: View?) {
                val umImage = UMImage(context, image)
                ShareDialog.Builder(this@BannerImageDetailActivity).setType(1).setImage(umImage).build().show()
            }
        })
    }

}
