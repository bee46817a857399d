/*
 * Binds each OptionBean into an item_question_option row: the option badge, optional text, an
 * optional image scaled to a 150dp width, and colors chosen from the bean's show-answer, deleted
 * and selected flags. Selection state lives in the beans themselves. Clicks enter through
 * onOptionClick, which turns the list position into a data index. selectedItem then routes by
 * isMultiple to multipleClick, which toggles one option, or to singleClick, which toggles one
 * option and clears any other. Each path flips flags in place and then asks the list to redraw, so
 * that convert reads the new state.
 */
package com.solnovik.exampletest.ui.exam.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.OptionBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo
import com.solnovik.exampletest.widget.photo.PhotoPathResolver

/**
 * isMultiple picks both the badge drawable and the click mode; activity is handed to
 * PhotoBrowseActivity.start when an option image is tapped and may be null.
 */
class OptionsAdapter(
    val isMultiple: Boolean,
    val activity: Activity?
) : BaseQuickAdapter<OptionBean, BaseViewHolder>(
    R.layout.item_question_option
) {

    override fun convert(helper: BaseViewHolder, item: OptionBean?) {
        // The badge background is reset on every bind, before the null check, and the
        // GradientDrawable taken later is read from this background, so this step must come first.
        if (isMultiple) {
            helper.itemView.findViewById<TextView>(R.id.tv_question_option).setBackgroundResource(R.drawable.icon_question_option_multiple)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_question_option).setBackgroundResource(R.drawable.icon_question_option)
        }
        item?.let {
            helper.itemView.findViewById<TextView>(R.id.tv_question_option).text = item.name
            if (StringUtils.isNotBlank(item.text)) {
                helper.itemView.findViewById<TextView>(R.id.tv_option_content).text = item.text
                helper.itemView.findViewById<TextView>(R.id.tv_option_content).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_option_content).visibility = View.GONE
            }
            if (item.image != null && StringUtils.isNotBlank(item.image?.url)) {
                val displayWidth = MediaViewUtils.dipToPx(150f)
                // Keeps the image's aspect ratio at a fixed pixel width, e.g. a 600x400 image with
                // displayWidth 300px gives 400 * (300 / 600) = 200px tall; a width of zero or less
                // falls back to WRAP_CONTENT.
                val height = if (item.image!!.width > 0) (item.image!!.height * (displayWidth.toFloat() / item.image!!.width.toFloat())).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
                val lp: ViewGroup.LayoutParams = helper.itemView.findViewById<ImageView>(R.id.tv_option_img).layoutParams
                lp.width = displayWidth
                lp.height = height
                helper.itemView.findViewById<ImageView>(R.id.tv_option_img).layoutParams = lp
                ImageLoader.loadUrl(mContext, item.image?.url, helper.itemView.findViewById<ImageView>(R.id.tv_option_img))
                helper.itemView.findViewById<ImageView>(R.id.tv_option_img).visibility = View.VISIBLE
                // Opens the photo browser with a one-image list, that image's drawn bounds for the
                // transition, and start index 0.
                helper.itemView.findViewById<ImageView>(R.id.tv_option_img)
                    .setOnClickListener {
                        val sourceImageList: MutableList<String> = ArrayList()
                        sourceImageList.add(item.image?.url!!)
                        val rect = PhotoPathResolver.getDrawableBoundsInView(helper.itemView.findViewById<ImageView>(R.id.tv_option_img))
                        val boundsList: MutableList<Rect> = ArrayList()
                        boundsList.add(rect)
                        PhotoBrowseActivity.start(activity, PhotoBrowseInfo.create(sourceImageList, boundsList, 0), false)
                    }
            } else {
                helper.itemView.findViewById<ImageView>(R.id.tv_option_img).visibility = View.GONE
            }
            // mutate() gives this row its own drawable state, so the color and stroke changes
            // below do not reach other views built from the same resource; the cast requires the
            // badge resources to be GradientDrawable shapes.
            val mGD = helper.itemView.findViewById<TextView>(R.id.tv_question_option).getBackground().mutate() as GradientDrawable
            // With answers shown, the correct option (isAnswer == 1) gets the right color whether
            // or not it was picked, a picked wrong option gets the wrong color, and every other
            // option keeps only an outline.
            if (item.isShowAnswer) {
                helper.itemView.findViewById<View>(R.id.v_delete_line).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_option_content).setTextColor(mContext.resources.getColor(R.color.color_txt_question_basic))
                helper.itemView.findViewById<TextView>(R.id.tv_question_option).setTextColor(mContext.resources.getColor(R.color.color_txt_option_select))
                if (item.isAnswer == 1) {
                    mGD.setColor(mContext.resources.getColor(R.color.color_bg_option_right))
                    mGD.setStroke(MediaViewUtils.dipToPxInt(1), mContext.resources.getColor(R.color.color_bg_option_right))
                } else if (item.selected) {
                    mGD.setColor(mContext.resources.getColor(R.color.color_bg_option_wrong))
                    mGD.setStroke(MediaViewUtils.dipToPxInt(1), mContext.resources.getColor(R.color.color_bg_option_wrong))
                } else {
                    mGD.setColor(Color.TRANSPARENT)
                    mGD.setStroke(MediaViewUtils.dipToPxInt(1), mContext.resources.getColor(R.color.color_bg_option_normal))
                    helper.itemView.findViewById<TextView>(R.id.tv_question_option).setTextColor(mContext.resources.getColor(R.color.color_txt_question_option))
                }
            } else {
                // Before answers are shown, a deleted option shows the strike line and muted
                // colors, and this takes precedence over selected.
                if (item.deleted) {
                    helper.itemView.findViewById<View>(R.id.v_delete_line).visibility = View.VISIBLE
                    mGD.setColor(mContext.resources.getColor(R.color.transparent))
                    mGD.setStroke(MediaViewUtils.dipToPxInt(1), mContext.resources.getColor(R.color.color_txt_option_delete))
                    helper.itemView.findViewById<TextView>(R.id.tv_option_content).setTextColor(mContext.resources.getColor(R.color.color_txt_option_delete))
                    helper.itemView.findViewById<TextView>(R.id.tv_question_option).setTextColor(mContext.resources.getColor(R.color.color_txt_option_delete))
                } else {
                    helper.itemView.findViewById<View>(R.id.v_delete_line).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.tv_option_content).setTextColor(mContext.resources.getColor(R.color.color_txt_question_basic))
                    if (item.selected) {
                        mGD.setColor(mContext.resources.getColor(R.color.color_bg_option_selected))
                        mGD.setStroke(MediaViewUtils.dipToPxInt(1), mContext.resources.getColor(R.color.color_bg_option_selected))
                        helper.itemView.findViewById<TextView>(R.id.tv_question_option).setTextColor(mContext.resources.getColor(R.color.color_txt_option_select))
                    } else {
                        mGD.setColor(Color.TRANSPARENT)
                        mGD.setStroke(MediaViewUtils.dipToPxInt(1), mContext.resources.getColor(R.color.color_bg_option_normal))
                        helper.itemView.findViewById<TextView>(R.id.tv_question_option).setTextColor(mContext.resources.getColor(R.color.color_txt_question_basic))
                    }
                }
            }
            // Sets the image visibility again using the same test as the image block above, so it
            // ends up the same as that block left it.
            if (item.image == null || !StringUtils.isNotBlank(item.image?.url)) {
                helper.itemView.findViewById<ImageView>(R.id.tv_option_img).visibility = View.GONE
            } else {
                if (item.image?.width != 0 && item.image?.height != 0) {
                    val width = helper.itemView.layoutParams.width
                }
                helper.itemView.findViewById<ImageView>(R.id.tv_option_img).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Toggles one option without touching the others; a null item is skipped, while a null
     * selected flag throws at !!.
     */
    fun multipleClick(position: Int) {
        getItem(position)?.let {
            it.selected = !it.selected!!
        }
        notifyItemChanged(position)
    }

    fun selectedItem(position: Int) {
        if (isMultiple) {
            multipleClick(position)
        } else {
            singleClick(position)
        }
    }

    /**
     * position is the row's position in the list, header rows included.
     */
    fun onOptionClick(position: Int) {
        selectedItem(position - headerLayoutCount)
        notifyDataSetChanged()
    }

    fun singleClick(position: Int) {
        // Holds the index of a previously selected option that this call cleared, or -1 if there
        // was none.
        var selectedIndex = -1
        // Example: B (1) is selected and D (3) is tapped, so D becomes true, B is cleared and
        // selectedIndex is 1, and rows 3 and 1 are refreshed. Tapping B again only turns B off,
        // which leaves no option selected.
        for (i in data.indices) {
            if (i == position) {
                getItem(i)?.let {
                    it.selected = !it.selected!!
                }
            } else if (getItem(i)?.selected!!) {
                getItem(i)?.selected = false
                selectedIndex = i
            }
        }
        notifyItemRangeChanged(position, 1)
        if (selectedIndex != -1) {
            notifyItemRangeChanged(selectedIndex, 1)
        }
    }
}
