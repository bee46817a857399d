/*
 * Shows reference answers as tabs: initView reads the issue and exam paper ids from the intent and
 * asks the presenter for answers, and the success callback builds one fragment and title per
 * answer before calling setup().
 */
package com.solnovik.exampletest.ui.essay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solnovik.exampletest.base.BaseCommonTabViewPagerActivity
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.ui.essay.contract.EssayAnswerContract
import com.solnovik.exampletest.ui.essay.fragment.EssayAnswerFragment
import com.solnovik.exampletest.ui.essay.presenter.EssayAnswerPresenter

/**
 * 描述 : 作文参考答案 Activity
 */
class EssayAnswerActivity : BaseCommonTabViewPagerActivity<EssayAnswerPresenter>(), EssayAnswerContract.View {

    /**
     * Read from the intent and passed to every answer fragment.
     */
    private var isShowMyAnswer = false
    private var mTabTitles: Array<String>? = null
    private var mFragments: ArrayList<Fragment>? = null

    override fun onGetEssayAnswerSuccess(answers: MutableList<EssayAnswerBean>) {
        mFragments = ArrayList()
        // Titles and fragments are built in one pass, so index n of each refers to the same
        // answer.
        mTabTitles = answers.map {
            mFragments?.add(EssayAnswerFragment.getInstance(it, true, isShowMyAnswer))
            return@map it.name
        }.toTypedArray()
        // Runs only after both fields are assigned.
        setup()
    }

    override fun initView() {
        super.initView()
        // Missing extras become empty strings.
        issueId = intent.getStringExtra("issueId") ?: ""
        mExamPaperId = intent.getStringExtra("examPaperId") ?: ""
        isShowMyAnswer = intent.getBooleanExtra("isShowMyAnswer", false)
        mPresenter.getEssayAnswer(issueId, mExamPaperId)
    }

    override fun initPresenter(savedInstanceState: Bundle?): EssayAnswerPresenter = EssayAnswerPresenter(this)

    /**
     * Null until answers arrive.
     */
    override fun getTabTitles(): Array<String>? = mTabTitles

    override fun buttonIsSingleOrDouble(): Int = BaseCommonTabViewPagerActivity.SINGLE_BUTTON

    override fun title(): String? = "参考答案"

    override fun getFragments(): ArrayList<Fragment>? = mFragments

    override fun getContainerView(): View? {
        return null
    }
}
