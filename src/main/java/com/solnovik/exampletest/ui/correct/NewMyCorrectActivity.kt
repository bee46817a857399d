/*
 * Shows a paged list of homework to correct in a RecyclerView and opens a page for each item based
 * on its status. getData passes the request to the presenter, which answers through
 * onGetCorrectHomeWorkSuccess; that callback replaces or appends the adapter data and closes the
 * matching refresh indicator. initView sets up the adapter and listeners before the first load, so
 * the callback always has an adapter to fill.
 */
package com.solnovik.exampletest.ui.correct

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.CorrectHomeWorkBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.correct.adapter.NewCorrectAdapter
import com.solnovik.exampletest.ui.correct.contract.NewMyCorrectContract
import com.solnovik.exampletest.ui.correct.presenter.NewMyCorrectPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_new_my_correct.*

/**
 * 我的批改列表
 */
class NewMyCorrectActivity : BaseActivity<NewMyCorrectPresenter>(), NewMyCorrectContract.View {
    // Created in initView; the safe calls make any earlier access a no-op.
    private var mAdapter: NewCorrectAdapter? = null

    override fun registerDefaultObservable(): Disposable {
        // Whenever a NamedBundle named "essay_close_review_page" is posted, the first page is
        // reloaded without the loading indicator; errors are only printed.
        return EventBus.getDefault().toObservable(NamedBundle::class.java)
            .subscribe({
                if ("essay_close_review_page" == it.name ) {
                    getData(true, false)
                }
            }) { it.printStackTrace() }
    }

    override fun initPresenter(savedInstanceState: Bundle?): NewMyCorrectPresenter {
        return NewMyCorrectPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_my_correct
    }


    override fun initView() {
        // 标题栏右侧按钮打开我的批改，@SingleClick 防止快速重复点击
        title_layout.setRightClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                AppRouter.openMyCorrect(context)
            }
        })


        mAdapter = NewCorrectAdapter()
        rv_correct.layoutManager = LinearLayoutManager(context)
        rv_correct.adapter = mAdapter

        // Pull-down restarts from the first page and scrolling to the end asks for the next one;
        // neither shows the loading indicator.
        refreshLayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false, false)

            }
        })

        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val dataList = mAdapter?.getItem(position)
                // Null when the position has no item, and then nothing opens.
                if (dataList != null) {
                    // 按批改状态打开对应页面
                    when (dataList.status) {
                        // Statuses 0 and 1 open the same review page and differ only in the
                        // boolean argument; a status other than 0, 1 or 2 opens nothing.
                        0 -> {
                            AppRouter.openReviewPage(context, dataList.id, 2, true, "", 15)
                        }
                        1 -> {
                            AppRouter.openReviewPage(context, dataList.id, 2, false, "", 15)
                        }
                        2 -> {
                            AppRouter.openCorrectDetail(context, dataList.id)
                        }
                        else -> {
                        }
                    }
                }
            }
        })

        // The first load refreshes with the loading indicator shown.
        getData(true, true)

    }
    private fun getData(isRefresh: Boolean, isShowLoading: Boolean) {
        presenter.getCorrectHomeWorks(isRefresh, isShowLoading)
    }

    // For example, a refresh with hasNextPage false replaces the list, ends the refresh and
    // disables load-more until the next refresh.
    override fun onGetCorrectHomeWorkSuccess(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        homeWorks: MutableList<CorrectHomeWorkBean>
    ) {
        if (isRefresh) {
            mAdapter?.setNewData(homeWorks)
            refreshLayout.finishRefresh()
        } else {
            mAdapter?.addData(homeWorks)
            refreshLayout.finishLoadMore()
        }
        // Set after both branches, so a refresh turns load-more back on when more pages exist.
        refreshLayout.setEnableLoadMore(hasNextPage)
    }
}
