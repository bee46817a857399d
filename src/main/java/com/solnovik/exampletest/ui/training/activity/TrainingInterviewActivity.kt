/*
 * Hosts the interview practice page. initView sets the title and puts T_InterViewFragment into
 * fl_content, and initPresenter returns null, so the activity has no presenter.
 */
package com.solnovik.exampletest.ui.training.activity

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.training.fragment.T_InterViewFragment
import kotlinx.android.synthetic.main.activity_training_interview.*

class TrainingInterviewActivity : BaseActivity<BasePresenter<*, *>?>() {
    // newInstance is called on a fresh fragment, and its result is added only when it is not null.
    override fun initView() {
        title_layout.setTitle("面试刷题")
        // Position 2 is the interview page, as in TrainingFragment's tabs.
        T_InterViewFragment().newInstance(2)?.let { addFragment(R.id.fl_content, it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_training_interview
    }

    // No presenter here; the screen only hosts T_InterViewFragment.
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

}
