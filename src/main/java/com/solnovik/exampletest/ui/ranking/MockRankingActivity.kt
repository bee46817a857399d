/*
 * Shows a mock-exam ranking for one task. initData reads the task id from the launching intent,
 * sets up the list adapter and asks the presenter to load that task's ranking. onMockRankingLoaded
 * then shows the total score and hands the ranks to the adapter. The header background image
 * follows the app bar's collapse offset.
 */
package com.solnovik.exampletest.ui.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.MockRankingBean
import com.solnovik.exampletest.ui.ranking.adapter.MockRankingAdapter
import com.solnovik.exampletest.ui.ranking.contract.MockRankingContract
import com.solnovik.exampletest.ui.ranking.presenter.MockRankingPresenter
import kotlinx.android.synthetic.main.activity_mock_ranking.*

class MockRankingActivity : BaseActivity<MockRankingPresenter>() ,MockRankingContract.View2 {


    private lateinit var adapter : MockRankingAdapter
    // Stays empty if the intent has no taskId extra, and that empty id is still passed to the
    // presenter.
    private  var taskId = ""


    @SuppressLint("SetTextI18n")
    override fun onMockRankingLoaded(data: MockRankingBean) {
        tv_score.text = data.totalScore.toString()
        adapter.setNewData(data.ranks)
    }

    override fun createPresenter(savedInstanceState: Bundle?) = MockRankingPresenter(this)

    override fun initData() {
        taskId = intent.getStringExtra("taskId") ?: ""
        adapter = MockRankingAdapter()
        rv_student.layoutManager = LinearLayoutManager(context)
        rv_student.adapter = adapter
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            iv_bg.top = verticalOffset
        })
        presenter.loadMockRanking(taskId)
    }

    override fun getStatusBarColor(): Int {
        return R.color.class_ranking_status_color
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mock_ranking
    }


}
