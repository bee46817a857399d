/*
 * Shows a list in a dialog that is configured through the nested Builder. Each Builder setter
 * stores one setting and returns the same Builder for chaining. build() hands that Builder to the
 * private constructor, so the dialog reads every setting from it. The constructor applies gravity,
 * full width and the background, and initEvent later binds the title, a vertical list layout and
 * the adapter to the list view.
 */
package com.solnovik.exampletest.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R

class RecyclerViewDialog private constructor(
    context: Context,
    val builder: Builder
) : BaseCustomDialog(context) {

    init {
        setGravity(builder.mGravity)
        setWidthScale(1.0F)
        setBackgroundRes(R.drawable.bg_white_radius_top_12)
    }

    override fun getLayoutID(): Int = R.layout.dialog_recyclerview

    /**
     * Changes the title after creation, so it needs the content layout to be in place already.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_dialog_title).text = title
    }

    override fun initEvent() {
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_dialog_title).text = builder.mTitle
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
        // If no adapter was set, null is assigned and the list shows no rows.
        findViewById<RecyclerView>(R.id.rv_list).adapter = builder.mAdapter
        findViewById<ImageView>(R.id.iv_dialog_back).setOnClickListener {
            dismiss()
        }
        // Edits the window's attributes in place, so only the height field changes.
        window?.attributes?.apply {
            // -1 keeps the window's own height
            if (builder.mHeight != -1) {
                height = builder.mHeight
            }
        }
        window?.setWindowAnimations(R.style.NoAnimationDialog)
    }

    class Builder(val context: Context) {
        internal var mTitle: String? = null
        internal var mAdapter: BaseQuickAdapter<*, *>? = null
        internal var mGravity: Int = Gravity.BOTTOM
        /**
         * The value -1 means keep the window's height; any other value is written to the window
         * attributes as the height.
         */
        internal var mHeight: Int = -1

        fun build(): RecyclerViewDialog {
            return RecyclerViewDialog(context, this)
        }

        fun setTitle(title: String): Builder {
            return this.also { this.mTitle = title }
        }

        fun setAdapter(adapter: BaseQuickAdapter<*, *>): Builder {
            return this.also { this.mAdapter = adapter }
        }

        fun setGravity(gravity: Int): Builder {
            return this.also { this.mGravity = gravity }
        }

        fun setHeight(height: Int): Builder {
            return this.also { this.mHeight = height }
        }
    }
}
