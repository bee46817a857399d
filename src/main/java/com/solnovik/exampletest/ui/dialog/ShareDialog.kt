package com.solnovik.exampletest.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * A bottom sheet that shares a picture to WeChat friends, WeChat moments or QQ. Made with
 * [Builder]; type 1 is a picture share.
 */
class ShareDialog private constructor(private val activity: Activity, private val builder: Builder) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val targets = LinearLayout(context)
        targets.orientation = LinearLayout.HORIZONTAL
        TARGETS.forEach { (name, platform) ->
            targets.addView(item(name).apply {
                setOnClickListener {
                    dismiss()
                    share(platform)
                }
            }, LinearLayout.LayoutParams(0, dp(80), 1f))
        }
        root.addView(targets)
        root.addView(item("取消").apply { setOnClickListener { dismiss() } },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)))
        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun share(platform: SHARE_MEDIA) {
        val image = builder.image
        if (builder.type == TYPE_IMAGE && image != null) {
            ShareAction(activity).setPlatform(platform).withMedia(image).share()
        }
    }

    private fun item(text: String): TextView = TextView(context).apply {
        this.text = text
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    class Builder(private val activity: Activity) {
        var type: Int = TYPE_IMAGE
            private set
        var image: UMImage? = null
            private set

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setImage(image: UMImage): Builder {
            this.image = image
            return this
        }

        fun build(): ShareDialog = ShareDialog(activity, this)
    }

    companion object {
        const val TYPE_IMAGE = 1

        private val TARGETS = listOf(
            "微信好友" to SHARE_MEDIA.WEIXIN,
            "微信朋友圈" to SHARE_MEDIA.WEIXIN_CIRCLE,
            "QQ" to SHARE_MEDIA.QQ
        )
    }
}
