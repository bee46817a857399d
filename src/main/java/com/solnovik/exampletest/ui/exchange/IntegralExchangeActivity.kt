/*
 * Shows the user's points, leaderboard rank and a ranking list, and fades in the title bar's color
 * as the page scrolls. The presenter fetches the exchange info, and onGetInfoSuccess renders it
 * and keeps the result in data so the two buttons can pass the current points on. Fetches start on
 * open with a loading indicator, and run silently on pull-to-refresh or when a NamedBundle named
 * "refresh.integral" arrives on the EventBus.
 */
package com.solnovik.exampletest.ui.exchange

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.IntegralExchangeInfoBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.CourseCache
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.exchange.adapter.IntegralExchangeRankAdapter
import com.solnovik.exampletest.ui.exchange.contract.IntegralExchangeContract
import com.solnovik.exampletest.ui.exchange.presenter.IntegralExchangePresenter
import com.solnovik.exampletest.ui.login.activity.XWebViewActivity
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_integral_exchange.*

class IntegralExchangeActivity : BaseActivity<IntegralExchangePresenter>(),
    IntegralExchangeContract.View {

    // Created on the first successful load rather than in initView, so code that reads it must
    // check isInitialized first.
    private lateinit var mAdapter: IntegralExchangeRankAdapter

    // Holds the latest response and stays null until the first success, so button clicks before
    // then pass 0 points.
    private var data: IntegralExchangeInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_exchange
    }

    override fun statusColor(): Int {
        return R.color.transparent
    }

    override fun initView() {

        // 设置沉浸式标题栏
        rl_top.apply {
            // Adds the status bar height to the top padding so the header starts below the
            // transparent status bar set by statusColor.
            setPadding(paddingLeft, MediaViewUtils.getStatusBarHeight(this@IntegralExchangeActivity), paddingRight, paddingBottom)
        }

        // 设置右边文字点击
        title_layout.setRightClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                XWebViewActivity.start(context, "兑换规则", "http://home.prd.example/#/exchange")
            }
        })

        // 设置滑动监听
        changeScroll()

        // 设置按钮监听
        btn_integral_exchange.apply {
            setOnClickListener(this@IntegralExchangeActivity::onViewClick)
        }
        iv_exchange_integral.apply {
            setOnClickListener(this@IntegralExchangeActivity::onViewClick)
        }

        // 获取兑换信息
        getData()
        // 设置刷新加载更多监听
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull refetches without the loading indicator.
                getData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
    }

    // 设置滑动监听
    private fun changeScroll() {
        // Fades in a fixed blue across the first 300 px of scroll.
        scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha = scrollY / 300f
            // 防止alpha大于1
            if (alpha > 1) {
                alpha = 1f
            }
            // 滑到底部
            if (scrollView != null) {
                // This is the maximum scroll offset, so a page whose scroll range is under 300 px
                // still ends with an opaque bar.
                if (scrollY == (scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight)) {
                    alpha = 1f
                }
            }

            // For example, scrollY 150 gives alpha 0.5 and an alpha byte of (0.5 * 255).toInt() =
            // 127.
            val color = Color.argb((alpha * 255).toInt(), 0x04, 0x87, 0xFD)

            title_layout.setMBackgroundColor(color)
        })
    }

    // 获取兑换信息
    private fun getData(isShowLoading: Boolean = true) {
        // The default true applies only to the first fetch from initView, because the refresh and
        // event paths pass false.
        mPresenter.getIntegralExchangeInfo(isShowLoading)
    }

    override fun initPresenter(savedInstanceState: Bundle?): IntegralExchangePresenter {
        return IntegralExchangePresenter(this)
    }

    override fun registerDefaultObservable(): Disposable {
        // Every NamedBundle on the bus reaches this subscriber, but only "refresh.integral" causes
        // a silent refetch. The empty error handler discards stream errors.
        return EventBus.getDefault().toObservable(NamedBundle::class.java)
            .subscribe({
                when(it.name) {
                    "refresh.integral" -> { getData(false) }
                }
            }, {

            })
    }

    @SingleClick
    private fun onViewClick(view: View) {
        when(view.id) {
            R.id.btn_integral_exchange -> {
                // Both targets get the cached point total, or 0 if no info has loaded yet.
                AppRouter.openIntegralExchangeDetail(context, data?.points ?: 0)
            }

            R.id.iv_exchange_integral -> {
                AppRouter.openExchangeCoupon(context, data?.points ?: 0)
            }
        }
    }

    // 获取兑换信息的数据绘制
    override fun onGetInfoSuccess(data: IntegralExchangeInfoBean) {
        // Cached for onViewClick.
        this.data = data

        // 判断是否有红点
        if (data.exchangeable == 1) {
            iv_red_point.visibility = View.VISIBLE
        } else {
            iv_red_point.visibility = View.GONE
        }

        // 个人积分
        tv_integral.text = data.points.toString()
        // Also writes the point total to the shared CourseCache.
        CourseCache.setPoints(data.points)

        // 个人排名
        when {
            // A negative level means the user is unranked, so a text label is shown instead of a
            // number.
            data.myRank.level < 0 -> {
                tv_my_level.text = "未上榜"
            }
            else -> {
                tv_my_level.text = data.myRank.level.toString()
            }
        }

        // 个人头像
        ImageLoader.loadAvatar(context, data.myRank.avatarUrl, iv_my_avatar)

        // 个人名字
        tv_my_nickname.text = data.myRank.userName

        // 个人学习时长
        tv_my_duration.text = data.myRank.duration

        // mAdapter初始化
        if (!::mAdapter.isInitialized) {
            // 排行榜
            mAdapter = IntegralExchangeRankAdapter()

            // The adapter and layout manager are attached only once, and later loads just replace
            // the adapter's data.
            rv_rank.adapter = mAdapter
            rv_rank.layoutManager = LinearLayoutManager(context)
        }

        // 新数据获取
        if (data.ranks.isNullOrEmpty()) {
            // On a null or empty list the adapter keeps its previous rows, and only the status
            // view switches to its empty state.
            status_view.showEmpty()
        } else {
            mAdapter.setNewData(data.ranks)
            status_view.showContent()
        }

        // 刷新布局，刷新完成，重置刷新状态
        refresh_layout.finishRefresh()
    }

}
