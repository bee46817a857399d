/*
 * Binds excerpt note rows and tracks which rows the user has ticked. Selection is kept in two
 * places that change together: each item's isSelected flag, and sparseArray keyed by position. A
 * tap on a row's tick toggles both and reports the new count to the listener. editInfo and
 * selectAll change state and then rebind every visible row through notifyDataSetChanged.
 */
package com.solnovik.exampletest.adapter.notebook.excerpt

import android.graphics.BitmapFactory
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ExcerptNoteDetailBean
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils

class ExcerptDetailAdapter1(isSearch: Boolean) :
    BaseQuickAdapter<ExcerptNoteDetailBean, BaseViewHolder>(R.layout.item_excerptdetail) {
    /**
     * 是否是编辑模式
     */
    var isEdit: Boolean = false

    /*
    * 是否是搜索模式
    * */
    var isSearch: Boolean = false

    /**
     * 已选中的数据缓存
     */
    val sparseArray: SparseArray<ExcerptNoteDetailBean> = SparseArray()

    override fun convert(helper: BaseViewHolder, item: ExcerptNoteDetailBean) {
        //是否是搜索页面
        val constraintLayout = helper.getView<View>(R.id.constraintlayout) as ConstraintLayout
        // Margins of 16dp on the sides and 20dp on top are applied only in search mode; this
        // branch has no else.
        if (isSearch) {
            val layoutParams = constraintLayout.layoutParams
            (layoutParams as RecyclerView.LayoutParams).setMargins(MediaViewUtils.dipToPxInt(16), MediaViewUtils.dipToPxInt(20), MediaViewUtils.dipToPxInt(16), 0)
        }
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_date, "摘记于" + DateTimeUtils.formatWithPattern(item.createTime, "yyyy-MM-dd"))
        //RatingBar高度与星星图片一致
        val ratingBar = helper.getView<RatingBar>(R.id.ratingbar)
        // The full-star image is decoded on every bind only to read its pixel height for the bar.
        val bitmap = BitmapFactory.decodeResource(helper.itemView.resources, R.mipmap.star_full)
        ratingBar.layoutParams.height = bitmap.height
        ratingBar.rating = item.star.toFloat()
        val ivChoose = helper.getView<View>(R.id.iv_choose) as ImageView
        // Outside edit mode the tick is hidden, but the click listener below is still attached.
        if (isEdit) {
            ivChoose.isSelected = item.isSelected
            ivChoose.visibility = View.VISIBLE
        } else {
            ivChoose.visibility = View.GONE
        }
        //切换条目选中状态
        ivChoose.setOnClickListener { view ->
            if (item.isSelected) {
                ivChoose.isSelected = false
                item.isSelected = false
                // Keys are the adapterPosition at click time, so a key is removed only if it was
                // stored under the same position.
                if (sparseArray.indexOfKey(helper.adapterPosition) >= 0) {
                    sparseArray.remove(helper.adapterPosition)
                }
            } else {
                ivChoose.isSelected = true
                item.isSelected = true
                sparseArray.put(helper.adapterPosition, item)
            }
            // This passes the number of entries in sparseArray, for example 3 after ticking three
            // rows.
            excerptListItemSelectListener?.onItemSelected(sparseArray.size())
        }
    }

    /**
     * 更新编辑模式
     *
     * @param isEdit 是否为编辑模式
     */
    fun editInfo(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    /**
     * 全选
     */
    fun selectAll(selectedAll: Boolean) {
        // The cache is cleared first, so deselect-all leaves it empty. Select-all then stores each
        // item under its list index from 0 to size minus 1. Unlike a click, this does not call the
        // listener.
        sparseArray.clear()
        if (selectedAll) {
            for (i in 0 until data.size) {
                data[i].isSelected = true
                sparseArray.put(i, data[i])
            }
        } else {
            for (item in data) {
                item.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 条目选择监听
     */
    interface ExcerptListItemSelectListener {
        /**
         * size is the count of selected entries after the toggle.
         */
        fun onItemSelected(size: Int)
    }

    /**
     * 摘记条目选择监听
     */
    var excerptListItemSelectListener: ExcerptListItemSelectListener? = null

    /**
     * 设置笔记条目选择监听
     */
    fun setExcerptItemListener(excerptListItemSelectListener: ExcerptListItemSelectListener?) {
        this.excerptListItemSelectListener = excerptListItemSelectListener
    }

    init {
        // The constructor argument seeds the mutable search flag, which convert reads on each
        // bind.
        this.isSearch = isSearch
    }
}
