/*
 * Binds each ProblemSolitaireDetailBean to a fixed-height 107dp tile. A bean with isAdd set
 * becomes a narrow 85dp tile showing only the add icon. Any other bean becomes a 176dp card
 * showing its title and its creation time.
 */
package com.solnovik.exampletest.ui.replaylearning.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils

class MyProblemSolitaireAdapter :
    BaseQuickAdapter<ProblemSolitaireDetailBean, BaseViewHolder>(R.layout.item_my_problem_solitaire) {
    override fun convert(holder: BaseViewHolder, bean: ProblemSolitaireDetailBean?) {
        // A null bean skips binding completely, so the recycled view keeps whatever the previous
        // item left on it.
        bean?.let {
            if (it.isAdd) {
                // Both branches set the width and the visibilities. Recycled views can arrive in
                // either state, so setting them only in one branch would leave an add tile at the
                // wrong size or with stale text.
                holder.getView<ConstraintLayout>(R.id.rl_root).layoutParams = ViewGroup.LayoutParams(
                    MediaViewUtils.dipToPxInt(85),
                    MediaViewUtils.dipToPxInt(107)
                )
                holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_title).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_date).visibility = View.GONE
            } else {
                holder.getView<ConstraintLayout>(R.id.rl_root).layoutParams = ViewGroup.LayoutParams(
                    MediaViewUtils.dipToPxInt(176),
                    MediaViewUtils.dipToPxInt(107)
                )
                holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_date).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_title).text = it.title
                // createTime is formatted only to the minute by DateTimeUtils.formatDateMinute.
                holder.getView<TextView>(R.id.tv_date).text =
                    DateTimeUtils.formatDateMinute(it.createTime)
            }
        }
    }
}
