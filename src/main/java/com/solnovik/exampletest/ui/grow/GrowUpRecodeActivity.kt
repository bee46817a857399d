/*
 * Lists the user's practice records page by page and opens each one according to its status.
 * initView sets up the list, the pull-to-refresh and load-more gestures, and the first request.
 * createObserver turns each ListDataUiState from GrowUpModel into several steps: it stops the
 * matching animation, shows either the empty page or the content, and replaces or appends rows.
 * The view model keeps the page number, so the activity only says whether a request is a refresh.
 */
package com.solnovik.exampletest.ui.grow

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityGrowupRecodeBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.grow.adapter.GrowUpItemAdapter
import com.solnovik.exampletest.ui.grow.viewmodel.GrowUpModel
import com.solnovik.exampletest.utils.ToastUtils2

/**
 * 成长记录：做过的行测练习，未完成的继续做，已完成的看报告
 */
class GrowUpRecodeActivity : BaseDBActivity<GrowUpModel, ActivityGrowupRecodeBinding>() {

    private val adapter = GrowUpItemAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return R.layout.activity_growup_recode
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Only status "0" reopens the task for answering; every other value, including unknown
            // ones, opens the exam report.
            if (item.status == "0") {
                AppRouter.openDoTopicByTask(this, item.id)
            } else {
                AppRouter.openExamReport(this, item.id, false)
            }
        }
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { getViewModel().requestGrowUpList(TYPE_XINGCE, true, false) }
        refreshLayout.setOnLoadMoreListener { getViewModel().requestGrowUpList(TYPE_XINGCE, false, false) }
        // Only this first load asks for the loading display; the two gestures pass false because
        // the refresh layout already animates.
        getViewModel().requestGrowUpList(TYPE_XINGCE, true, true)
    }

    override fun createObserver() {
        getViewModel().growUpListState.observe(this) {
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            val statusView = findViewById<MultipleStatusView>(R.id.statusView)
            // The animation that started the request is stopped on both success and failure, so
            // the header or footer is not left spinning.
            if (it.isRefresh) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                // An empty first page shows the empty state and leaves the adapter's old rows in
                // place. An empty later page takes the else branch and appends nothing.
                if (it.isFirstEmpty) {
                    statusView.showEmpty()
                } else {
                    statusView.showContent()
                    if (it.isRefresh) {
                        adapter.setNewData(it.listData)
                    } else {
                        adapter.addData(it.listData)
                    }
                }
                // Load-more stays enabled only while the view model reports further pages; a
                // failure leaves this setting as it was.
                refreshLayout.setEnableLoadMore(it.hasMore)
            } else {
                // On failure only a toast shows, and the list and status view stay unchanged. The
                // view model has not moved its page, so repeating the gesture asks for the same
                // page again.
                ToastUtils2.showCenterToast(it.errMessage)
            }
        }
    }

    companion object {
        /**
         * The module type sent with every request; GrowUpModel documents 0 as 行测.
         */
        private const val TYPE_XINGCE = 0
    }
}
