/*
 * Builds the course-goods tab: a top banner, a horizontal row of goods banners, interview question
 * categories, and a paged goods list filtered by label ids chosen in a dropdown popup. Requests go
 * through CourseGoodPresenter with the tab's type from getType. The presenter answers through the
 * CourseGoodContract.View callbacks, which fill the adapters and end the refresh or load-more.
 * Every reload sends type, labelIds and mQuestionType, and the two tab lists keep the popup's
 * selection flags between openings. A pay event from the event bus updates a goods row, and
 * setRefreshForce makes the next onResume reload.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.CourseScreenBean
import com.solnovik.exampletest.bean.common.GoodBannerBean
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.PushRouter
import com.solnovik.exampletest.ui.course.adapter.GoodBannerAdapter
import com.solnovik.exampletest.ui.course.adapter.GoodsAdapter
import com.solnovik.exampletest.ui.course.adapter.InterviewQuestionAdapter
import com.solnovik.exampletest.ui.course.contract.CourseGoodContract
import com.solnovik.exampletest.ui.course.presenter.CourseGoodPresenter
import com.solnovik.exampletest.ui.dialog.CourseScreenPopupWindow
import com.solnovik.exampletest.ui.login.activity.XWebViewActivity
import com.solnovik.exampletest.ui.training.adapter.BannerUpdateAdapter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport
import com.solnovik.lib_common.widget.SuperButton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 课程商品: the course tab shared by the written (CourseGoodByWriteFragment) and interview tabs.
 * Subclasses give the type sent with the banner, goods and search requests.
 */
open class CourseGoodFragment : BaseFragment<CourseGoodPresenter>(), CourseGoodContract.View, View.OnClickListener {

    /**
     * Tells which dropdown the popup is serving: SCREEN_ALL for the all-courses tabs, SCREEN_TYPE
     * for the course-type tabs.
     */
    private val SCREEN_TYPE = 1
    private val SCREEN_ALL = 0
    private var type = 1
    /**
     * These label ids go with every goods request. They are rebuilt from both tab lists whenever a
     * popup item is picked, and an empty list means no filter.
     */
    private var labelIds: MutableList<String> = ArrayList()
    private lateinit var mQuestionAdapter: InterviewQuestionAdapter
    private var mRxDisposable: Disposable? = null
    /**
     * Set by a dropdown click and cleared once the popup opens after the app bar has fully
     * collapsed.
     */
    private var isShowPopupWindow = false
    private var mRefreshForce = false
    private var mCourseScreenPopupWindow: CourseScreenPopupWindow? = null
    private var mQuestionType = "3" // 普通课程 3 特殊课程 4
    private lateinit var mBannerAdapter: GoodBannerAdapter
    private lateinit var mGoodsAdapter: GoodsAdapter
    /**
     * In both lists the tab value "0" stands for all and is never added to labelIds, while the
     * other values are the label ids sent. The beans' isSelected flags are read back on each popup
     * pick.
     */
    private var mAllCourseTabs: MutableList<CourseScreenBean> = mutableListOf(
            CourseScreenBean("全部", "0", true),
            CourseScreenBean("推荐课程", "203", false),
            CourseScreenBean("最新课程", "205", false),
            CourseScreenBean("免费课程", "204", false)
    )
    private var mCourseTypeTabs: MutableList<CourseScreenBean> = mutableListOf(
            CourseScreenBean("全部", "0", true),
            CourseScreenBean("行测课程", "189", false),
            CourseScreenBean("申论课程", "190", false)
    )
    private var mCurrentScreen = SCREEN_ALL

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_interview
    }

    /**
     * 1 笔试, 2 面试.
     */
    open fun getType() = 1

    override fun createPresenter(savedInstanceState: Bundle?) = CourseGoodPresenter(this)

    override fun initView(rootView: View?) {
        // Pads the top title bar by the status bar's height so its content sits below the status
        // bar.
        context?.let { it ->
            val height: Int = MediaViewUtils.getStatusBarHeight(it)
            requireView().findViewById<RelativeLayout>(R.id.rl_top_title).setPadding(requireView().findViewById<RelativeLayout>(R.id.rl_top_title).paddingLeft, height, requireView().findViewById<RelativeLayout>(R.id.rl_top_title).paddingRight, requireView().findViewById<RelativeLayout>(R.id.rl_top_title).paddingBottom)
        }
        // Subscribes to pay events for the life of the fragment; onDestroy disposes the
        // subscription.
        registerObserver()
        requireView().findViewById<TextView>(R.id.tv_course_all).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_course_type).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener(this)
        requireView().findViewById<SuperButton>(R.id.sb_common).setOnClickListener(this)
        requireView().findViewById<SuperButton>(R.id.sb_special).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_interview_test).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_one_to_one).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_preferential).setOnClickListener(this)

        //轮播图
        mBannerAdapter = GoodBannerAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_serise_class).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_serise_class).adapter = mBannerAdapter
        // Banner type 0 opens the goods' course page and type 1 the coupon page; any other type
        // does nothing.
        mBannerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = mBannerAdapter.data[position]
                when (bean.type) {
                    0 -> AppRouter.openGeneralCourses(activity, bean.goodsId)
                    1 -> AppRouter.openCouponPage(context)
                }
            }
        })

        //商品列表
        mGoodsAdapter = GoodsAdapter()
        mGoodsAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = mGoodsAdapter.data[position]
                // Category "3" goods open the combined-goods page under their name; every other
                // category opens the general course page.
                if (bean.category == "3") {
                    AppRouter.openCombinedGoods(context, bean.name, bean.id)
                } else {
                    AppRouter.openGeneralCourses(context, bean.id)
                }
            }
        })
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.rv_goods).adapter = mGoodsAdapter
        // rl_course_empty is shown in place of the list while the list has no rows.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.rv_goods).setEmptyView(requireView().findViewById<LinearLayout>(R.id.rl_course_empty))
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.rv_goods).layoutManager = LinearLayoutManager(context)

        // The subclass's type decides the title. The same type is sent with banner, goods and
        // search requests.
        type = getType()
        if (type == 1) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "笔试"
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = "面试"
        }
        // Pull-to-refresh reloads both banners and the first goods page with isShowLoading false;
        // load-more appends the next page.
        requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getBanner()
                initData(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(false, false)
            }
        })
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset equals minus the bar's height only when the app bar is fully
                // collapsed. The popup then opens once for the pending dropdown click, and
                // clearing the flag stops further scrolling from reopening it.
                if (-(appBarLayout?.height ?: 0) == verticalOffset && isShowPopupWindow) {
                    showPopupWindow()
                    isShowPopupWindow = false
                }
            }
        })
        getBanner()
        // The first load passes isShowLoading true.
        initData(true, true)
        // Starts selected to match the initial mQuestionType "3".
        requireView().findViewById<SuperButton>(R.id.sb_common).isSelected = true
    }

    private fun getBanner() {
        // The top banner depends on the tab's type; the goods banner row is requested without it.
        presenter.getBanner(type)
        presenter.getGoodBanner()
    }

    override fun onGetGoodBanner(banner: List<GoodBannerBean>) {
        mBannerAdapter.setNewData(banner)
    }

    override fun onGetBannerSuccess(banner: List<BannerBean>) {
        // Sets the indicator style, the page click and the adapter again on every answer before
        // create shows the new list.
        with(requireView().findViewById<BannerViewPager<BannerBean>>(R.id.bannerViewDash)) {
            //轮播及指示器样式
            setIndicatorSliderGap(resources.getDimension(R.dimen.dp_4).toInt())
            setIndicatorSlideMode(2)
            setIndicatorSliderRadius(resources.getDimension(R.dimen.dp_2).toInt(), resources.getDimension(R.dimen.dp_2).toInt())
            setIndicatorSliderWidth(resources.getDimension(R.dimen.dp_10).toInt())
            setIndicatorHeight(resources.getDimension(R.dimen.dp_4).toInt())
            setIndicatorStyle(4)
            // 设置点击监听事件,位置从0开始
            setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                @SingleClick
                override fun onPageClick(clickedView: View?, position: Int) {
                    // Reads the clicked page's bean from the view's current data, so it follows
                    // the latest create call.
                    val bannerBean = requireView().findViewById<BannerViewPager<*>>(R.id.bannerViewDash).data[position] as BannerBean
                    PushRouter.push(context, bannerBean.bannerInformation)
                }
            })
            setAdapter(BannerUpdateAdapter())
            setIndicatorSliderColor(ContextCompat.getColor(context, R.color.white_alpha_75), ContextCompat.getColor(context, R.color.base_blue))
            create(banner)
        }
    }

    override fun onGetInterviewCategories(type: String, data: List<InterViewList>) {
        // The question adapter, its click handler and its grid are set up once, on the first
        // answer; later answers only replace its data.
        if (!::mQuestionAdapter.isInitialized) {
            mQuestionAdapter = InterviewQuestionAdapter()
            mQuestionAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_question))
            requireView().findViewById<RecyclerView>(R.id.rv_question).adapter = mQuestionAdapter
            mQuestionAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    val interViewList = mQuestionAdapter.data[position]
                    AppRouter.openInterviewDoTopic(context, interViewList?.id, ApiConstants.INTERVIEW_QUESTION_TYPE, "面试特训-" + interViewList?.name)
                }
            })
            val gridLayoutManager = GridLayoutManager(context, 4)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // In Kotlin (-1) % 3 is -1, so position 0 takes one span. Rows come out as 1 +
                    // 2 + 1 = 4 spans; for example, positions 3, 4 and 5 fill one row with 4 twice
                    // as wide.
                    return if ((position - 1) % 3 == 0) 2 else 1
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_question).layoutManager = gridLayoutManager
        }
        mQuestionAdapter.setNewData(data)
    }

    private fun getQuestion(type: String) {
        presenter.getInterviewCategories(type)
    }

    override fun onSkipImage(title: String, url: String) {
        XWebViewActivity.start(context, title, url)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_course_all -> {
                // The dropdown is not opened here; collapsing the app bar opens it from the offset
                // listener.
                isShowPopupWindow = true
                //点击全部课程
                mCurrentScreen = SCREEN_ALL
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)
            }
            R.id.tv_course_type -> {
                isShowPopupWindow = true
                //点击课程类型
                mCurrentScreen = SCREEN_TYPE
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)
            }
            R.id.ll_interview_test -> AppRouter.openInterView(context)
            R.id.ll_one_to_one -> presenter.getOneToOne()
            R.id.ll_preferential -> AppRouter.openCouponPage(context)
            R.id.iv_search -> AppRouter.openSearchCourse(context, type)
            R.id.sb_common -> {
                // A click on the already selected button does nothing, so the same categories are
                // not requested twice. Otherwise the pair switches and the other type's categories
                // load.
                if (v != null && !v.isSelected) {
                    v.isSelected = true
                    requireView().findViewById<SuperButton>(R.id.sb_special).isSelected = false
                    mQuestionType = "3"
                    getQuestion("3")
                }
            }
            R.id.sb_special -> {
                if (v != null && !v.isSelected) {
                    v.isSelected = true
                    mQuestionType = "4"
                    requireView().findViewById<SuperButton>(R.id.sb_common).isSelected = false
                    getQuestion(mQuestionType)
                }
            }
        }
    }

    override fun onGetMainGoodsSuccess(isRefresh: Boolean, nextEnabled: Boolean, items: List<GoodsBean>) {
        // A refresh replaces the rows and ends the pull indicator, while a later page is appended
        // and ends load-more. Load-more stays enabled only while nextEnabled reports another page.
        if (isRefresh) {
            mGoodsAdapter.setNewData(items)
            requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        } else {
            mGoodsAdapter.addData(items)
            requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        }
        requireView().findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(nextEnabled)
    }

    private fun initData(isRefresh: Boolean, isShowLoading: Boolean) {
        presenter.getMainGoods(isRefresh, isShowLoading, type, labelIds)
        // Every goods reload also reloads the question categories of the current mQuestionType.
        getQuestion(mQuestionType)
    }

    private fun registerObserver() {
        // A "course_paied" bundle marks the goods with its goodsId as paid in the list, and a
        // missing goodsId is passed as an empty id. Errors are only printed.
        mRxDisposable = EventBus.getInstance().observe(NamedBundle::class.java).subscribe(Consumer { namedBundle -> if (namedBundle.getName() == "course_paied") {
            //支付成功
            val goodsId = namedBundle.getBundle().getString("goodsId")
            mGoodsAdapter.changePayStatus(goodsId ?: "")
        }
        }, Consumer { throwable -> throwable.printStackTrace() })
    }

    override fun onDestroy() {
        // Disposing ends the pay-event subscription so that it no longer touches this fragment's
        // views.
        if (mRxDisposable != null && !mRxDisposable!!.isDisposed) {
            mRxDisposable!!.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A forced refresh set by setRefreshForce runs once, on the next resume, with loading
        // shown.
        if (mRefreshForce) {
            initData(true, true)
            mRefreshForce = false
        }
    }

    fun setRefreshForce(bool: Boolean) {
        mRefreshForce = bool
    }

    private fun showPopupWindow() {
        // The popup is made once and kept; its listeners and data are set again on every show.
        if (mCourseScreenPopupWindow == null) {
            mCourseScreenPopupWindow = CourseScreenPopupWindow(requireContext())
        }
        mCourseScreenPopupWindow?.setOnAdapterItemClickListener { _: Int, bean: CourseScreenBean ->
            labelIds.clear()
            for (courseBean in mAllCourseTabs) {
                run {
                    if (courseBean.isSelected && courseBean.tabValue != "0") {
                        labelIds.add(courseBean.tabValue)
                    }
                }
            }
            for (courseTypeBean in mCourseTypeTabs) {
                run {
                    if (courseTypeBean.isSelected && courseTypeBean.tabValue != "0") {
                        labelIds.add(courseTypeBean.tabValue)
                    }
                }
            }
            // Only the dropdown being served gets its label changed; picking tab "0" puts back its
            // default text.
            if (mCurrentScreen == SCREEN_ALL) {
                if (bean.tabValue == "0") {
                    requireView().findViewById<TextView>(R.id.tv_course_all).text = "全部课程"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_course_all).text = bean.tabName
                }
            } else {
                if (bean.tabValue == "0") {
                    requireView().findViewById<TextView>(R.id.tv_course_type).text = "课程类型"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_course_type).text = bean.tabName
                }
            }
            initData(true, true)
        }
        // Dismissing the popup clears the selected look of both dropdown labels.
        mCourseScreenPopupWindow?.setOnDismissListener {
            requireView().findViewById<TextView>(R.id.tv_course_all).setSelected(false)
            requireView().findViewById<TextView>(R.id.tv_course_type).setSelected(false)
        }
        if (mCurrentScreen == SCREEN_ALL) {
            requireView().findViewById<TextView>(R.id.tv_course_all).setSelected(true)
            requireView().findViewById<TextView>(R.id.tv_course_type).setSelected(false)
            mCourseScreenPopupWindow?.setData(mAllCourseTabs)
        } else {
            requireView().findViewById<TextView>(R.id.tv_course_all).setSelected(false)
            requireView().findViewById<TextView>(R.id.tv_course_type).setSelected(true)
            mCourseScreenPopupWindow?.setData(mCourseTypeTabs)
        }
        // Shown below tv_course_all for both dropdowns, and only if it is not already showing.
        if (!mCourseScreenPopupWindow?.isShowing()!!) {
            mCourseScreenPopupWindow?.showAsDropDown(requireView().findViewById<TextView>(R.id.tv_course_all), 0, 0, Gravity.BOTTOM)
        }
    }

}
