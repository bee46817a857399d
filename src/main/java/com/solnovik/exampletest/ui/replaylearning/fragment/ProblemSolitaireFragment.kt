/*
 * Shows a paged list of question items in one of two modes, chosen by the "type" argument: the
 * user's own items, or recommended items that can be sorted by hot or new. initView reads the
 * mode, sets up the header and the refresh layout, wires pull-to-refresh and load-more, and makes
 * the first request. Every request goes through requestData to the presenter, which answers
 * through onGetDataSuccess. That callback builds the adapter on the first result, then replaces or
 * appends rows and turns load-more on or off. An event-bus message named
 * "refresh.problem.solitaire" reloads the list from the first page with the loading view shown.
 */
package com.solnovik.exampletest.ui.replaylearning.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireListContract
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_problem_solitaire.*

/**
 * <p>
 * 问题接龙
 * </p>
 *
 */
class ProblemSolitaireFragment :
    com.solnovik.exampletest.base.fragment.BaseFragment<com.solnovik.exampletest.ui.replaylearning.presenter.ProblemSolitaireListPresenter>(),
    ProblemSolitaireListContract.View {

    companion object {

        /**
         * Stores the mode under "type", which initView reads back; pass TYPE_MY or TYPE_RECOMMEND.
         */
        fun newInstance(type: Int): ProblemSolitaireFragment {
            val problemSolitaireFragment = ProblemSolitaireFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            problemSolitaireFragment.arguments = bundle
            return problemSolitaireFragment
        }

        const val TYPE_MY = 1

        const val TYPE_RECOMMEND = 2
    }

    private var adapter: com.solnovik.exampletest.ui.replaylearning.adapter.ProblemSolitaireAdapter? = null

    // These sort codes go to the presenter's recommend call unchanged.
    private val sortTypeHot = 1

    private val sortTypeNew = 2

    // Starts on newest, which matches tv_sort_new being marked selected in initView.
    private var sortType = sortTypeNew

    // This is only a default; initView overwrites it from the arguments.
    private var type = TYPE_RECOMMEND

    override fun createPresenter(bundle: Bundle?): com.solnovik.exampletest.ui.replaylearning.presenter.ProblemSolitaireListPresenter =
        com.solnovik.exampletest.ui.replaylearning.presenter.ProblemSolitaireListPresenter(
            this
        )

    override fun onGetDataSuccess(
        isRefresh: Boolean,
        hasNext: Boolean,
        data: MutableList<com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean>
    ) {
        // The adapter is created only on the first callback, so the decoration and click listener
        // are attached once and later results reuse them.
        adapter ?: run {
            adapter = com.solnovik.exampletest.ui.replaylearning.adapter.ProblemSolitaireAdapter()
            rv_problem_solitaire.adapter = adapter
            rv_problem_solitaire.layoutManager =
                LinearLayoutManager(context)
            rv_problem_solitaire.addItemDecoration(
                ItemDecorationPowerful(
                    1,
                    Color.parseColor("#F3F3F3"),
                    MediaViewUtils.dipToPxInt(1),
                    1,
                    false
                )
            )
            adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The tapped row is looked up through the adapter; if no item is found, a null
                    // id is passed.
                    com.solnovik.exampletest.router.AppRouter.openProblemSolitaireDetail(
                        context, adapter?.getItem(position)?.id
                    )
                }
            }
        }
        // On a refresh, an empty page shows the empty placeholder and does not call setNewData; a
        // non-empty page replaces all rows and shows the list.
        if (isRefresh) {
            if (data.isEmpty()) {
                // The placeholder is built only while the fragment has a context.
                context?.run {
                    status_view.showEmpty(
                        ViewUtils.getProblemSolitaireEmpty(this),
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            } else {
                adapter?.setNewData(data)
                status_view.showContent()
            }
            refresh_layout.finishRefresh()
        } else {
            // Load-more appends the page and leaves the status view as it is.
            adapter?.addData(data)
            refresh_layout.finishLoadMore()
        }
        // When the last page reports hasNext false, further load-more is turned off.
        refresh_layout.setEnableLoadMore(hasNext)
    }


    override fun initView(view: View?) {
        // Bundle.getInt returns 0 when the key is missing, and 0 is not TYPE_MY, so such a bundle
        // takes the recommend branch.
        arguments?.run {
            type = getInt("type")
        }
        tv_sort_hot.setOnClickListener { onViewClick(it) }
        tv_sort_new.setOnClickListener { onViewClick(it) }
        tv_sort_new.isSelected = true
        // Only the user's own list allows pull-to-refresh; the recommended list reloads through
        // sort taps, refresh() or the event.
        if (type == TYPE_MY) {
            tv_title.text = "我的问题"
            tv_sort_hot.visibility = View.GONE
            tv_sort_new.visibility = View.GONE
            refresh_layout.setEnableRefresh(true)
        } else {
            refresh_layout.setEnableRefresh(false)
            tv_title.text = "推荐问题"
            tv_sort_hot.visibility = View.VISIBLE
            tv_sort_new.visibility = View.VISIBLE
        }
        refresh_layout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Requests started by the refresh layout pass false, so the separate loading view
                // stays hidden.
                requestData(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(false, false)
            }
        })

        // The first load shows the loading view.
        requestData(true, true)
    }

    // Lets other code reload the first page without the loading view.
    fun refresh() {
        requestData(true, false)
    }

    override fun createDisposable(): Disposable {
        return com.solnovik.exampletest.event.EventBus.getDefault()
            .toObservable(com.solnovik.exampletest.event.NamedBundle::class.java)
            .subscribe(fun(it: com.solnovik.exampletest.event.NamedBundle) {
                // Messages with any other name are ignored, and stream errors are swallowed by the
                // second handler.
                when (it.getName()) {
                    "refresh.problem.solitaire" -> {
                        requestData(true, true)
                    }
                }
            }, fun(throwable: Throwable) {
                // errors are ignored
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_problem_solitaire
    }

    private fun requestData(isRefresh: Boolean = true, isShowLoading: Boolean = true) {
        // The user's own list is fetched in pages of 20 and ignores sortType; the recommended list
        // passes the current sortType instead.
        if (type == TYPE_MY) {

            presenter.getMyProblemSolitaire(
                isRefresh,
                isShowLoading,
                20
            )

            return
        }

        presenter.getRecommendProblemSolitaire(isRefresh, isShowLoading, sortType)
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_sort_hot -> {
                // Tapping the sort that is already active does nothing; switching sorts swaps the
                // selected states and reloads from the first page with loading shown.
                if (sortType != sortTypeHot) {
                    sortType = sortTypeHot
                    tv_sort_new.isSelected = false
                    tv_sort_hot.isSelected = true
                    requestData(true, true)
                }
            }
            R.id.tv_sort_new -> {
                if (sortType != sortTypeNew) {
                    sortType = sortTypeNew
                    tv_sort_new.isSelected = true
                    tv_sort_hot.isSelected = false
                    requestData(true, true)
                }
            }
        }
    }

}
