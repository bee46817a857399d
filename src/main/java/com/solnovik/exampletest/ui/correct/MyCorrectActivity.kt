/*
 * Shows the user's submitted corrections in a pull-to-refresh, paged list driven by
 * MyCorrectPresenter. initView sets up the list and the refresh layout, then requests the first
 * page. The refresh gesture calls getMyCorrects with true and the load-more gesture calls it with
 * false. onGetMyCorrectSuccess puts each result into the adapter and ends the gesture that matches
 * it. Tapping a row routes to the content screen for that entry.
 */
package com.solnovik.exampletest.ui.correct

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.MyCorrectBean
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.correct.adapter.MyCorrectAdapter
import com.solnovik.exampletest.ui.correct.contract.MyCorrectContract
import com.solnovik.exampletest.ui.correct.presenter.MyCorrectPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout

/**
 * 我提交的批改：分页列表，点击查看批改内容
 */
class MyCorrectActivity : BaseActivity<MyCorrectPresenter>(), MyCorrectContract.View {
    /**
     * Created in initView and null before that, so the callbacks reach it through safe calls.
     */
    private var mAdapter: MyCorrectAdapter? = null

    override fun initPresenter(savedInstanceState: Bundle?): MyCorrectPresenter {
        return MyCorrectPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_correct
    }

    override fun initView() {
        mAdapter = MyCorrectAdapter()
        findViewById<RecyclerView>(R.id.rv_correct).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.getMyCorrects(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getMyCorrects(true)
            }
        })
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A null item is skipped.
                mAdapter?.getItem(position)?.let {
                    AppRouter.openMyCorrectContent(context, it.content)
                }
            }
        })
        // The first load runs as a refresh, so its result replaces the adapter's empty data and
        // ends the refresh state.
        presenter.getMyCorrects(true)
    }

    override fun onGetMyCorrectSuccess(corrects: MutableList<MyCorrectBean>, isRefresh: Boolean, hasNextPage: Boolean) {
        val refreshLayout = findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout)
        // A refresh replaces the rows; a later page is appended.
        if (isRefresh) {
            mAdapter?.setNewData(corrects)
            refreshLayout.finishRefresh()
        } else {
            mAdapter?.addData(corrects)
            refreshLayout.finishLoadMore()
        }
        // When the presenter reports no next page, load-more is turned off. A later refresh that
        // reports more pages turns it back on.
        refreshLayout.setEnableLoadMore(hasNextPage)
    }
}
