/*
 * Shows the user's live-course tags as tabs over a ViewPager, one LiveCourseUpdateFragment page
 * per tag. initView styles the tab labels and starts the tag request. createObserver receives each
 * result and rebuilds the tabs only on the first success, or later when the tag ids have changed.
 * Titles, pages and ids are kept in three collections in tag order, which setAdapter refills,
 * compareTag checks and removeTabPage trims together. refreshTag stores an id and re-requests the
 * tags, so that id's tab is selected after the rebuild.
 */
package com.solnovik.exampletest.ui.live.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.live.LiveTagList
import com.solnovik.exampletest.databinding.FragmentLiveBinding
import com.solnovik.exampletest.ui.live.adapter.LiveTabAdapter
import com.solnovik.exampletest.ui.live.fragment.LiveCourseUpdateFragment
import com.solnovik.exampletest.ui.live.model.LiveModel
import com.solnovik.exampletest.utils.LogUtils

import kotlinx.android.synthetic.main.activity_mylive.*

class MyLiveActivity : BaseDBActivity<LiveModel, FragmentLiveBinding>() {

    lateinit var liveTabAdapter: LiveTabAdapter
    var isFirst = true
    var label_id = ""
    var fragmentList: MutableList<Fragment> = mutableListOf()
    // An id's place in iteration order equals its tab index, and an id that repeats is stored only
    // once.
    var hashSet = LinkedHashSet<String>() //使用LinkedHashSet为了让存储的数据按顺序
    val tabTitles = mutableListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_mylive
    }

    override fun initView(savedInstanceState: Bundle?) {
        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Takes the tab's view from the tab strip, which is the TabLayout's first child,
                // and uses that view's second child as the label. The casts throw if the tab
                // layout is different.
                val textView = ((tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                    tabLayout.getTabAt(
                        tab.position
                    )!!.position
                ) as LinearLayout).getChildAt(1) as TextView
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Same lookup as in onTabUnselected, but this sets the label to bold.
                val textView = ((tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                    tabLayout.getTabAt(
                        tab.position
                    )!!.position
                ) as LinearLayout).getChildAt(1) as TextView
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

        })
        // The loading view stays until setAdapter shows either the content or the empty view.
        multipleStatusView.showLoading()
        requestData(false)
    }

    /** 请求Tag数据 */
    fun requestData(isShowLoading: Boolean) {
        // Passes 2, the same value that setAdapter gives to each page.
        mViewModel.requestLiveTags(2, isShowLoading)
    }

    override fun createObserver() {
        // Failed results are ignored, so the current tabs stay, or the loading view stays on the
        // first load.
        mViewModel.liveTagState().observe(this) {
            if (it.isSuccess) {
                // After the first build, a result with the same ids in the same order leaves the
                // pager untouched. An empty result never compares equal, so it rebuilds every
                // time.
                if (!isFirst) {
                    if (!compareTag(it.listData)) {
                        setAdapter(it) //更新
                    }
                } else {
                    setAdapter(it)
                    isFirst = false
                }
            }
        }
    }


    private fun setAdapter(it: ListDataUiState<LiveTagList>) {
        multipleStatusView.showContent()
        // With no tags the empty view is shown, but the collections below are still cleared.
        if (it.listData.size == 0) {
            val view: View = layoutInflater.inflate(R.layout.search_empty, null, false)
            val image: ImageView = view.findViewById(R.id.iv_1)
            val text: TextView = view.findViewById(R.id.empty_view_tv)
            image.setBackgroundResource(R.mipmap.iv_live_empty)
            text.text = "还没有您的直播课哦，快去添加吧～"
            text.setTextColor(resources.getColor(R.color.color_9FB0C5))
            multipleStatusView.showEmpty(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Clearing all three keeps them aligned by index with the new tag list.
        tabTitles.clear()
        hashSet.clear()
        fragmentList.clear()
        it.listData.forEachIndexed { position, liveTagList ->
            tabLayout.addTab(tabLayout.newTab().setText(liveTagList.getLabelName()))
            tabTitles.add(liveTagList.getLabelName())
            LogUtils.logDebugTagged(
                "dddddsss",
                liveTagList.getLabelName())
            hashSet.add(liveTagList.getLabelId())
            // The page number is 1-based, so the tag at index 0 gets 1.
            fragmentList.add(LiveCourseUpdateFragment.newInstance(liveTagList.getLabelId(), position + 1, 2, true)!!)
        }
        // The first build creates the adapter. Later builds give new titles to the existing
        // adapter and refresh it.
        if (!this::liveTabAdapter.isInitialized) {
            liveTabAdapter = LiveTabAdapter(
                supportFragmentManager,
                fragmentList as ArrayList<Fragment>,
                tabTitles
            )
        } else {
            liveTabAdapter.setTitles(tabTitles)
            liveTabAdapter.refresh()
        }
        viewPager.adapter = liveTabAdapter
        // The limit equals the tab count, so with 4 tags all 4 pages stay alive while swiping.
        viewPager.setOffscreenPageLimit(tabTitles.size)
        tabLayout.setupWithViewPager(viewPager)


        // If no id is remembered, or the remembered id is no longer present, the first tab is
        // selected. An id at set position 2 selects the third tab.
        if (TextUtils.isEmpty(label_id)) {
            tabLayout.getTabAt(0)?.select()
        } else {
            if (hashSet.contains(label_id)) {
                LogUtils.logDebugTagged("awwww","位置${hashSet.indexOf(label_id)}")
                tabLayout.getTabAt(hashSet.indexOf(label_id))?.select()
            } else {
                tabLayout.getTabAt(0)?.select()
            }
        }
    }

    //待比较的数据
    fun compareTag(liveTagList: List<LiveTagList>): Boolean {
        // Returns true only when the sizes match and every id matches at the same position. Set
        // [a,b] against list [a,c] returns false at index 1. Two empty collections return false
        // because flag is never set.
        var flag = false
        if (liveTagList.size == hashSet.size) {
            for (i in liveTagList.indices) {
                var j = 0
                // Steps through the set to its i-th element, because a LinkedHashSet has no index
                // access.
                for (labelId in hashSet) {
                    if (i == j) {
                        flag = labelId == liveTagList.get(i).getLabelId()
                        if (!flag) {
                            return false //一旦不符合立即返回false
                        }
                        break
                    }
                    j++
                }
            }
        }
        return flag
    }


    /** 记录要选中的标签并重新请求 */
    fun refreshTag(label_id: String) {
        // The stored id stays until it is replaced, so later rebuilds keep selecting it.
        this.label_id = label_id
        requestData(false)
    }

    /** 更新列表 传position下来的时候  */
    fun removeTabPage(position: Int) {
        if (tabTitles.isEmpty()) {
            return
        } else {
            // A position at or beyond the title count is ignored. The title, page and id at the
            // position are removed together.
            if (position < tabTitles.size) {
                tabTitles.removeAt(position)
                if (position < fragmentList.size) fragmentList.removeAt(position)
                // Removes the id at the same iteration position, which keeps hashSet aligned with
                // tabTitles.
                hashSet.elementAtOrNull(position)?.let { hashSet.remove(it) }
                liveTabAdapter.notifyDataSetChanged()
            }
        }
    }
}
