/*
 * Shows one review note: the learner's answer text, an optional teacher comment and a three-column
 * grid of images. getInstance stores reviewId and isFine in the arguments. initView reads them,
 * may swap the title, and asks the presenter for the note. The presenter answers through
 * onGetNoteSuccess, which either fills the views or shows the shared empty state.
 */
package com.solnovik.exampletest.ui.replaylearning.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.ui.replaylearning.adapter.NoteImageAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.EditReplayLearningCourseNoteContract
import com.solnovik.exampletest.ui.replaylearning.presenter.EditReplayLearningCourseNotePresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.lib_common.decoration.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_replay_learning_course_feedback.*

/**
 * 回放学习 复盘试题反馈Fragment
 */
class ReplayLearningCourseFeedbackFragment : BaseFragment<EditReplayLearningCourseNotePresenter>(),
    EditReplayLearningCourseNoteContract.View {
    // Read from arguments in initView; a missing key becomes an empty string, and that empty id is
    // still sent to getNote.
    private var reviewId = ""
    private var isFine = false
    private lateinit var mImageAdapter: NoteImageAdapter
    override fun initPresenter(savedInstanceState: Bundle?): EditReplayLearningCourseNotePresenter {
        return EditReplayLearningCourseNotePresenter(this)
    }

    override fun initView(view: View?) {
        // The note is only requested when arguments exist, so an instance built without
        // getInstance loads nothing.
        arguments?.let {
            reviewId = it.getString("reviewId") ?: ""
            isFine = it.getBoolean("isFine", false)
            // When isFine is false the title keeps whatever text the layout defines.
            if (isFine)
                tv_title.text = "优秀复盘"
            presenter.getNote(reviewId)
        }
    }

    override fun onGetNoteSuccess(data: ReplayLearningCourseFineNoteBean) {
        // Empty content counts as no note at all, so the empty state wins even when a comment or
        // images are present.
        if (data.content.isNotEmpty()) {
            status_view.showContent()
            tv_my_answer.text = data.content
            // The comment title and its container are shown or hidden together, so a blank comment
            // leaves no empty header.
            if (data.comment.isNotEmpty()) {
                tv_teacher_feedback.text = data.comment
                tv_teacher_feedback_title.visibility = View.VISIBLE
                ll_teacher_feedback.visibility = View.VISIBLE
            } else {
                tv_teacher_feedback_title.visibility = View.GONE
                ll_teacher_feedback.visibility = View.GONE
            }
            // The grid is built only once; a second callback would otherwise stack another spacing
            // decoration onto rv_images.
            if (!::mImageAdapter.isInitialized) {
                mImageAdapter = NoteImageAdapter(false)
                // The three columns here must match the span count of 3 given to
                // GridSpacingItemDecoration, which spaces items 15dp apart.
                rv_images.layoutManager = GridLayoutManager(context, 3)
                rv_images.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        MediaViewUtils.dipToPxInt(15),
                        false
                    )
                )
                rv_images.adapter = mImageAdapter
                mImageAdapter.bindToRecyclerView(rv_images)
            }
            // With an empty imageUrls, setNewData is skipped, so the adapter keeps whatever list
            // it already holds.
            if (data.imageUrls.isNotEmpty())
                mImageAdapter.setNewData(data.imageUrls)
        } else
            context?.let {
                status_view.showEmpty(
                    ViewUtils.getReplayLearningFeedBackEmpty(it),
                    ViewGroup.LayoutParams(
                        -1,
                        -1
                    )
                )
            }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_replay_learning_course_feedback
    }

    override fun onSaveSuccess(id: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle keys must match the ones read in initView; isFine defaults to false.
         */
        fun getInstance(reviewId: String, isFine: Boolean = false): ReplayLearningCourseFeedbackFragment {
            val bundle = Bundle()
            bundle.putString("reviewId", reviewId)
            bundle.putBoolean("isFine", isFine)
            val fragment = ReplayLearningCourseFeedbackFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
