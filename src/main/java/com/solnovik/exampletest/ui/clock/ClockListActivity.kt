/*
 * Shows a paged list of clock entries. The presenter loads each page and reports back through
 * onGetClockListSuccess. That callback builds the RecyclerView and its adapter the first time it
 * runs, then either replaces or appends rows. Pull-to-refresh, load-more, the first load and a
 * "refresh.clock.list" event-bus message all go through getData to the presenter. Row buttons can
 * open the edit screen, start a clock, or confirm a delete, and a successful delete comes back as
 * onDeleteSuccess, which removes the row at that position.
 */
package com.solnovik.exampletest.ui.clock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ClockBean
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.clock.adapter.ClockListAdapter
import com.solnovik.exampletest.ui.clock.contract.ClockListContact
import com.solnovik.exampletest.ui.clock.presenter.ClockListPresenter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.SwipeItemLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_clock_list.*

/**
 * 闹铃列表
 */
class ClockListActivity : BaseActivity<ClockListPresenter>(), ClockListContact.View {

    // Created in the first onGetClockListSuccess call rather than in initView, so it stays
    // uninitialized until a result arrives.
    private lateinit var mAdapter: ClockListAdapter

    override fun onGetClockListSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<ClockBean>) {
        // Setup runs only once, so later pages do not add a second touch listener, click listener
        // or item decoration.
        if (!::mAdapter.isInitialized) {
            rv_list.layoutManager = LinearLayoutManager(mContext)
            rv_list.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(mContext))
            mAdapter = ClockListAdapter().apply {
                setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {

                    @SingleClick
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // The item may be null: edit then does nothing, start falls back to a
                        // duration of 0, and delete sends an empty id.
                        val item = mAdapter.getItem(position)
                        when (view?.id) {
                            R.id.iv_edit -> {
                                item?.let {
                                    AppRouter.openAddClock(mContext, it.id, it.title, it.duration)
                                }
                            }
                            R.id.iv_start -> {
                                AppRouter.openClock(mContext, item?.duration ?: 0L)
                            }
                            R.id.fl_delete -> {
                                ConfirmDialog.Builder(mContext)
                                    .setMessage("确认删除该任务？")
                                    .setCancelText("取消")
                                    .setConfirmText("确定")
                                    .setOnConfirmListener(View.OnClickListener {
                                        // The position captured at click time is sent with the id,
                                        // and onDeleteSuccess later removes that same index.
                                        presenter.deleteClock(position, item?.id ?: "")
                                    })
                                    .build()
                                    .show()
                            }
                        }
                    }
                })
            }
            rv_list.adapter = mAdapter
            rv_list.addItemDecoration(ItemDecorationPowerful(1,
                    0,
                    MediaViewUtils.dipToPxInt(20),
                    0,
                    true))
        }
        // On a refresh, an empty result switches the status view to its empty state. Otherwise the
        // new data replaces the adapter contents and the content is shown.
        if (isRefresh) {
            if (data.isEmpty()) {
                status_view.showEmpty(
                        ViewUtils.getProblemSolitaireEmpty(mContext, text = "暂无数据"),
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                mAdapter.setNewData(data)
                status_view.showContent()
            }
            refresh_layout.finishRefresh()
        } else {
            // A load-more page is appended even when it is empty, and it ends the load-more
            // animation instead of the refresh one.
            mAdapter.addData(data)
            refresh_layout.finishLoadMore()
        }
        // Load-more stays enabled only while the presenter reports another page. For example,
        // hasNextPage false on the last page stops further loading.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

    // Only a NamedBundle named "refresh.clock.list" reloads the first page with the loading
    // indicator. Other names are ignored, and errors reach an empty handler.
    override fun registerDefaultObservable(): Disposable {
        return EventBus.getDefault()
                .toObservable(NamedBundle::class.java)
                .subscribe({ e ->
                    when (e.name) {
                        "refresh.clock.list" -> getData()
                    }
                }, {

                })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clock_list
    }

    override fun initView() {
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh reloads the first page without the loading indicator.
                getData(isShowLoading = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page (isRefresh false), also without the loading
                // indicator.
                getData(false, false)
            }
        })
        // The first load uses both defaults: a refresh that shows the loading indicator.
        getData()
    }

    // Only ll_add_timer is handled and opens the add-timer screen. Any other view id does nothing.
    @SingleClick
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ll_add_timer -> {
                AppRouter.openAddClockTimer(mContext)
            }
        }
    }

    override fun statusColor(): Int {
        return R.color.transparent
    }

    // With the defaults, a bare getData() is a first-page load that shows loading.
    private fun getData(isRefresh: Boolean = true, isShowLoading: Boolean = true) {
        presenter.getClockList(isRefresh, isShowLoading)
    }

    override fun onDeleteSuccess(position: Int) {
        showMessage("删除成功")
        mAdapter.remove(position)
        // Deleting the last row leaves itemCount at 0, which shows the same empty view as a
        // refresh that returned nothing.
        if (mAdapter.itemCount <= 0) {
            status_view.showEmpty(
                    ViewUtils.getProblemSolitaireEmpty(mContext, text = "暂无数据"),
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    // The presenter gets this activity as its View, which is how it calls onGetClockListSuccess
    // and onDeleteSuccess.
    override fun initPresenter(savedInstanceState: Bundle?): ClockListPresenter {
        return ClockListPresenter(this)
    }
}
