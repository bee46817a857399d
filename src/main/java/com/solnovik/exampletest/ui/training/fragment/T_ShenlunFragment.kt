/*
 * Builds the 申论 practice page: a banner, a fixed grid of four module entries and a tabbed pager
 * with one page per province. initView reads the page type that withPageType stored in the
 * arguments, then sets up the banner and the grid. lazyLoadData asks TrainingModel for banners and
 * provinces, and createObserver turns the province result into pager pages. Module taps go to
 * ShenlunFirstItemClickHandler, which calls back into handleFirstItemClick to open the module's
 * target route.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.training.ModuleBean
import com.solnovik.exampletest.databinding.FragmentShenlunBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.training.adapter.BannerUpdateAdapter
import com.solnovik.exampletest.ui.training.adapter.ModuleAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TrainingModel
import com.zhpan.bannerview.BannerViewPager

/**
 * 申论刷题：轮播图、申论模块入口，以及按省份分页的申论试卷
 */
class T_ShenlunFragment : BaseFragment<TrainingModel, FragmentShenlunBinding>() {

    companion object {
        private const val KEY_PAGE_TYPE = "pageType"

        /**
         * 模块点击，登录检查通过后由 ShenlunFirstItemClickHandler 调用。A null item does nothing.
         */
        @JvmStatic
        fun handleFirstItemClick(fragment: T_ShenlunFragment, view: View?, position: Int) {
            // getItem looks up the module by adapter position. Its target is the route string
            // assigned in initFirst.
            val moduleBean = fragment.mModuleAdapter.getItem(position)
            if (moduleBean != null) {
                AppRouter.openUri(fragment.context, moduleBean.target)
            }
        }
    }

    /**
     * Assigned in initFirst and read by handleFirstItemClick, so no module click can be handled
     * before initView has run.
     */
    lateinit var mModuleAdapter: ModuleAdapter

    /*页面类型*/
    var pageType = 0

    /**
     * Holds the province pages of the current pager; showProvinces clears and refills it.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val findViewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns this fragment with the page type stored in its arguments.
     */
    fun withPageType(type: Int): T_ShenlunFragment {
        // Reusing the existing Bundle keeps any other arguments already set; only the page-type
        // key is written.
        val bundle = arguments ?: Bundle()
        bundle.putInt(KEY_PAGE_TYPE, type)
        arguments = bundle
        return this
    }

    override fun layoutId(): Int = R.layout.fragment_shenlun

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, or without that key, the page type is 0.
        pageType = arguments?.getInt(KEY_PAGE_TYPE, 0) ?: 0
        initBanner()
        initFirst()
    }

    override fun createObserver() {
        viewModel.bannerState.observe(this) {
            // Only a successful, non-empty list replaces the banners; any other result keeps the
            // banners already shown.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                (findCachedViewById(R.id.bannerViewDash) as BannerViewPager<BannerBean>).create(it.data)
            }
        }
        viewModel.shenlunProvinceState.observe(this) {
            if (it.isSuccess) {
                // Ids and names are mapped from the same list in the same order, so id i and title
                // i describe the same province.
                showProvinces(it.listData.map { bean -> bean.id.toString() }, it.listData.map { bean -> bean.name })
            }
        }
    }

    override fun lazyLoadData() {
        viewModel.loadBanner()
        viewModel.loadShenlunProvince()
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
            setOnPageClickListener(ShenlunBannerClickHandler(this@T_ShenlunFragment, this))
            setAdapter(BannerUpdateAdapter())
            setIndicatorSliderColor(ContextCompat.getColor(context, R.color.white_alpha_75), ContextCompat.getColor(context, R.color.base_blue))
        }
    }

    private fun initFirst() {
        // titles and routes are parallel arrays: index i of each describes one module.
        val titles = arrayOf("大申论", "小申论", "归纳概括", "申论批改")
        // icons runs parallel to titles as well. The loop indexes all three arrays by
        // titles.indices, so icons and routes each need at least as many entries as titles.
        val icons = intArrayOf(
            R.mipmap.icon_module_shenlun,
            R.mipmap.icon_module_shenlun,
            R.mipmap.icon_module_notebook,
            R.mipmap.icon_module_optional_evaluation
        )
        val routes = arrayOf(
            "shangan://push.bigshenlun",
            "shangan://push.smallshenlun",
            "shangan://push.conclusion",
            "shangan://push.essayMarking"
        )
        val modules = ArrayList<ModuleBean>()
        // Example: i = 2 builds a module titled 归纳概括 with icon_module_notebook and the
        // push.conclusion route.
        for (i in titles.indices) {
            val module = ModuleBean()
            module.title = titles[i]
            module.icon = icons[i]
            module.target = routes[i]
            modules.add(module)
        }
        mModuleAdapter = ModuleAdapter(modules)
        (findCachedViewById(R.id.rv_first) as RecyclerView).apply {
            // Four columns put all four modules on a single row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mModuleAdapter
        }
        mModuleAdapter.setOnItemClickListener(ShenlunFirstItemClickHandler(this))
    }

    /**
     * One ShenlunItemFragment page per province; the pages are rebuilt on every result.
     */
    private fun showProvinces(areaIds: List<String>, names: List<String>) {
        // Old pages are dropped before new ones are built, so a repeated result does not append a
        // second set.
        fragmentList.clear()
        for (areaId in areaIds) {
            // A null from newInstance is skipped, and no page is added for that province.
            ShenlunItemFragment().newInstance(areaId)?.let { fragmentList.add(it) }
        }
        val viewPager = findCachedViewById(R.id.viewpager) as ViewPager
        // Each result gets a new adapter, which replaces the previous page set. Tab titles come
        // from names, in the same order as areaIds.
        viewPager.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragmentList, names.toTypedArray())
        (findCachedViewById(R.id.tabLayout) as TabLayout).setupWithViewPager(viewPager)
    }

    /**
     * Misses are not cached, so a lookup before the view exists is retried on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        // The return inside the lambda exits findCachedViewById itself, so a null lookup is
        // returned without being stored.
        return findViewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    /**
     * The cache is cleared along with the view, so the next view gets fresh lookups.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        findViewCache.clear()
    }
}
