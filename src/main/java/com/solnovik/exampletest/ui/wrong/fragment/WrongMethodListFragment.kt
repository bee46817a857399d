/*
 * Shows a list of wrong-question method entries and opens a question list for the tapped one.
 * initView sets up the empty view and pull-to-refresh, then asks the presenter for the first load
 * with its loading indicator. The presenter reports back through
 * onGetWrongQuestionMethodListSuccess, which fills the adapter and ends any refresh in progress. A
 * NamedBundle on the event bus named "refresh.wrong.question" triggers a reload without the
 * indicator.
 */
package com.solnovik.exampletest.ui.wrong.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.WrongQuestionMethodBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.wrong.adapter.WrongMethodAdapter
import com.solnovik.exampletest.ui.wrong.contract.WrongMethodListContract
import com.solnovik.exampletest.ui.wrong.presenter.WrongMethodListPresenter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_wrong_question_method.*

class WrongMethodListFragment : BaseFragment<WrongMethodListPresenter>(), WrongMethodListContract.View {

    // Assigned only in the success callback, guarded there by an isInitialized check.
    private lateinit var mAdapter: WrongMethodAdapter

    override fun getLayoutRes(): Int = R.layout.fragment_wrong_question_method

    override fun initPresenter(savedInstanceState: Bundle?): WrongMethodListPresenter = WrongMethodListPresenter(this)

    override fun initView(rootView: View?) {
        rv_list.setEmptyView(ll_empty)
        // Paging is off because the presenter call takes no page, so only onRefresh does any work.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull fetches without the loading indicator, like the event-driven reload.
                presenter.getWrongQuestionMethodList(false)
            }
        })
        // Uses the default argument, so the first load shows the loading indicator.
        getData()
    }

    override fun registerDefaultObservable(): Disposable {
        // Every NamedBundle posted on the bus reaches this subscriber; filtering by name happens
        // in onRefreshEvent.
        return EventBus.getDefault().toObservable(NamedBundle::class.java)
                .subscribe({
                    onRefreshEvent(it)
                }, {
                    onRxError(it)
                })
    }

    private fun onRefreshEvent(event: NamedBundle) {
        // Events with any other name are dropped.
        if (event.name == "refresh.wrong.question") {
            getData(false)
        }
    }

    private fun onRxError(e: Throwable) {
        // errors from the event stream are ignored
    }

    private fun getData(isShowLoading: Boolean = true) {
        presenter.getWrongQuestionMethodList(isShowLoading)
    }

    override fun onGetWrongQuestionMethodListSuccess(data: MutableList<WrongQuestionMethodBean>) {
        // The adapter, layout manager and click listener are set up once, on the first successful
        // load; later loads from events or a pull only swap in the new list.
        if (!::mAdapter.isInitialized) {
            mAdapter = WrongMethodAdapter()
            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.adapter = mAdapter
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The position indexes mAdapter.data, the list most recently passed to
                    // setNewData.
                    val bean = mAdapter.data[position] as WrongQuestionMethodBean
                    // Passes the tapped entry's name and id together with the fixed value 3.
                    AppRouter.openWrongQuestionList(context, bean.name, 3, bean.id)
                }
            })
        }
        mAdapter.setNewData(data)
        // Stops the refresh animation; this also runs after loads that no pull started.
        refresh_layout.finishRefresh()
    }

}
