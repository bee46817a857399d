/*
 * Shows the feedback fragment on its own in the common list layout under a fixed title, with no
 * presenter. initView reads the "reviewId" extra, passes it to
 * ReplayLearningCourseFeedbackFragment.getInstance with a true flag, and adds the fragment into
 * fl_content.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.replaylearning.fragment.ReplayLearningCourseFeedbackFragment
import com.solnovik.lib_common.widget.CustomTitleLayout

class QueryMyReplayLearningCourseFineNoteActivity : BaseActivity<BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_common_list
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    private var mReviewId = ""
    override fun initView() {
        val titleLayout: CustomTitleLayout = findViewById(R.id.titleLayout)
        titleLayout.setTitle("问题反馈")
        // A missing extra becomes an empty string, so the fragment always gets a non-null id.
        mReviewId = intent.getStringExtra("reviewId") ?: ""
        // The two-tab note screen calls getInstance with the id only, so the true argument is what
        // sets this launch apart.
        val fragment =
            ReplayLearningCourseFeedbackFragment.getInstance(mReviewId, true)
        addFragment(R.id.fl_content, fragment)
    }
}
