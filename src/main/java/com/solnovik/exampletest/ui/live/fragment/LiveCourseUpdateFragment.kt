/*
 * Shows one label's pages of live-course goods in a pull-to-refresh list and routes a tapped
 * course to live play, replay, a wait message or its purchase page. initView must run first: it
 * reads the arguments into label_id, type and isMine, triggers the first request and wires the
 * refresh gestures. createObserver sends every courseListState value from LiveModel to
 * showCourseState, which builds the adapter on the first successful refresh and replaces or
 * appends rows after that. Rows are marked paid in two ways: a "course_paied" bus event matched by
 * goodsId, or an activity result of 1000 for the row at currentPosition.
 */
package com.solnovik.exampletest.ui.live.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.databinding.FragmentRecycleviewBinding
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.LiveRouter
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity
import com.solnovik.exampletest.ui.live.activity.MyLiveActivity
import com.solnovik.exampletest.ui.live.adapter.LiveGoodAdapter
import com.solnovik.exampletest.ui.live.model.LiveModel
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable

/**
 * Uses fragment_recycleview, so every view lookup below expects refresh_layout, recycleView,
 * multipleStatusView and ll_layout in that layout.
 */
class LiveCourseUpdateFragment :
    BaseFragment<LiveModel, FragmentRecycleviewBinding>() {

    override fun layoutId(): Int = R.layout.fragment_recycleview
    /**
     * Read from the arguments and used here only in the lazyLoadData log; requestData takes its
     * own position parameter.
     */
    var position = 0
    var type = 1
    lateinit var label_id: String
    /**
     * Row index of the last tapped item, kept so a later activity result updates that same row.
     */
    var currentPosition = 0
    var isRefresh = false
    private lateinit var mAdapter: LiveGoodAdapter
    /**
     * Event bus subscription made in createObserver; onDestroy disposes it.
     */
    var mRxDisposable: Disposable? = null
    /**
     * Passed to the adapter, and decides whether refreshTagData reports to the parent LiveFragment
     * or to MyLiveActivity.
     */
    private var isMine = false
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        /**
         * The bundle keys written here are the ones initView reads back, so a key renamed in one
         * place must be renamed in the other.
         */
        fun newInstance(
            label_id: String?,
            position: Int,
            type: Int,
            isMine: Boolean
        ): LiveCourseUpdateFragment? {
            val cf = LiveCourseUpdateFragment()
            val bundle = Bundle()
            bundle.putString("label_id", label_id)
            bundle.putInt("position", position)
            bundle.putInt("type", type)
            bundle.putBoolean("isMine", isMine)
            cf.arguments = bundle
            return cf
        }
    }

    /**
     * Only result code 1000 marks a row paid. The size check prevents an index error if the list
     * shrank after the tap, but notifyItemChanged is still called with the old index.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result?.resultCode == 1000) {
            if (this::mAdapter.isInitialized) {
                if (mAdapter.data.size > currentPosition) {
                    (mAdapter.data[currentPosition] as LiveGoodBean).payed = 1
                }
                mAdapter.notifyItemChanged(currentPosition)
            }
        }
        LogUtils.logDebugTagged("wwwwwwqw", "sssw刷新了")
    }

    /**
     * true replaces the list with a fresh first page, and no loading dialog is shown because the
     * refresh header is already visible.
     */
    private fun onPullRefresh(refreshLayout: RefreshLayout) {
        refreshData(true, false)
    }

    /**
     * false asks for the next page, which showCourseState appends.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshData(false, false)
    }

    /**
     * Handles every list result. For an empty success, the whole list is replaced by an empty
     * view, whether the result came from a refresh or a load-more. A non-empty refresh creates the
     * adapter the first time and swaps its data after that. A non-empty load-more appends rows
     * only once an adapter exists. A failure ends the active gesture as failed and toasts the
     * error.
     */
    private fun showCourseState(state: ListDataUiState<LiveGoodBean>) {
        if (state.isSuccess) {
            if (state.isEmpty) {
                if (state.isRefresh) {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                } else {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
                }
                val inflater = layoutInflater
                // parent is passed with attachToRoot false, so the inflated view only gets layout
                // params from ll_layout and is actually shown by MultipleStatusView.
                val parent = requireView().findViewById<LinearLayout>(R.id.ll_layout)
                val view = inflater.inflate(R.layout.search_empty, parent, false)
                val iv = view.findViewById<ImageView>(R.id.iv_1)
                val tv = view.findViewById<TextView>(R.id.empty_view_tv)
                tv.setPadding(0, 0, 0, MediaViewUtils.dipToPx(20f))
                iv.setBackgroundResource(R.mipmap.iv_live_empty)
                // Text tells the user there are no live courses and to swipe left for replay
                // lessons.
                tv.text = "当前没有直播课程，左滑学习回放课"
                tv.setTextColor(resources.getColor(R.color.color_9FB0C5))
                val llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)
                    .showEmpty(view, llp)
            } else {
                requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).showContent()
                if (state.isRefresh) {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                    LogUtils.logDebugTagged("TAG", "listData")
                    // The adapter, layout manager and click listener are set up once, on the first
                    // non-empty refresh, and later refreshes reuse them.
                    if (!this::mAdapter.isInitialized) {
                        LogUtils.logDebugTagged("TAG", "listData111")
                        mAdapter = LiveGoodAdapter(state.listData, context, isMine)
                        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager =
                            LinearLayoutManager(activity)
                        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter =
                            mAdapter
                        mAdapter.setOnItemClickListener { adapter, view, position ->
                            onItemClick(adapter, view, position)
                        }
                    } else {
                        mAdapter.setNewData(state.listData)
                    }

                } else {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
                    if (this::mAdapter.isInitialized) {
                        mAdapter.addData(state.listData)
                    }
                }
            }
            // Runs for empty results too. For example, a page with hasMore false turns the footer
            // into its no-more-data state, and a page with hasMore true turns load-more back on.
            if (state.hasMore) {
                requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(true)
                requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout)
                    .setNoMoreData(false)
            } else {
                requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout)
                    .setNoMoreData(true)
                requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout)
                    .finishLoadMoreWithNoMoreData()
            }
        } else {
            if (state.isRefresh) {
                requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
            } else {
                requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(false)
            }
            ToastUtils.showShortToast(state.errMessage)
        }
    }

    /**
     * Stores the index before leaving the screen so handleActivityResult can find the row again.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        currentPosition = position
        goToDetailActivity(position)
    }

    /**
     * Reacts only to bus events named "course_paied" and only once the adapter exists. A missing
     * goodsId is sent on as an empty string.
     */
    private fun onCoursePaid(event: NamedBundle) {
        if (event.name == "course_paied" && this::mAdapter.isInitialized) {
            val goodsId = event.bundle.getString("goodsId")
            mAdapter.changePayStatus(goodsId ?: "")
        }
    }

    /**
     * The LiveData observer is tied to this fragment's lifecycle. The bus subscription is not, so
     * it is kept in mRxDisposable, and any stream error is only printed.
     */
    override fun createObserver() {
        viewModel.courseListState.observe(this) { t ->
            showCourseState(t)
        }
        mRxDisposable = EventBus.getInstance().observe(NamedBundle::class.java)
            .subscribe(this::onCoursePaid, this::onRxError)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the launcher is registered here during setup.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleActivityResult(it)
            }
        // If the key is missing, toString on the null result stores the text "null" instead of
        // throwing.
        label_id =
            arguments?.getString("label_id").toString()
        // The !! throws if the fragment was created without an arguments bundle.
        position = arguments?.getInt("position", 0)!!
        type = arguments?.getInt("type", 0)!!
        // Comparing with true turns a missing bundle into false.
        isMine = arguments?.getBoolean("isMine", false) == true
        // Requested after label_id is set, because the request sends it.
        refreshData(true, false)
        requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener { refreshLayout -> onPullRefresh(refreshLayout) }
        requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout)
            .setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
    }

    private fun onRxError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Paid items are routed by status: 2 is live, 4 is replay and 1 is not started. Any other
     * status does nothing. Unpaid items open the purchase page by goodsId.
     */
    private fun goToDetailActivity(position: Int) {
        val item = mAdapter.data[position] as LiveGoodBean
        //判断是否已购买
        if (item.payed == 1) {
            when (item.status) {
                //直播中
                2 -> {
                    // The first callback shows loading. Both result callbacks move to the UI
                    // thread before dismissing it, and activity?. skips them if the fragment has
                    // already been detached.
                    LiveRouter.pushLive(item.url, {
                        showLoading()
                    }, {
                        activity?.runOnUiThread {
                            dismissLoading()
                            LivePlayActivity.startLivePlay(activity, false, item.curriculumId, item.id, "")
                        }
                    }, {
                        activity?.runOnUiThread {
                            dismissLoading()
                            ToastUtils.showLongToast("直播登录失败")
                        }
                    })
                }
                //回放
                4 -> {
                    LiveRouter.pushReplayLive(item.url, item.preUrl, {
                        showLoading()
                    }, {
                        activity?.runOnUiThread {
                            dismissLoading()
                            ReplayPlayActivity.startReplayPlay(
                                activity, false, item.preUrl, item.curriculumId,
                                item.id, true, ""
                            )
                        }
                    }, {
                        activity?.runOnUiThread {
                            dismissLoading()
                            ToastUtils.showLongToast("回放登录失败")
                        }
                    })
                }
                //未开始
                1 -> {
                    ToastUtils2.showCenterToast("直播未开始，请耐心等待")
                }
            }
        } else {
            AppRouter.openGeneralCourses(context, item.goodsId)
        }
    }

    /**
     * Note the order: the model takes the loading flag before the refresh flag.
     */
    fun refreshData(isRefresh: Boolean, isShowLoading: Boolean) {
        viewModel.requestCourseList(label_id, isShowLoading, isRefresh)
    }

    /**
     * The cast depends on the host. A non-mine fragment must sit inside LiveFragment and a mine
     * fragment inside MyLiveActivity, otherwise the cast throws.
     */
    fun refreshTagData() {
        if (!isMine) {
            (parentFragment as LiveFragment).refreshTag(label_id)
        } else {
            (activity as MyLiveActivity).refreshTag(label_id)
        }
    }

    /**
     * Position 0 requests the default list without a label. Any other position filters by type and
     * label_id, and both calls pass the same two flags.
     */
    fun requestData(position: Int) {
        if (position == 0) {
            viewModel.requestDefaultCourseList(false, true)
        } else {
            viewModel.requestCourseListByType(type, label_id, false, true)
        }
    }

    /**
     * Adds only a debug log of the position on top of the base lazy load.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        LogUtils.logDebugTagged("aaaawwwe", "位置" + position)
    }

    /**
     * Disposes before super so bus events stop reaching this fragment once it is destroyed.
     */
    override fun onDestroy() {
        if (mRxDisposable != null && !mRxDisposable!!.isDisposed) {
            mRxDisposable!!.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
