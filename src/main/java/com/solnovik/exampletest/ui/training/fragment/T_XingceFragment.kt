/*
 * Builds the 行测 practice page: a banner and a task entry that opens module training. initView
 * reads the page type stored by setType and wires both views. Banners load through refreshData,
 * which lazyLoadData and outside callers share and which does nothing until the view exists.
 * Banner taps go to BannerPageClickListener, and the task tap goes to TaskClickListener, which
 * calls onTaskClick.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.databinding.FragmentXcTrainingBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.training.adapter.BannerUpdateAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TrainingModel
import com.zhpan.bannerview.BannerViewPager

/**
 * 行测刷题：轮播图和行测模块训练入口
 */
class T_XingceFragment : BaseFragment<TrainingModel, FragmentXcTrainingBinding>() {

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * 任务点击，防抖检查通过后由 TaskClickListener 调用：打开行测模块训练
         */
        @JvmStatic
        fun onTaskClick(fragment: T_XingceFragment) {
            AppRouter.openModuleTrainingUpdate(fragment.context)
        }
    }

    /*页面类型*/
    var pageType = 0

    private val findViewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns this fragment with the page type stored in its arguments.
     */
    fun setType(type: Int): T_XingceFragment? {
        // Keeps any arguments already present. The method returns this, so the nullable return
        // type never actually holds null here.
        val bundle = arguments ?: Bundle()
        bundle.putInt(KEY_TYPE, type)
        arguments = bundle
        return this
    }

    override fun layoutId(): Int = R.layout.fragment_xc_training

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when setType was never called.
        pageType = arguments?.getInt(KEY_TYPE, 0) ?: 0
        initBanner()
        initTask()
    }

    override fun createObserver() {
        viewModel.bannerState.observe(this) {
            // Only a successful, non-empty list replaces the banners; failures keep the current
            // ones.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                (findCachedViewById(R.id.bannerViewDash) as BannerViewPager<BannerBean>).create(it.data)
            }
        }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    /**
     * 刷新轮播图；TrainingFragment.initData 也会调用
     */
    fun refreshData() {
        // Before the view exists there is no view model yet; the first load then happens in
        // lazyLoadData instead.
        if (view == null) return
        // Only banners are loaded here; the task entry needs nothing but its click listener.
        viewModel.loadBanner()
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
            setOnPageClickListener(BannerPageClickListener(this@T_XingceFragment, this))
            setAdapter(BannerUpdateAdapter())
            setIndicatorSliderColor(ContextCompat.getColor(context, R.color.white_alpha_75), ContextCompat.getColor(context, R.color.base_blue))
        }
    }

    private fun initTask() {
        // A missing rl_task leaves the entry without a handler instead of throwing.
        findCachedViewById(R.id.rl_task)?.setOnClickListener(TaskClickListener(this))
    }

    /**
     * Misses are not cached, so a lookup before the view exists is retried on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        // The return inside the lambda leaves the whole function before getOrPut stores anything,
        // so null views are never cached.
        return findViewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onDestroyView() {
        // Clearing here keeps lookups made after a new onCreateView from returning views of the
        // destroyed layout.
        super.onDestroyView()
        findViewCache.clear()
    }
}
