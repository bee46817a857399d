package com.solnovik.exampletest.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Base of the app's custom dialogs: the subclass names its layout in getLayoutID and wires its
 * views in initEvent, which runs once the layout is set. Window settings made before show() (the
 * background, gravity, width or height as a share of the screen, dim) are applied when the dialog
 * is created.
 */
abstract class BaseCustomDialog(context: Context) : Dialog(context) {

    private var backgroundRes = 0
    private var backgroundColorRes = 0
    protected var mGravity = Gravity.CENTER
    private var widthRatio = 0f
    private var heightRatio = 0f
    private var dimAmount = -1f

    protected val mContext: Context
        get() = context

    abstract fun getLayoutID(): Int

    abstract fun initEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutID())
        initWindow()
        initEvent()
    }

    private fun initWindow() {
        val window = window ?: return
        when {
            backgroundRes != 0 -> window.setBackgroundDrawableResource(backgroundRes)
            backgroundColorRes != 0 -> window.setBackgroundDrawableResource(backgroundColorRes)
        }
        window.setGravity(mGravity)
        val metrics = context.resources.displayMetrics
        val width = if (widthRatio > 0) (metrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (heightRatio > 0) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        if (dimAmount >= 0) {
            window.setDimAmount(dimAmount)
        }
    }

    /**
     * The window's background drawable.
     */
    fun setBackgroundRes(@DrawableRes resId: Int) {
        backgroundRes = resId
    }

    fun setWindowBackground(@DrawableRes resId: Int) {
        setBackgroundRes(resId)
    }

    fun setBackgroundColorRes(@ColorRes resId: Int) {
        backgroundColorRes = resId
    }

    fun setGravity(gravity: Int) {
        mGravity = gravity
    }

    /**
     * The width as a share of the screen width, 0 to 1.
     */
    fun setWidthScale(scale: Float) {
        widthRatio = scale
    }

    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }
}
