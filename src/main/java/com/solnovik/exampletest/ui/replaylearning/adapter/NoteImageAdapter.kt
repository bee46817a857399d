/*
 * Shows a list of image path strings, where the ADD sentinel entry is drawn as an add-photo tile.
 * Real entries load with 5dp rounded corners. With canDelete, each real entry shows a delete
 * badge, and tapping it runs deleteItem. Without canDelete, tapping an image opens
 * PhotoBrowseActivity at that position, passing the on-screen bounds of every thumbnail. The
 * adapter's data list is the shared state: convert reads it, deleteItem mutates it, and the delete
 * listener learns which string was removed.
 */
package com.solnovik.exampletest.ui.replaylearning.adapter

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo
import com.solnovik.exampletest.widget.photo.PhotoPathResolver

class NoteImageAdapter @JvmOverloads constructor(val canDelete: Boolean =true) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_note_image) {

    /**
     * This is optional, and deleteItem calls it only when it is set.
     */
    private var mOnDeleteListener: OnDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        // The match is by string value, so any entry equal to "add" is drawn as the add tile with
        // no delete badge.
        if (ADD == item) {
            holder.setImageResource(R.id.iv_img, R.mipmap.item_add_photo1)
            holder.setVisible(R.id.iv_delete, false)
        } else {

            ImageLoader.loadUrlRounded(
                holder.itemView.context,
                item,
                MediaViewUtils.dipToPxInt(5),
                holder.getView(R.id.iv_img)
            )
            if (canDelete) {
                holder.setVisible(R.id.iv_delete, true)
            } else {
                holder.getView<ImageView>(R.id.iv_img).setOnClickListener(object : View.OnClickListener{
                    @SingleClick
                    override fun onClick(v: View?) {
                        val list: MutableList<Rect> = ArrayList()
                        val adapter: NoteImageAdapter = this@NoteImageAdapter
                        // One Rect is added per data entry in the same order, including the ADD
                        // entry, so the bounds list index lines up with the data index. Entries
                        // whose view is not currently laid out get an empty Rect.
                        data.forEachIndexed { index, string ->
                            val itemView = adapter.getViewByPosition(index, R.id.iv_img) as? ImageView
                            val rect: Rect =
                                if (itemView != null) PhotoPathResolver.getDrawableBoundsInView(itemView) else Rect()
                            list.add(rect)
                        }
                        // holder.adapterPosition is read at click time, so the browser opens at
                        // the item's current position.
                        PhotoBrowseActivity.start(
                            mContext, PhotoBrowseInfo.create(
                                data, list, holder.adapterPosition
                            ),
                            true
                        )

                    }

                })
                holder.setVisible(R.id.iv_delete, false)
            }
        }
        // This is bound on every row. The badge is only visible on deletable, non-ADD rows, so
        // only those rows can be tapped.
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener{
            @SingleClick
            override fun onClick(v: View?) {
                deleteItem(holder.adapterPosition)
            }
        })
    }

    /**
     * Example: data [a, b, c] becomes [a, c, add] after deleteItem(1), and the listener receives
     * "b". With data [a, add], deleteItem(0) gives [add] and no second sentinel is added.
     */
    fun deleteItem(position: Int) {
        val s = data.get(position)
        data.removeAt(position)
        if (!data.contains(ADD)) {
            data.add(ADD)
        }
        if (mOnDeleteListener != null) {
            mOnDeleteListener!!.onDelete(s)
        }
        // The full refresh rebinds every row, so each click handler picks up the shifted
        // positions.
        notifyDataSetChanged()
    }

    fun setOnDeleteListener(onDeleteListener: OnDeleteListener) {
        mOnDeleteListener = onDeleteListener
    }

    interface OnDeleteListener {
        fun onDelete(url: String)
    }

    companion object {
        const val ADD: String = "add"
    }
}
