/*
 * Shows a list of wrong-question frequency groups and opens the matching question list when a row
 * is tapped. initView sets up the refresh layout and starts the first load through the presenter.
 * The presenter answers through onGetFrequencyCountSuccess, which fills the list and stops the
 * refresh animation. A pull-to-refresh or a matching named event on the event bus reloads the same
 * data without a loading indicator.
 */
package com.solnovik.exampletest.ui.wrong.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.WrongFrequencyBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.wrong.adapter.WrongFrequencyAdapter
import com.solnovik.exampletest.ui.wrong.contract.WrongFrequencyContract
import com.solnovik.exampletest.ui.wrong.presenter.WrongFrequencyPresenter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_common_list.*

class WrongFrequencyFragment : BaseFragment<WrongFrequencyPresenter>(), WrongFrequencyContract.View {
    private lateinit var mAdapter: WrongFrequencyAdapter

    override fun initPresenter(savedInstanceState: Bundle?): WrongFrequencyPresenter {
        return WrongFrequencyPresenter(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_common_list
    }

    override fun initView(rootView: View?) {
        // Load more is turned off because the counts come back as one full list, so the onLoadMore
        // callback below has nothing to do.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        getData()
    }

    // Only the first load defaults to showing the loading indicator; a pull and refresh events
    // pass false.
    private fun getData(isShowLoading: Boolean = true) {
        mPresenter.getFrequencyCount(isShowLoading)
    }

    // Every NamedBundle on the bus reaches this subscription, and onRefreshEvent keeps only the
    // one name it handles; stream errors go to onRefreshError.
    override fun registerDefaultObservable(): Disposable {
        return EventBus.getDefault().toObservable(NamedBundle::class.java).subscribe(
            { onRefreshEvent(it) },
            { t: Throwable -> onRefreshError(t) })
    }

    // Reloads the counts without a loading indicator when the wrong-question list asks for a refresh.
    private fun onRefreshEvent(e: NamedBundle) {
        if (e.name == "refresh.wrong.question") {
            getData(false)
        }
    }

    override fun onGetFrequencyCountSuccess(data: MutableList<WrongFrequencyBean>) {
        // The adapter, layout manager and click listener are built only on the first successful
        // result, so later reloads reuse them instead of attaching the listener again.
        if (!::mAdapter.isInitialized) {
            mAdapter = WrongFrequencyAdapter()
            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.adapter = mAdapter
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The position comes from the adapter's own data list, so the tapped row maps
                    // to the bean most recently passed to setNewData.
                    val item = mAdapter.data[position] as WrongFrequencyBean
                    AppRouter.openWrongQuestionList(context, item.title, 1, item.type.toString())
                }
            })
        }
        // setNewData replaces the whole list, so an empty result clears any rows shown before.
        mAdapter.setNewData(data)
        // The refresh animation is ended on every success, including the first load, which was not
        // started by a pull.
        refresh_layout.finishRefresh()
    }

    private fun onRefreshError(t: Throwable) {
    }
}
