/*
 * Shows live courses as tabs, one per tag, each tab a list page. initView reads the mine flag and
 * course type from the arguments, sets up a horizontal tag strip and a ViewPager, then asks the
 * presenter for tags. The presenter answers through setTags, which builds one
 * LiveCourseListFragment page per tag, or shows the empty view when there are none. Tag clicks
 * move the pager, and page swipes move the tag selection, so the two stay in step. setTags relies
 * on mTagAdapter, which only initView creates.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.LiveTagBean
import com.solnovik.exampletest.ui.course.contract.LiveCourseContract
import com.solnovik.exampletest.ui.course.adapter.LiveTagAdapter
import com.solnovik.exampletest.ui.course.presenter.LiveCoursePresenter
import kotlinx.android.synthetic.main.fragment_live_course.*

class LiveCourseFragment : BaseFragment<LiveCoursePresenter>(), LiveCourseContract.View {
    private lateinit var mTagAdapter: LiveTagAdapter
    private var mPageAdapter: BaseFragmentPagerAdapter? = null

    private var isMine:Boolean = false  // 是否是我的课程

    // Stays TYPE_LIVE when the fragment has no arguments.
    private var tagType:Int = TYPE_LIVE // 课程类型

    // 0/1 flags sent to the presenter. For example, isMine true with TYPE_REPLAY gives getTags(1,
    // 1), while TYPE_MYCOURSE still gives replayFlag 0.
    private var mineFlag = 0
    private var replayFlag = 0

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_course
    }

    override fun initPresenter(savedInstanceState: Bundle?): LiveCoursePresenter? = LiveCoursePresenter(this)

    override fun setTags(tags: MutableList<LiveTagBean>) {
        if (tags.size > 0) {
            rl_empty_view.visibility = View.GONE
            vp_course.visibility = View.VISIBLE
            // Titles and pages are filled by the same index, so tag i gives both title i and page
            // i.
            val arr = arrayOfNulls<String>(tags.size)
            val fragments = mutableListOf<Fragment>()
           for (i in 0 until tags.size){
               arr[i] = tags[i].tag
               fragments.add(LiveCourseListFragment.getInstance(isMine,tags[i].id,tagType))
           }
            // Each call builds a new adapter that replaces the previous one.
            mPageAdapter = BaseFragmentPagerAdapter(childFragmentManager,fragments,arr)
            vp_course.adapter = mPageAdapter
            // The limit equals the tag count, so once created every page is kept; five tags keep
            // five list fragments alive.
            vp_course.offscreenPageLimit = tags.size
            mTagAdapter.setNewData(tags)
            // Selects the first tag to match the pager's starting page 0.
            mTagAdapter.setSelectedPosition(0)
        } else {
            rl_empty_view.visibility = View.VISIBLE
            vp_course.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Works because tag positions equal page indexes, as setTags builds them.
        vp_course.currentItem = position
        mTagAdapter.setSelectedPosition(position)
    }

    override fun initView(contentView: View?) {
        // Without arguments the defaults (false, TYPE_LIVE) remain.
        arguments?.let {
            isMine = it.getBoolean(KEY_ISMINE)
            tagType = it.getInt(KEY_TYPE)
        }
        if (isMine) {
            tv_empty_text.text = "暂无课程，快去选课吧"
        } else {
            tv_empty_text.text = "暂无课程，敬请期待"
        }
        rv_tag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mTagAdapter = LiveTagAdapter()
        rv_tag.adapter = mTagAdapter
        mTagAdapter.setOnItemClickListener { adapter, view, position ->
            onTagItemClick(adapter, view, position)
        }
        vp_course.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires on swipes as well as on tag clicks, so the strip always follows the visible
            // page.
            override fun onPageSelected(position: Int) {
                mTagAdapter.setSelectedPosition(position)
                rv_tag.scrollToPosition(position)
            }
        })
        mineFlag = if (isMine) 1 else 0
        replayFlag = if (tagType == TYPE_REPLAY) 1 else 0
        // Called last, so the adapter and listeners exist before the presenter calls setTags.
        presenter.getTags(mineFlag,replayFlag)
    }

    companion object {
        private val KEY_ISMINE: String = "isMine"    // 是否是我的课程
        private val KEY_TYPE = "type"   // 课程类型
        val TYPE_LIVE = 0
        val TYPE_REPLAY = 1
        val TYPE_MYCOURSE = 2
        /**
         * The type comes first here, while the Bundle stores the mine flag first; callers must
         * keep that order.
         */
        fun getInstance(type: Int, isMine: Boolean): LiveCourseFragment {
            val liveCourseFragment = LiveCourseFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_ISMINE, isMine)
            bundle.putInt(KEY_TYPE, type)
            liveCourseFragment.arguments = bundle
            return liveCourseFragment
        }
    }

}
