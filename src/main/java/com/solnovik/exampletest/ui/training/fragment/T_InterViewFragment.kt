/*
 * Shows interview categories as tabs, each backed by a child fragment in a horizontal pager.
 * Categories are loaded once in initView and again on each pull-to-refresh, and every successful
 * result rebuilds the fragment and title lists, hands them to the tab adapter, links the TabLayout
 * to the pager and sets custom tab views. A tab-selection listener bolds the selected title and
 * resets the previous one. Separately, the nested scroll position is turned into an alpha value
 * from 0 to 255, kept in mAlpha.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.databinding.FragmentUpdateinterviewBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.interview.adapter.InterViewTabAdapter
import com.solnovik.exampletest.ui.interview.fragment.InterViewFragment
import com.solnovik.exampletest.ui.interview.model.InterViewModel
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.viewpager.HorizontalViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class T_InterViewFragment: BaseFragment<InterViewModel, FragmentUpdateinterviewBinding?>() {

    /**
     * fragmentList and titles are filled in step, one entry each per category, and both are
     * cleared at the start of every successful result.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    lateinit var interViewTabAdapter: InterViewTabAdapter
    /**
     * Kept so the listener from an earlier result can be removed before a new one is added.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Written only by the scroll listener in initView; always within 0..255.
     */
    var mAlpha = 0

    /**
     * Builds a separate fragment that carries "position" in its arguments; the instance it is
     * called on is left unchanged. Never returns null, despite the nullable type.
     */
    fun newInstance(position: Int): T_InterViewFragment? {
        val fragment = T_InterViewFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Load-more is off; pulling to refresh reloads the categories, and the observer below ends
        // the refresh animation.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.loadItemTypes()
            }
        }
        viewModel.loadItemTypes()

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // The refresh animation is stopped before the success check, so a failed result also
            // ends it.
            viewModel.itemTypeResult().observe(this@T_InterViewFragment) {
                if (isRefreshing)
                    this.finishRefresh()
                if (it.isSuccess) {
                    fragmentList.clear()
                    titles.clear()
                    // A successful result must carry non-null data; a null list throws here.
                    for (i in it.data!!.indices) {
                        // A null child fragment is skipped for both lists, so titles[i] still
                        // matches fragmentList[i].
                        val fragment = InterViewFragment().newInstance(i,it.data[i].id)
                        fragment?.let { newFragment ->
                            fragmentList.add(newFragment)
                            titles.add(it.data[i].name)
                        }
                    }
                    // The adapter is created on the first success only; later results reuse it and
                    // pass it the new titles.
                    if (!::interViewTabAdapter.isInitialized) {
                        interViewTabAdapter = InterViewTabAdapter(childFragmentManager,fragmentList,titles)
                    } else {
                        interViewTabAdapter.setTitles(titles)
                        interViewTabAdapter.notifyChanged()
                    }
                    requireView().findViewById<HorizontalViewPager>(R.id.myviewpager).apply {
                        adapter = interViewTabAdapter
                        // Sizes the pager for page 0 now; the scroll callback below resizes it for
                        // the page being scrolled.
                        updateLayoutHeight(0)
                        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                updateLayoutHeight(position)
                            }

                            override fun onPageSelected(position: Int) {}
                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                    }.also {
                        requireView().findViewById<TabLayout>(R.id.tabLayout).apply {
                            setupWithViewPager(it)
                            // Each tab gets a custom view from getTabView, which reads titles by
                            // index, so titles must have at least tabCount entries.
                            for (i in 0 until tabCount){
                                getTabAt(i)?.customView = getTabView(i)
                            }
                            // The listener of an earlier result is replaced, not added to.
                            tabSelectedListener?.let { removeOnTabSelectedListener(it) }
                            val listener = object : TabLayout.OnTabSelectedListener{
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    val textView = tab.customView?.findViewById<TextView>(R.id.title)
                                    textView?.typeface = Typeface.DEFAULT_BOLD
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab) {
                                    val textView = tab.customView?.findViewById<TextView>(R.id.title)
                                    textView?.typeface = Typeface.DEFAULT
                                }

                                override fun onTabReselected(tab: TabLayout.Tab) {

                                }

                            }
                            tabSelectedListener = listener
                            addOnTabSelectedListener(listener)
                            // The listener is added after the tabs were set up, so it did not see
                            // the initial selection; the first title is bolded directly.
                            if (tabCount > 0) {
                                getTabAt(0)?.customView?.findViewById<TextView>(R.id.title)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            }
                        }
                    }
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_interview).setOnClickListener {
            // Opens the interview area list through the router, passing the fragment's current
            // context.
            AppRouter.openInterViewAreaList(context)
        }
        // Alpha grows from 0 to 255 while scrolling between 10dp and 100dp
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollview).setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            val bannerHeight = MediaViewUtils.dipToPx(10f)
            val max = MediaViewUtils.dipToPx(100f)
            // Uses integer math. For example, at a density of 2, bannerHeight is 20 and max is
            // 200, so scrollY 110 gives (90 * 255) / 180 = 127.
            if (v.scrollY <= bannerHeight) {
                mAlpha = (0).toInt()
            } else if (v.scrollY > max) {
                mAlpha = (255)
            } else {
                mAlpha = ((v.scrollY - bannerHeight) * 255 / (max - bannerHeight))
            }
        }


    }

    /**
     * Passes the page view and its position to the pager's addPageView.
     */
    fun setView(view: View?, position: Int) {
        requireView().findViewById<HorizontalViewPager>(R.id.myviewpager).addPageView(view, position)
    }

    fun getTabView(position: Int): View? {
        // Inflated with no parent, so the tab view is not attached to any container here;
        // titles[position] throws if position is past the end of titles.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tab_interview, null)
        view.findViewById<TextView>(R.id.title).text = titles[position]
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The layout resource for this fragment's view.
     */
    override fun layoutId(): Int = R.layout.fragment_updateinterview

    /**
     * Only calls super; the listeners set in initView are not removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
