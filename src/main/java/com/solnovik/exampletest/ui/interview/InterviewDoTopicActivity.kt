/*
 * Shows interview questions, one per ViewPager page. initView reads the title, id and type extras,
 * shows the title and asks the presenter for the questions. The presenter answers through
 * onGetInterviewQuestionSuccess, which numbers each question, stamps the scene name on it and
 * builds one fragment per question.
 */
package com.solnovik.exampletest.ui.interview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.ui.interview.contract.InterviewDoTopicContract
import com.solnovik.exampletest.ui.interview.presenter.InterviewDoTopicPresente
import com.solnovik.lib_common.widget.CustomTitleLayout

/**
 * 面试题作答：一页一题，可展开查看解析。id 为试卷或分类 id，type 区分真题与分类特训。
 */
class InterviewDoTopicActivity : BaseActivity<InterviewDoTopicPresente>(), InterviewDoTopicContract.View2 {

    /**
     * Copied onto every question, so it must be read in initView before the questions arrive. It
     * is null when the extra is missing, while the title falls back to an empty string.
     */
    private var sceneName: String? = null

    override fun initPresenter(savedInstanceState: Bundle?): InterviewDoTopicPresente {
        return InterviewDoTopicPresente(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_interview_do_topic
    }

    override fun initView() {
        sceneName = intent.getStringExtra("sceneName")
        findViewById<CustomTitleLayout>(R.id.title_layout).setTitle(sceneName ?: "")
        val id = intent.getStringExtra("id") ?: ""
        val type = intent.getStringExtra("type") ?: ""
        presenter.getInterviewQuestion(id, type)
    }

    override fun onGetInterviewQuestionSuccess(questions: MutableList<InterviewQuestionBean>) {
        // Position and total are shown on each page, e.g. "3/10".
        val fragments = mutableListOf<Fragment>()
        // With 10 questions, the third one gets position 3 and total 10.
        questions.forEachIndexed { i, question ->
            question.position = i + 1
            question.total = questions.size
            question.sceneName = sceneName
            fragments.add(InterviewQuestionFragment.getInstance(question))
        }
        // Each success replaces the pager's adapter as a whole rather than adding pages.
        findViewById<ViewPager>(R.id.viewpager).adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
    }
}
