/*
 * Shows two tabs: a feedback fragment keyed by the "reviewId" extra and a note fragment keyed by
 * the "learningTaskId" extra. initView first pads the title bar by the status bar height. It then
 * builds both fragments and wraps them with mTitles in a BaseFragmentPagerAdapter. Finally it
 * binds the ViewPager to the SlidingTabLayout. No presenter is created.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.replaylearning.fragment.ReplayLearningCourseFeedbackFragment
import com.solnovik.exampletest.ui.replaylearning.fragment.ReplayLearningCourseNoteFineFragment
import com.solnovik.exampletest.utils.MediaViewUtils

class QueryMyReplayLearningCourseNoteActivity : BaseActivity<BasePresenter<*, *>>() {
    private var mLearningTaskId = ""
    private var mReviewId = ""
    /**
     * Titles pair with mFragments by index, so any added page needs a title at the same position.
     */
    private val mTitles = arrayOf("问题反馈", "优秀示范")
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mPagerAdapter: BaseFragmentPagerAdapter? = null

    override fun initPresenter(savedInstanceState: Bundle?) = null

    override fun getLayoutId(): Int {
        return R.layout.activity_query_my_replay_learning_course_note
    }

    override fun initView() {

        // Push the title bar below the status bar
        val paddingTitleBg = findViewById<RelativeLayout>(R.id.rl_title_bar)
        // Only the top padding is replaced, with the status bar height; the other three sides keep
        // their layout values.
        paddingTitleBg.setPadding(
            paddingTitleBg.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this),
            paddingTitleBg.paddingRight,
            paddingTitleBg.paddingBottom
        )
        // Missing extras fall back to empty strings, so both getInstance calls always receive
        // non-null ids.
        mLearningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        mReviewId = intent.getStringExtra("reviewId") ?: ""
        val fragmentFeedback: Fragment =
            ReplayLearningCourseFeedbackFragment.getInstance(mReviewId)
        val fragmentNoteFine: Fragment =
            ReplayLearningCourseNoteFineFragment.getInstance(mLearningTaskId)
        // The order of these adds sets the tab order: feedback first, notes second, matching
        // mTitles.
        mFragments.add(fragmentFeedback)
        mFragments.add(fragmentNoteFine)
        mPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, mFragments, mTitles)
        findViewById<ViewPager>(R.id.viewPager).adapter = mPagerAdapter
        // The adapter is set on the pager before this call, so the tab layout binds to a pager
        // that already has both pages.
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(
            findViewById<ViewPager>(R.id.viewPager), mTitles
        )
    }

}
