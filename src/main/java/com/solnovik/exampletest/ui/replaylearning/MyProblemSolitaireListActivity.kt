/*
 * Hosts a ProblemSolitaireFragment, created with argument 1, inside fl_container. Tapping the
 * search box opens the search screen. The screen needs no presenter, so createPresenter returns
 * null.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.replaylearning.fragment.ProblemSolitaireFragment

/**
 * 我的问题接龙
 */
class MyProblemSolitaireListActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun createPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_my_problem_solitaire_list

    override fun initData() {
        findViewById<LinearLayout>(R.id.ll_search_box).setOnClickListener { onViewClick(it) }

        // The fragment is added in initData, after the search box listener has been set.
        addFragment(R.id.fl_container, ProblemSolitaireFragment.newInstance(1))
    }

    @SingleClick
    private fun onViewClick(v: View) {
        when (v.id) {
            // Passes 2 to the search route; taps on any other view id do nothing.
            R.id.ll_search_box -> AppRouter.openSearchProblemSolitaire(mContext, 2)
            else -> {}
        }
    }
}
