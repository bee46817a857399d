/*
 * Builds a screen with a title bar, a sliding tab strip over a ViewPager of fragments, an optional
 * extra container view and an optional bottom button bar, each filled from values that subclasses
 * supply through abstract and open hooks. initView styles the tab strip and adds listeners that
 * show or hide the right-side arrow image. setup then builds the pager adapter, binds the tab
 * strip, adds the container view and inflates the bottom bar, whose clicks go to the empty open
 * click hooks. setup looks views up by id, so it must run after the layout from getLayoutId is
 * set.
 */
package com.solnovik.exampletest.base

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.lib_common.widget.CustomTitleLayout
import com.solnovik.lib_common.widget.SuperButton

/**
 * <pre>
 *     desc   : 公用的带Tablayout的ViewPagerActivity
 * </pre>
 */
abstract class BaseCommonTabViewPagerActivity<P : BasePresenter<*, *>> : BaseActivity<P>() {

    /**
     * Modes returned by buttonIsSingleOrDouble; getBottomButtonBox compares against them to choose
     * one wide button, a pair of buttons, or no bar.
     */
    companion object {

        val SINGLE_BUTTON = 1

        val DOUBLE_BUTTON = 2

        var HIDE_BUTTON = 3

    }

    /**
     * A null title leaves the title bar text as the layout sets it.
     */
    abstract fun title(): String?

    abstract fun getTabTitles(): Array<String>?

    open fun buttonTitles(): Array<String>? = null

    /**
     * Fragments are paired by position with getTabTitles; setup builds the pager only when both
     * are non-null and the titles array is not empty.
     */
    abstract fun getFragments(): ArrayList<Fragment>?

    abstract fun getContainerView(): View?

    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Holds the bar last inflated by getBottomButtonBox so changeSingleButtonText can reach its
     * single button; it stays null in hide mode.
     */
    private var buttonView: View? = null

    /**
     * 问题ID 用于查询详解
     */
    protected var issueId = ""

    /**
     * 试卷ID
     */
    protected var mExamPaperId = ""

    /**
     * Index of the page selected at setup, also used to bold that tab's title.
     */
    open fun currentItem(): Int = 0

    open fun buttonIsSingleOrDouble(): Int = SINGLE_BUTTON

    /**
     * Has no effect until getBottomButtonBox has inflated the bar.
     */
    fun changeSingleButtonText(text:String){
        buttonView?.findViewById<SuperButton>(R.id.sb_single)?.text=(text)
    }
    /**
     * Returns null in hide mode; any value other than SINGLE_BUTTON or HIDE_BUTTON takes the
     * double-button branch. Each call inflates a new bar and replaces buttonView.
     */
    open fun getBottomButtonBox(): View? {
        if (buttonIsSingleOrDouble() == HIDE_BUTTON) {
            return null
        }
        buttonView = LayoutInflater.from(context)
                .inflate(R.layout.view_review_page_bottom, null, false)
        if (isShowQueryEaborate()) {
            buttonView?.findViewById<TextView>(R.id.tv_query_eaborate)?.visibility = View.VISIBLE
            buttonView?.findViewById<TextView>(R.id.tv_query_eaborate)?.setOnClickListener(
                    object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            // issueId and mExamPaperId are read when the link is clicked, so
                            // subclasses may set them after setup.
                            AppRouter.openEssayAnswer(context, issueId, mExamPaperId, false)
                        }

                    })
        } else {
            buttonView?.findViewById<TextView>(R.id.tv_query_eaborate)?.visibility = View.GONE
        }
        if (buttonIsSingleOrDouble() == SINGLE_BUTTON) {
            buttonView?.findViewById<SuperButton>(R.id.sb_single)?.visibility = View.VISIBLE
            buttonView?.findViewById<LinearLayout>(R.id.ll_bottom_button)?.visibility =
                    View.GONE
            // Only the first title is used here, so the array needs at least one entry.
            buttonTitles()?.let {
                buttonView?.findViewById<SuperButton>(R.id.sb_single)?.text = it[0]
            }
            buttonView?.findViewById<SuperButton>(R.id.sb_single)?.setOnClickListener(
                    object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            onSingleButtonClick()
                        }

                    })
        } else {
            buttonView?.findViewById<SuperButton>(R.id.sb_single)?.visibility = View.GONE
            buttonView?.findViewById<LinearLayout>(R.id.ll_bottom_button)?.visibility =
                    View.VISIBLE
            // Needs at least two titles: index 0 labels the first button and index 1 the second.
            buttonTitles()?.let {
                buttonView?.findViewById<SuperButton>(R.id.sb_double_button_one)?.text = it[0]
                buttonView?.findViewById<SuperButton>(R.id.sb_double_button_two)?.text = it[1]
            }
            buttonView?.findViewById<SuperButton>(R.id.sb_double_button_one)
                    ?.setOnClickListener(object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            onDoubleButtonOneClick()
                        }

                    })
            buttonView?.findViewById<SuperButton>(R.id.sb_double_button_two)?.setOnClickListener(
                    object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            onDoubleButtonTwoClick()
                        }

                    })
        }
        return buttonView
    }

    /**
     * 是否显示查看解析
     */
    open fun isShowQueryEaborate(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_common_tab_viewpager
    }

    override fun initView() {
        title()?.let {
            findViewById<CustomTitleLayout>(R.id.title_layout).setTitle(it)
        }
        findViewById<SlidingTabLayout>(R.id.tablayout).setIndicatorColor(
                resources.getColor(R.color.base_blue))
        findViewById<SlidingTabLayout>(R.id.tablayout).setIndicatorHeight(2f)
        findViewById<SlidingTabLayout>(R.id.tablayout).setIndicatorCornerRadius(1f)
        findViewById<SlidingTabLayout>(R.id.tablayout).setIndicatorWidthEqualTitle(true)
        findViewById<SlidingTabLayout>(R.id.tablayout).setTabPadding(13f)
        // Called after the default styling, so settings a subclass applies here take precedence.
        setTabLayout(findViewById<SlidingTabLayout>(R.id.tablayout))
        findViewById<ViewPager>(R.id.moxie_viewPager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            // Hides the arrow once the selected page is one of the last two. For example, with
            // five titles, positions 3 and 4 hide it and positions 0 to 2 show it. Nothing changes
            // when getTabTitles returns null.
            override fun onPageSelected(position: Int) {
                getTabTitles()?.let {
                    if (position >= it.size-2) {
                        findViewById<ImageView>(R.id.iv_tablayout_right).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.iv_tablayout_right).visibility = View.VISIBLE
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // 标签滑动到末尾时隐藏右侧箭头
        findViewById<SlidingTabLayout>(R.id.tablayout).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Treats the tab strip as a HorizontalScrollView whose first child holds all the
                // tabs.
                val scrollView = v as HorizontalScrollView
                val childAt: View? = scrollView.getChildAt(0)
                if (childAt != null) {
                    // Hides the arrow when the content's right edge is within view. For example,
                    // content 900 px wide, scrollX 300 and width 600 gives 900 <= 900, so the
                    // arrow hides.
                    if (childAt.measuredWidth <= scrollView.scrollX + scrollView.width) {
                        findViewById<ImageView>(R.id.iv_tablayout_right).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.iv_tablayout_right).visibility = View.VISIBLE
                    }
                }
            }
            // Returning false lets the tab strip still handle the touch, so scrolling keeps
            // working.
            false
        }
    }

    open fun setTabLayout(tabLayout: SlidingTabLayout) {

    }

    /**
     * Nothing in this class calls setup; a subclass calls it once its fragments and titles are
     * ready.
     */
    fun setup() {
        getFragments()?.let { list ->
            getTabTitles()?.let {
                if (it.isNotEmpty()) {
                    pagerAdapter =
                            BaseFragmentPagerAdapter(supportFragmentManager, list, it)
                    findViewById<ViewPager>(R.id.moxie_viewPager).adapter = pagerAdapter
                    // Keeps every page alive; for example, four titles keep all four fragments
                    // created.
                    findViewById<ViewPager>(R.id.moxie_viewPager).offscreenPageLimit = it.size
                    findViewById<SlidingTabLayout>(R.id.tablayout).setViewPager(
                            findViewById<ViewPager>(R.id.moxie_viewPager), it)
                    // Bolds the initially selected tab title, so currentItem() must be a valid tab
                    // index.
                    findViewById<SlidingTabLayout>(R.id.tablayout).getTitleView(currentItem()).paint.setFakeBoldText(
                            true)
                    findViewById<ViewPager>(R.id.moxie_viewPager).currentItem = currentItem()
                }
            }
        }
        // The container frame shows only when a subclass supplies a view and is hidden otherwise.
        getContainerView()?.let {
            findViewById<FrameLayout>(R.id.moxie_fl_container).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.moxie_fl_container).addView(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.moxie_fl_container).visibility = View.GONE
        }
        // In hide mode the bar is null and the bottom frame stays empty.
        val bottomView = getBottomButtonBox()
        if (bottomView != null) {
            findViewById<FrameLayout>(R.id.moxie_fl_bottom_button).addView(bottomView)
        }
    }

    /**
     * Empty by default; subclasses override this and the two hooks below to act on the bottom
     * buttons.
     */
    open fun onSingleButtonClick() {

    }

    open fun onDoubleButtonOneClick() {

    }

    open fun onDoubleButtonTwoClick() {

    }
}
