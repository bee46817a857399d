/*
 * Shows a tab strip of live labels fetched through the view model, with one
 * LiveCourseUpdateFragment page per label in a ViewPager. onResume requests tags while isFirst is
 * true. The observer builds the tabs on the first successful response, and later rebuilds them
 * only when compareTag finds the label ids changed. tabTitles, fragmentList and hashSet are filled
 * in the same order, so index i in each refers to the same tab. refreshTag stores a label_id that
 * setAdapter uses to pick the selected tab.
 */
package com.solnovik.exampletest.ui.live.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.live.LiveTagList
import com.solnovik.exampletest.databinding.FragmentLiveBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.live.adapter.LiveTabAdapter
import com.solnovik.exampletest.ui.live.model.LiveModel
import com.solnovik.exampletest.utils.LogUtils
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_live.*

class LiveFragment : BaseFragment<LiveModel, FragmentLiveBinding>() {
    val tabTitles = mutableListOf<String>()
    var fragmentList: MutableList<Fragment> = mutableListOf()
    // Label ids in insertion order, whose position doubles as the tab index for selection. A
    // duplicate labelId is stored once, so this can end up shorter than tabTitles.
    var hashSet = LinkedHashSet<String>()
    // Stays true until the first successful tag response, so until then each onResume requests
    // again and the response rebuilds everything.
    var isFirst = true
    // Empty means no preferred label, and setAdapter then selects the first tab.
    var label_id = ""
    // Overwritten in initView from the "type" argument and passed to requestLiveTags.
    var type = 1
    lateinit var liveTabAdapter: LiveTabAdapter

    companion object {

        @JvmStatic
        fun newInstance(type: Int): LiveFragment? {
            val fragment = LiveFragment()
            val arguments = Bundle()
            arguments.putInt("type", type)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun layoutId() = R.layout.fragment_live

    // Reapplies the bar styling each time the fragment is shown again; unlike fitsLayoutOverlap,
    // it sets no statusBarView.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .barColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            requestData(true)
        }
    }

    /**
     *   进入我的直播
     */
    @CheckLogin(moduleName = "04010000")
    private fun gotoMyLive() {
        AppRouter.openMyLive(context)
    }

    /**
     * 选中标签
     */
    fun refreshTag(label_id: String) {
        // Stored before the request so the setAdapter call run by the response can select it. If
        // compareTag reports the same ids, setAdapter is skipped and the selected tab stays as it
        // was.
        this.label_id = label_id
        requestData(false)
    }

    fun removeTabPage(position: Int) {
        // Positions at or past the end are ignored. The title, page and id at the position are removed together.
        if (tabTitles.isNotEmpty() && position < tabTitles.size) {
            tabTitles.removeAt(position)
            if (position < fragmentList.size) fragmentList.removeAt(position)
            // elementAtOrNull walks the set from its start, and yields null when position is past
            // its end.
            hashSet.elementAtOrNull(position)?.let { hashSet.remove(it) }
            liveTabAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 刷新
     */
    fun requestData(isShowLoading: Boolean) {
        mViewModel.requestLiveTags(type, isShowLoading)
    }

    // Clears and refills the three parallel lists from the response, then reuses or creates the
    // adapter and selects a tab.
    private fun setAdapter(state: ListDataUiState<LiveTagList>) {
        tabTitles.clear()
        hashSet.clear()
        fragmentList.clear()
        var index = 0
        state.listData.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.labelName))
            tabTitles.add(it.labelName)
            hashSet.add(it.labelId)
            val courseLiveFragment = LiveCourseUpdateFragment.newInstance(it.labelId, index, 1, false)
            fragmentList.add(courseLiveFragment!!)
            index++
        }
        // The adapter is created once. Later rebuilds only push new titles and refresh the
        // existing adapter.
        if (!this::liveTabAdapter.isInitialized) {
            liveTabAdapter = LiveTabAdapter(childFragmentManager, fragmentList as ArrayList<Fragment>, tabTitles)
        } else {
            liveTabAdapter.updateTitles(tabTitles)
            liveTabAdapter.refresh()
        }
        viewPager.adapter = liveTabAdapter
        // Keeps every label page alive, so switching tabs does not recreate pages.
        viewPager.offscreenPageLimit = tabTitles.size
        tabLayout.setupWithViewPager(viewPager)
        // Example: saved ids [a, b, c] with label_id "b" give indexOf 1, so the second tab is
        // selected. An empty or unknown id selects tab 0.
        if (TextUtils.isEmpty(label_id)) {
            tabLayout.getTabAt(0)?.select()
        } else {
            if (hashSet.contains(label_id)) {
                LogUtils.logDebugTagged("awwww", "位置" + hashSet.indexOf(label_id))
                tabLayout.getTabAt(hashSet.indexOf(label_id))?.select()
            } else {
                tabLayout.getTabAt(0)?.select()
            }
        }
    }

    override fun createObserver() {
        // Responses that are not successful are ignored, and isFirst stays true.
        mViewModel.liveTagListState.observe(this) {
            if (it.isSuccess) {
                //标签不一样刷新标签
                if (!isFirst) {
                    if (!compareTag(it.listData)) {
                        setAdapter(it)
                    }
                } else {
                    setAdapter(it)
                    isFirst = false
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type")!!
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reaches the tab view at this position through the TabLayout's first child and
                // bolds that view's second child. The casts assume this exact view layout.
                var tabOne = tabLayout.getTabAt(tab.position)?.position?.let {
                    (tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                        it
                    )
                } as LinearLayout
                (tabOne.getChildAt(1) as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Mirrors onTabSelected and resets the same TextView to a normal typeface.
                var tabOne = tabLayout.getTabAt(tab.position)?.position?.let {
                    (tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                        it
                    )
                } as LinearLayout
                (tabOne.getChildAt(1) as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        iv_live.setOnClickListener {
            gotoMyLive()
        }
    }

    fun compareTag(liveTagList: List<LiveTagList>): Boolean {
        var same = false
        // Returns true only when the new list has the same size as the saved ids and each
        // new tag at index i matches the saved id at i. An empty new list never counts as the
        // same.
        if (liveTagList.size == hashSet.size) {
            //逐个比较新标签与已保存标签
            for ((index, itemElement) in liveTagList.withIndex()) {
                // LinkedHashSet has no indexed access, so this walks the set to position i.
                // Example: saved [a, b] and new [a, c] give true at i=0 and false at i=1, then
                // break, so the result is false.
                for ((index2, item) in hashSet.withIndex()) {
                    if (index == index2) {
                        same = item == itemElement.labelId
                        break
                    }

                }
                if (!same) {
                    break
                }
            }
        }
        if (same) {
            LogUtils.logDebugTagged("eerrr", "相同")
        } else {
            LogUtils.logDebugTagged("eerrr", "不相同")
        }
        return same
    }

    /*
       沉浸式状态栏显示
      */
    override fun fitsLayoutOverlap() {
        // Same styling as onHiddenChanged, plus statusBarView as the view placed under the status
        // bar.
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .statusBarView(statusBarView)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }
}
