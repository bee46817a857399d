/*
 * Binds each note row: sets the text, then shows its image URLs in a nested grid with three
 * columns or hides the grid when there are none. Each bind gives the nested list its own layout
 * manager and adapter.
 */
package com.solnovik.exampletest.ui.replaylearning.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean

/**
 * 精选笔记: each note's text and its images, three to a row.
 */
class ReplayLearningCourseNoteFineAdapter :
    BaseQuickAdapter<ReplayLearningCourseFineNoteBean, BaseViewHolder>(R.layout.item_replay_learning_fine_note) {

    override fun convert(helper: BaseViewHolder, bean: ReplayLearningCourseFineNoteBean?) {
        bean?.let {
            helper.itemView.findViewById<TextView>(R.id.tv_content).text = it.content
            val rvImages = helper.itemView.findViewById<RecyclerView>(R.id.rv_images)
            val images = it.imageUrls
            // A null list and an empty list are treated the same; GONE also hides the images a
            // recycled row showed for an earlier note.
            if (images.isNullOrEmpty()) {
                rvImages.visibility = View.GONE
            } else {
                rvImages.visibility = View.VISIBLE
                // A new layout manager and adapter on each bind replace whatever a recycled row
                // held, so no images carry over from another note.
                rvImages.layoutManager = GridLayoutManager(mContext, 3)
                val imageAdapter = NoteImageAdapter(false)
                rvImages.adapter = imageAdapter
                imageAdapter.setNewData(images)
            }
        }
    }
}
