/*
 * Shows a screen with a horizontal strip of problem-solitaire entries above an embedded
 * recommendation fragment, with an "add" tile always placed first in the strip. initView wires the
 * clicks, attaches the fragment and starts the first load. The presenter answers through
 * onGetDataSuccess, which builds the adapter on the first result and fills it. A pull-to-refresh
 * or an event-bus NamedBundle named "refresh.problem.solitaire" loads the data again. Taps route
 * by position for strip items and by view id for the header views.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.replaylearning.adapter.MyProblemSolitaireAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireListContract
import com.solnovik.exampletest.ui.replaylearning.fragment.ProblemSolitaireFragment
import com.solnovik.exampletest.ui.replaylearning.presenter.ProblemSolitaireListPresenter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable

class ProblemSolitaireActivity : BaseActivity<ProblemSolitaireListPresenter>(),
    ProblemSolitaireListContract.View {
    /**
     * Null until initView runs, so the refresh handler uses a safe call.
     */
    private var recommendFragment: ProblemSolitaireFragment? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_problem_solitaire
    }

    override fun initPresenter(savedInstanceState: Bundle?): ProblemSolitaireListPresenter {
        return ProblemSolitaireListPresenter(this)
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.ll_search_box)
            .setOnClickListener(::onSearchBoxClick)
        findViewById<TextView>(R.id.tv_my_all)
            .setOnClickListener(::onMyAllClick)
        // The fragment is kept in a field so the pull handler can call refresh on it.
        recommendFragment = ProblemSolitaireFragment.newInstance(2)
        addFragment(
            R.id.fl_recommend_problem,
            recommendFragment!!
        )
        loadData()
        findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            // Load-more does nothing here. Reloading happens on a pull.
            override fun onLoadMore(refreshLayout: RefreshLayout) = Unit
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
                // A pull also refreshes the recommend fragment, which is why its instance is
                // kept.
                recommendFragment?.refresh()
            }
        })
    }

    private fun loadData() {
        // Every load, whether first, pulled or event-driven, sends the same three fixed arguments.
        presenter.getMyProblemSolitaire(true, false, 4)
    }

    override fun statusColor(): Int {
        return R.color.transparent
    }

    /**
     * The subscription is handed back to the base class; errors from the event stream go to
     * onRequestError, which ignores them.
     */
    override fun registerDefaultObservable(): Disposable {
        return EventBus.getDefault().toObservable(NamedBundle::class.java)
            .subscribe(
                ::onRefreshEvent,
                ::onRequestError
            )
    }

    private fun onRefreshEvent(event: NamedBundle) {
        // Other NamedBundle events on the bus pass through without effect.
        if (event.name == "refresh.problem.solitaire") {
            //刷新自己的数据
            loadData()
        }
    }

    private fun onRequestError(throwable: Throwable) = Unit

    override fun onGetDataSuccess(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        data: MutableList<ProblemSolitaireDetailBean>
    ) {
        // The adapter is lateinit, so it is created and attached only on the first successful
        // result; later results reuse it.
        if (!this::adapter.isInitialized) {
            adapter = MyProblemSolitaireAdapter()
            findViewById<RecyclerView>(R.id.rv_my_problem).setAdapter(adapter)
            findViewById<RecyclerView>(R.id.rv_my_problem)
                .setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            adapter.onItemClickListener = ItemClickListener()
        }
        // The placeholder is inserted into the presenter's own list at index 0, so three returned
        // entries become four, with the add tile at position 0.
        data.add(0, ProblemSolitaireDetailBean().apply {
            isAdd = true
        })
        // setNewData replaces the whole content rather than appending, so each reload shows only
        // the latest list.
        adapter.setNewData(data)
        // Stops the pull indicator once the new list is shown.
        findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
    }

    private lateinit var adapter: MyProblemSolitaireAdapter

    /**
     * Inner class so it can reach the activity's adapter and context.
     */
    inner class ItemClickListener : BaseQuickAdapter.OnItemClickListener {
        @SingleClick
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            routeItemClick(position)
        }

        private fun routeItemClick(i: Int) {
            // Reads from the activity's adapter rather than the callback parameter; a null item
            // makes the tap do nothing.
            val item = this@ProblemSolitaireActivity.adapter.getItem(i)
            if (item != null) {
                // Only the prepended placeholder has isAdd set, so it opens publishing while real
                // entries open their detail by id.
                if (item.isAdd) {
                    AppRouter.openPublishProblemSolitaire(context)
                } else {
                    AppRouter.openProblemSolitaireDetail(
                        context,
                        item.id
                    )
                }
            }
        }
    }

    private fun onSearchBoxClick(v : View) {
        onViewClick(v)
    }

    private fun onMyAllClick(v : View) {
        onViewClick(v)
    }

    @SingleClick
    private fun onViewClick(v: View) {
        routeByViewId(v)
    }

    private fun routeByViewId(v: View) {
        when (v.id) {
            // The search screen is opened with the fixed argument 1; ids other than these two fall
            // through the when and do nothing.
            R.id.ll_search_box -> AppRouter.openSearchProblemSolitaire(context, 1)
            R.id.tv_my_all -> AppRouter.openMyProblemSolitaireList(context)
        }
    }

}
