/*
 * Builds the training home screen from view-model results and reloads it on pull-to-refresh.
 * initView wires the search bar, the banner, the child task fragment and the recommend-course
 * list. createObserver turns bannerState, recommendCourseState and startLiveCourseState into view
 * updates. refreshData is the one reload path, shared by lazyLoadData, the refresh gesture and
 * outside callers, and it also tells the task fragment to refresh. Views are looked up through
 * findCachedViewById, whose cache lasts only as long as the view hierarchy.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.databinding.FragmentTrainingNewBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.LiveCourseView
import com.solnovik.exampletest.ui.task.fragment.SameDayTaskFragment
import com.solnovik.exampletest.ui.training.adapter.BannerUpdateAdapter
import com.solnovik.exampletest.ui.training.adapter.RecommendCourseAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TrainingModel
import com.zhpan.bannerview.BannerViewPager

/**
 * 训练首页：搜索栏、轮播图、今日任务、推荐课程，以及正在直播课程的提示
 */
class NewTrainingFragment : BaseFragment<TrainingModel, FragmentTrainingNewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewTrainingFragment {
            return NewTrainingFragment()
        }
    }

    /*推荐课程*/
    lateinit var mRecommendCourseAdapter: RecommendCourseAdapter

    /*今日任务*/
    private var mTaskFragment: SameDayTaskFragment? = null

    /*正在直播课程的提示*/
    private var mLiveCourseView: LiveCourseView? = null

    /**
     * Maps view ids to views and is filled lazily by findCachedViewById. It only ever holds
     * successful lookups.
     */
    private val findViewCache: MutableMap<Int, View> = mutableMapOf()

    override fun layoutId(): Int = R.layout.fragment_training_new

    override fun initView(savedInstanceState: Bundle?) {
        initSearch()
        initBanner()
        initTask()
        initRecommendCourse()
        (findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout).apply {
            setEnableLoadMore(false)
            setOnRefreshListener { refreshData() }
        }
    }

    override fun createObserver() {
        viewModel.bannerState.observe(this) {
            finishRefresh()
            // A failed or empty result keeps the banners already shown.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                (findCachedViewById(R.id.bannerViewDash) as BannerViewPager<BannerBean>).create(it.data)
            }
        }
        viewModel.recommendCourseState.observe(this) {
            if (it.isSuccess) {
                // Null data gives a null list, which hides the whole recommend section. A failed
                // request leaves both the list and the section as they were.
                val list = it.data?.list
                mRecommendCourseAdapter.setNewData(list)
                findCachedViewById(R.id.ll_recommend_course)?.visibility =
                    if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        viewModel.startLiveCourseState.observe(this) {
            // Only a course that is live now is announced; the popup closes itself after 30 s.
            if (it.isSuccess && it.data != null) {
                // showLiveCourse first removes any earlier popup, so a second result replaces the
                // view instead of stacking on it.
                showLiveCourse()
                mLiveCourseView = LiveCourseView(requireContext(), it.data).apply {
                    setOnCloseListener(object : LiveCourseView.OnCloseListener {
                        override fun onClose() {
                            hideLiveCourse()
                        }
                    })
                }
                (findCachedViewById(R.id.fl_live_course) as FrameLayout).addView(mLiveCourseView)
            }
        }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    /**
     * 刷新首页数据；登录或退出登录后也由 MainActivity 调用
     */
    fun refreshData() {
        // Before the view exists there is no view model yet; the first load then happens in
        // lazyLoadData instead.
        if (view == null) return
        // The popup is removed before the live-course request is sent. If no course is live now,
        // the area therefore stays hidden after the refresh.
        viewModel.loadBanner()
        viewModel.loadRecommendCourse()
        hideLiveCourse()
        viewModel.loadStartLiveCourse()
        mTaskFragment?.refreshData()
    }

    /**
     * Ends the pull-to-refresh animation only if one is running, so a banner result from
     * lazyLoadData or a reload from outside leaves it alone. A missing layout is skipped.
     */
    private fun finishRefresh() {
        (findCachedViewById(R.id.refreshLayout) as SmartRefreshLayout?)?.let {
            if (it.isRefreshing) it.finishRefresh()
        }
    }

    private fun initSearch() {
        findCachedViewById(R.id.rl_search)?.setOnClickListener {
            AppRouter.openSearchWithType(context, 1)
        }
    }

    private fun initBanner() {
        with(findCachedViewById(R.id.bannerViewDash) as BannerViewPager<BannerBean>) {
            //轮播及指示器样式
            setIndicatorSliderGap(resources.getDimension(R.dimen.dp_4).toInt())
            setIndicatorSlideMode(2)
            setIndicatorSliderRadius(resources.getDimension(R.dimen.dp_2).toInt(), resources.getDimension(R.dimen.dp_2).toInt())
            setIndicatorSliderWidth(resources.getDimension(R.dimen.dp_10).toInt())
            setIndicatorHeight(resources.getDimension(R.dimen.dp_4).toInt())
            setIndicatorStyle(4)
            // 设置点击监听事件,位置从0开始
            setOnPageClickListener(NewTrainingBannerClickHandler(this@NewTrainingFragment, this))
            setAdapter(BannerUpdateAdapter())
            setIndicatorSliderColor(ContextCompat.getColor(context, R.color.white_alpha_75), ContextCompat.getColor(context, R.color.base_blue))
        }
    }

    private fun initTask() {
        // The task list is a child fragment, so it survives this fragment being hidden and shown.
        mTaskFragment = childFragmentManager.findFragmentById(R.id.fl_task) as SameDayTaskFragment?
        if (mTaskFragment == null) {
            // Reached only when fl_task holds no fragment yet. A task fragment that the manager
            // has restored is reused instead of being covered by a second one.
            mTaskFragment = SameDayTaskFragment.getInstance(SameDayTaskFragment.TYPE_SAME_DAY, System.currentTimeMillis(), true, true)
            // commitAllowingStateLoss lets the commit run even after state has been saved, but the
            // change is lost if the fragment is later restored from that saved state.
            childFragmentManager.beginTransaction().replace(R.id.fl_task, mTaskFragment!!).commitAllowingStateLoss()
        }
    }

    private fun initRecommendCourse() {
        mRecommendCourseAdapter = RecommendCourseAdapter()
        (findCachedViewById(R.id.rv_recommend_course) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mRecommendCourseAdapter
        }
        mRecommendCourseAdapter.setOnItemClickListener(NewTrainingRecommendClickHandler(this))
        findCachedViewById(R.id.tv_more_course)?.setOnClickListener {
            AppRouter.openLiveCourse(context)
        }
    }

    private fun showLiveCourse() {
        // Clearing first means fl_live_course holds at most one popup, the one tracked in
        // mLiveCourseView.
        hideLiveCourse()
        findCachedViewById(R.id.fl_live_course)?.visibility = View.VISIBLE
    }

    private fun hideLiveCourse() {
        // Only the tracked popup is removed. The field is then set to null so the old view is no
        // longer referenced.
        mLiveCourseView?.let {
            (findCachedViewById(R.id.fl_live_course) as FrameLayout?)?.removeView(it)
        }
        mLiveCourseView = null
        findCachedViewById(R.id.fl_live_course)?.visibility = View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Bar styling is reapplied each time the fragment becomes visible; hiding it changes
        // nothing.
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.activity_gray_bg)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    /**
     * Applies the same grey bars and dark icons as onHiddenChanged. It also pads statusBarView and
     * lets the layout adjust for the soft keyboard.
     */
    override fun fitsLayoutOverlap() {
        ImmersionBar.with(this)
            .barColor(R.color.activity_gray_bg)
            .statusBarView(statusBarView)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Misses are not cached, so a lookup before the view exists is retried on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        // The return inside the lambda leaves findCachedViewById itself, before getOrPut stores
        // anything. A null lookup is therefore returned without being put in the map.
        return findViewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    /**
     * Cached views belong to the destroyed view hierarchy, so they are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        findViewCache.clear()
    }
}
