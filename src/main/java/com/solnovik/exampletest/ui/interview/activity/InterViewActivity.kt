/*
 * Shows interview categories as tabs over a pager, rebuilt from the view model's listData.
 * initView wires pull-to-refresh and the back icon, then calls refresh, and each successful result
 * clears and refills the parallel fragment and title lists. After that it creates or updates the
 * tab adapter, binds the pager and tab layout, and attaches custom tab views. Titles are looked up
 * by tab index, so the two lists have to stay in step with the adapter's pages.
 */
package com.solnovik.exampletest.ui.interview.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityUpdateInterviewBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.interview.adapter.InterViewTabAdapter
import com.solnovik.exampletest.ui.interview.fragment.InterViewFragment
import com.solnovik.exampletest.ui.interview.model.InterViewModel
import kotlinx.android.synthetic.main.activity_update_interview.*
import kotlinx.android.synthetic.main.item_tab_interview.view.*

class InterViewActivity : BaseDBActivity<InterViewModel, ActivityUpdateInterviewBinding>() {

    // Created on the first successful result and reused after that, so later loads only update
    // titles and notify.
    lateinit var interViewTabAdapter: InterViewTabAdapter

    // These lists are cleared and refilled in place, so the instances passed to the adapter when
    // it was created are the ones refilled.
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_update_interview;
    }

    // Inflates with no parent, so the item layout's root layout params are not applied. The
    // position has to be inside titles.
    fun getTabView(position: Int): View? {
        val mView = LayoutInflater.from(this).inflate(R.layout.item_tab_interview, null)
        mView.tv_name.text = titles[position]
        return mView
    }

    fun setView(view: View?, position: Int) {
        // Passes a page's view and its index on to the pager.
        viewpager.addPageView(view, position)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Only pull-to-refresh is enabled, which reloads the whole category list.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        title_bar.leftIconView.setOnClickListener {
            onBackPressed()
        }

        // 监听tab切换事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        viewModel.refresh()
        // Every result stops a running refresh indicator; a failed result leaves the existing tabs
        // and pages untouched.
        viewModel.listData.observe(this, Observer { state ->
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh()
            }
            if (state.isSuccess) {
                fragmentList.clear()
                titles.clear()
                for (i in 0 until state.listData.size) {
                    // A null fragment is skipped together with its title, so index i in both lists
                    // always refers to the same category.
                    val interViewFragment = InterViewFragment().newInstance(i, state.listData[i].id)
                    interViewFragment?.let {
                        fragmentList.add(it)
                        titles.add(state.listData[i].name)
                    }
                }

                if (!this::interViewTabAdapter.isInitialized) {
                    interViewTabAdapter = InterViewTabAdapter(
                        supportFragmentManager,
                        fragmentList,
                        titles
                    )

                } else {
                    interViewTabAdapter.setTitles(titles)
                    interViewTabAdapter.notifyChanged()
                }
                viewpager.adapter = interViewTabAdapter
                // Sizes the pager to page 0 first, and onPageScrolled then resizes it to whatever
                // position is being scrolled.
                viewpager.updateLayoutHeight(0)
                viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        viewpager.updateLayoutHeight(position)
                    }

                    override fun onPageSelected(position: Int) {
                    }
                })
                // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must
                // be attached after it, which is why the loop follows.
                tabLayout.setupWithViewPager(viewpager)

                for (i in 0 until tabLayout.tabCount) {
                    var tab = tabLayout.getTabAt(i)
                    tab?.customView = this.getTabView(i)
                }

                // After each rebuild only tab 0's label is made bold, and the tab selection
                // listener has empty bodies.
                if (tabLayout.tabCount > 0) {
                    var tab = tabLayout.getTabAt(0)?.customView
                    tab?.run {
                        val tv = tab.findViewById<TextView>(R.id.tv_name)
                        tv?.run {
                            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }

                    }
                }
            }
        })

        // Opens the interview area list through the app router.
        cl_interview.setOnClickListener {
            AppRouter.openInterViewAreaList(this)
        }

    }

}
