/*
 * Hosts T_ShenlunFragment, created with page type 1, in fl_content under the title "申论刷题", with no
 * presenter.
 */
package com.solnovik.exampletest.ui.training.activity

import android.os.Bundle
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.training.fragment.T_ShenlunFragment
import kotlinx.android.synthetic.main.activity_training_interview.*

class TrainingShenlunActivity : BaseActivity<BasePresenter<*, *>?>() {
    override fun initView() {
        title_layout.setTitle("申论刷题")
        addFragment(R.id.fl_content, T_ShenlunFragment().withPageType(1))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_training_interview
    }

    // Returns null, so this screen has no presenter.
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

}
