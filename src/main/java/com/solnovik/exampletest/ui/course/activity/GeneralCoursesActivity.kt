/*
 * Shows one purchasable course: it loads the goods detail through the presenter, then fills the
 * header, price block, teacher list and a three-part course area, and keeps the buy button in step
 * with the paid state. initView wires all views before requesting the detail, so every listener
 * exists when onGetGoodDetailSuccess fills mGoodsDetail and mFragments. The scroll listener, the
 * section tabs and changeTab share the isTabClick flag so that a tab tap and the scroll it starts
 * do not fight over which tab is highlighted. A bus subscription and the free-claim callback both
 * set payed to 1 on the cached detail and then update the buttons, while buy reads the same cached
 * detail to choose between claiming, ordering and opening the course.
 */
package com.solnovik.exampletest.ui.course.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.common.MyCourseExamPaperBean
import com.solnovik.exampletest.bean.common.MyCourseHandoutBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.EventBus as RxBus
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.course.adapter.GeneralCoursesTeacherAdapter
import com.solnovik.exampletest.ui.course.adapter.GroupListAdapter
import com.solnovik.exampletest.ui.course.contract.GeneralCourseContract
import com.solnovik.exampletest.ui.course.fragment.GeneralCourseExamPaperFragment
import com.solnovik.exampletest.ui.course.fragment.GeneralCourseHandoutFragment
import com.solnovik.exampletest.ui.course.fragment.GeneralCourseVideoFragment
import com.solnovik.exampletest.ui.course.presenter.GeneralCoursePresenter
import com.solnovik.exampletest.ui.dialog.BuySuccessDialog
import com.solnovik.exampletest.utils.CustomTypefaceSpan
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.Utils
import com.solnovik.exampletest.widget.video.VideoFragment
import com.solnovik.lib_common.intent.PushIntentUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_general_courses.*
import java.io.File

/**
 * Acts as the presenter's view: the presenter calls back onGetGoodDetailSuccess and
 * onFreeBuyGoodSuccess, and button clicks go through the shared onClick.
 */
class GeneralCoursesActivity : BaseActivity<GeneralCoursePresenter>(), GeneralCourseContract.View, View.OnClickListener {

    /**
     * Holds the video, handout and exam-paper fragments in that order, so index 0, 1 and 2 match
     * the course tabs and changeCourseTab indexes; it is empty until a detail has loaded.
     */
    private var mFragments = mutableListOf<Fragment>()
    /**
     * Font from assets, loaded once in initView, for the price spans built in initGroupButton.
     */
    private var mTf: Typeface? = null
    /**
     * Goods id read from the launch intent; it is used to request the detail and to filter
     * purchase events from the bus.
     */
    private var mGoodsId: String? = null
    private var mRxDisposable: Disposable? = null
    /**
     * Course tab views in the same order as mFragments, filled by initCourseTab.
     */
    private var mCourseTabViews = mutableListOf<TextView>()
    private var mCurrentCourseTabIndex = 0
    /**
     * Cached detail from the last successful load; null before that, so every reader uses safe
     * calls or let.
     */
    private var mGoodsDetail: GoodsBean? = null
    private lateinit var mGroupListAdapter: GroupListAdapter
    private lateinit var mTeacherAdapter: GeneralCoursesTeacherAdapter
    /**
     * While true, scroll events do not change the highlighted section tab, so a tab tap's smooth
     * scroll is not overridden by the positions it passes through.
     */
    private var isTabClick = false
    private val mTabClickHandler = Handler()
    /**
     * Clears the tap flag; changeTab reposts it, so it runs 250 ms after the most recent changeTab
     * call.
     */
    private val mResetTabClick = Runnable { isTabClick = false }

    /**
     * From Android M up it makes the status bar transparent with dark icons and lets content draw
     * under it; older versions keep the base class behaviour.
     */
    override fun initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //让应用的主体内容占用系统状态栏的空间
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //设置状态栏颜色为透明
            window.statusBarColor = Color.TRANSPARENT
            //设置状态栏字体的颜色为黑色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            super.initImmersionBar()
        }

    }

    /**
     * Order matters here: views and listeners are set up first and the detail is requested last,
     * so the response finds the adapters and tabs ready.
     */
    override fun initView() {
        // Subscribes before anything else so mRxDisposable is already set when the base class asks
        // for it.
        registerObservable()
        mTf = Typeface.createFromAsset(mContext.assets, "DIN_Alternate_Bold.ttf")
        mGoodsId = PushIntentUtils.getStringExtra(intent)
        // The content is drawn under the transparent status bar, so the title bar and back button
        // are pushed down by its height to stay visible.
        rl_title_bar.setPadding(
            rl_title_bar.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this),
            rl_title_bar.paddingRight,
            rl_title_bar.paddingBottom
        )
        iv_circle_back.setPadding(
            iv_circle_back.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this),
            iv_circle_back.paddingRight,
            iv_circle_back.paddingBottom
        )
        // Starts with the introduction section highlighted, matching scroll position 0.
        tab_course_introduce.isSelected = true
        registerScrollView()
        registerTabClick()
        btn_buy.setOnClickListener(this)
        btn_buy_now.setOnClickListener(this)
        btn_buy_group.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        iv_share_black.setOnClickListener(this)
        group_tv_share.setOnClickListener(this)
        tv_zx.setOnClickListener(this)
        mTeacherAdapter = GeneralCoursesTeacherAdapter()
        rv_teacher.layoutManager = LinearLayoutManager(mContext)
        rv_teacher.adapter = mTeacherAdapter
        // Opens the teacher page with the name and id of the tapped row.
        mTeacherAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mTeacherAdapter.data[position]
            AppRouter.openTeacherOnSale(mContext, bean.name, bean.id)

        }
        initCourseTab()
        // With no goods id in the intent, no detail is requested and the page stays with only what
        // initView set.
        mGoodsId?.let {
            mPresenter.getGoodDetail(it)
        }
    }

    /**
     * Listens for "course_paied" events and reacts only when the bundle's goodsId equals this
     * page's id, so purchases of other goods are ignored.
     */
    private fun registerObservable() {
        mRxDisposable =
            RxBus.getInstance().observe(NamedBundle::class.java)
                .subscribe { event ->
                    if (event.name == "course_paied") {
                        if (event.bundle.getString("goodsId") == mGoodsId) {
                            mGoodsDetail?.payed = 1
                            // If the detail has not loaded yet, payed cannot be set, and
                            // refreshUi's null-safe checks fall through to the single buy-button
                            // branch.
                            refreshUi()
                        }
                    }
                }
    }

    /**
     * Fades the title bar in and the floating back and share buttons out over the first 300 px of
     * scroll, then chooses the section tab from the scroll position.
     */
    private fun registerScrollView() {
        nsv_content.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val alpha = scrollY / 300f
            // Example: scrollY 150 gives alpha 0.5 for both; at 300 or more the floating buttons
            // reach 0 or below and are hidden.
            rl_title_bar.alpha = alpha
            iv_circle_back.alpha = 1 - alpha
            iv_share.alpha = 1 - alpha
            if (iv_circle_back.alpha > 0) {
                iv_circle_back.visibility = View.VISIBLE
                // Group-buy goods (type 2) hide their share icon in initGroupPriceInfo, so
                // scrolling only toggles it for other types.
                if (mGoodsDetail?.type != 2) iv_share.visibility = View.VISIBLE
            } else {
                if (mGoodsDetail?.type != 2) iv_share.visibility = View.GONE
                iv_circle_back.visibility = View.GONE
            }
            if (rl_title_bar.alpha > 0) rl_title_bar.visibility = View.VISIBLE
            else rl_title_bar.visibility = View.GONE
            if (!isTabClick) {
                // Uses the point just below the title bar. Example: title 100, scrollY 500 gives
                // 600; if the teacher divider's top is 800, the introduction tab is selected.
                val top = scrollY + rl_title_bar.height
                if (top < line_course_teacher.top) {
                    changeTab((0))
                } else if (top < line_course_table.top) {
                    changeTab(1)
                } else {
                    changeTab(2)
                }
            }
        }
    }

    /**
     * Each tap scrolls so the chosen divider's bottom sits under the title bar, and does nothing
     * if that tab is already selected.
     */
    private fun registerTabClick() {
        tab_course_introduce.setOnClickListener {
            if (!tab_course_introduce.isSelected) {
                // Set before smoothScrollTo so the scroll events it fires do not change the tab
                // again.
                isTabClick = true
                nsv_content.smoothScrollTo(0, 0)
                changeTab(0)
            }
        }
        tab_course_teacher.setOnClickListener {
            if (!tab_course_teacher.isSelected) {
                isTabClick = true
                nsv_content.smoothScrollTo(
                    0, line_course_teacher.bottom - rl_title_bar.height
                )
                changeTab(1)
            }
        }
        tab_course_table.setOnClickListener {
            if (!tab_course_table.isSelected) {
                isTabClick = true
                nsv_content.smoothScrollTo(
                    0, line_course_table.bottom - rl_title_bar.height
                )
                changeTab(2)
            }
        }
    }

    /**
     * Selects exactly one of the three section tabs; any other index changes no selection but
     * still restarts the reset timer.
     */
    private fun changeTab(index: Int) {
        when (index) {
            0 -> {
                tab_course_introduce.isSelected = true
                tab_course_teacher.isSelected = false
                tab_course_table.isSelected = false
            }
            1 -> {
                tab_course_introduce.isSelected = false
                tab_course_teacher.isSelected = true
                tab_course_table.isSelected = false
            }
            2 -> {
                tab_course_introduce.isSelected = false
                tab_course_teacher.isSelected = false
                tab_course_table.isSelected = true
            }
        }
        // Removing first keeps a single pending reset, so the flag clears 250 ms after the latest
        // call rather than the first.
        mTabClickHandler.removeCallbacks(mResetTabClick)
        mTabClickHandler.postDelayed(mResetTabClick, 250)

    }

    /**
     * The add order defines the index each tab uses for changeCourseTab and addFragment.
     */
    private fun initCourseTab() {
        mCourseTabViews.add(tv_tab_video)
        mCourseTabViews.add(tv_tab_handout)
        mCourseTabViews.add(tv_tab_exam_paper)
        tv_tab_video.setOnClickListener {
            // Tapping the already selected tab does nothing, so its fragment is not replaced
            // again.
            if (!it.isSelected) {
                changeCourseTab(0)
                addFragment(0)
            }
        }
        tv_tab_handout.setOnClickListener {
            if (!it.isSelected) {
                changeCourseTab(1)
                addFragment(1)
            }
        }
        tv_tab_exam_paper.setOnClickListener {
            if (!it.isSelected) {
                changeCourseTab(2)
                addFragment(2)
            }
        }
        // Only marks the first tab; its fragment is attached once the detail arrives.
        changeCourseTab(mCurrentCourseTabIndex)
    }

    /**
     * Makes the selected tab bold and selected and clears the others, so exactly one tab is marked
     * when index is in range.
     */
    private fun changeCourseTab(index: Int) {
        for (i in mCourseTabViews.indices) {
            mCourseTabViews[i].paint.isFakeBoldText = index == i
            mCourseTabViews[i].isSelected = index == i
        }
    }

    // initView has subscribed by the time BaseActivity asks; it disposes this at destroy.
    override fun registerDefaultObservable(): Disposable? = mRxDisposable

    override fun initPresenter(savedInstanceState: Bundle?): GeneralCoursePresenter {
        return GeneralCoursePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_general_courses
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Both single buy buttons pass goods type 0 and the group button passes 1; the three share
        // views share one action.
        when (v?.id) {
            R.id.btn_buy, R.id.btn_buy_now -> buy(0)
            R.id.btn_buy_group -> buy(1)
            R.id.iv_share_black, R.id.iv_share, R.id.group_tv_share -> share()
            R.id.tv_zx -> Utils.callPhone(this)
        }
    }

    /**
     * Does nothing until the detail has loaded; otherwise it shares a web link with the goods
     * name, description and cover as the thumbnail.
     */
    private fun share() {
        mGoodsDetail?.let {
            val image = UMImage(mContext, it.cover)
            val web = UMWeb(it.goodsShareUrl)
            web.title = it.name
            web.description = it.description
            web.setThumb(image)
            ShareAction(this)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ
                )
                .withMedia(web)
                .setCallback(ShareCallback())
                .open()
        }
    }

    @SuppressLint("CheckResult")
    override fun onGetGoodDetailSuccess(goods: GoodsBean) {
        // Cached first because the scroll listener, buy, share and refreshUi all read this detail.
        mGoodsDetail = goods

        ImageLoader.loadUrl(mContext, goods.cover, iv_good_cover)
        // The cover video replaces the fl_video container; commitAllowingStateLoss avoids an
        // exception if the response arrives after state has been saved.
        if (StringUtils.isNotEmpty(goods.coverVideoUrl)) {
            val videoFragment = VideoFragment.newInstanceWithCover(
                goods.coverVideoUrl,
                goods.cover
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_video, videoFragment)
                .commitAllowingStateLoss()
            fl_video.visibility = View.VISIBLE
        } else {
            fl_video.visibility = View.GONE
        }
        // Type 2 shows the group-buy info block; every other type uses the normal price block.
        if (goods.type == 2) {
            initGroupPriceInfo(goods)
        } else {
            initNormalPriceInfo(goods)
        }
        // Same three-way choice as refreshUi: paid shows the single button to enter study, unpaid
        // group goods show the two buttons, and other unpaid goods show free-claim or buy-now
        // depending on a zero price.
        if (goods.payed == 1) {
            btn_buy.visibility = View.VISIBLE
            btn_buy.text = "进入学习"
            rl_double_button.visibility = View.GONE
        } else if (goods.type == 2) {
            btn_buy.visibility = View.GONE
            rl_double_button.visibility = View.VISIBLE
        } else {
            if (goods.price == 0.0) {
                btn_buy.text = "免费领取"
            } else {
                btn_buy.text = "立即购买"
            }
            btn_buy.visibility = View.VISIBLE
            rl_double_button.visibility = View.GONE
        }

        // Downloads the detail image as a file and decodes it so the view's height can be set from
        // the bitmap's size before the image is shown.
        Glide.with(mContext).download(goods.detail)
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                    val params = iv_course_image.layoutParams;
                    params.height = MediaViewUtils.getAdaptedHeight(
                        bitmap.width,
                        bitmap.height
                    )
                    iv_course_image.layoutParams = params
                    iv_course_image.setImageBitmap(bitmap)
                }

            })
        mTeacherAdapter.setNewData(goods.teachers)
        mFragments.add(GeneralCourseVideoFragment.getInstance(goods.curriculum.courses))

        val handouts = mutableListOf<MyCourseHandoutBean>()
        val examPapers = mutableListOf<MyCourseExamPaperBean>()
        // Positions are one-based lesson numbers: a handout on the third course gets position 3.
        // Courses without a handout or paper are skipped, so the lists can be shorter than the
        // course list.
        goods.curriculum.courses.forEachIndexed { index, v ->
            val bean = v
            val handout = bean.handouts
            if (handout != null) {
                handout.position = index + 1
                handouts.add(handout)
            }
            val examPaper = bean.examPaper
            if (examPaper != null) {
                examPaper.position = index + 1
                examPapers.add(examPaper)
            }
        }
        // The tab is hidden when there are no handouts, but its fragment is still added so indexes
        // stay aligned with the tabs.
        if (handouts.isEmpty()) {
            tv_tab_handout.visibility = View.GONE
        } else {
            tv_tab_handout.visibility = View.VISIBLE
        }
        mFragments.add(
            GeneralCourseHandoutFragment.getInstance(
                handouts
            )
        )
        if (examPapers.isEmpty()) tv_tab_exam_paper.visibility = View.GONE
        else tv_tab_exam_paper.visibility = View.VISIBLE
        mFragments.add(
            GeneralCourseExamPaperFragment.getInstance(
                examPapers
            )
        )
        // Shows the video fragment, which matches the initially selected course tab.
        addFragment(0)
        nsv_content.visibility = View.VISIBLE
        rl_bottom_btn.visibility = View.VISIBLE
    }

    private fun initGroupButton(price: Double, groupPrice: Double) {
        val buyNowText = SpannableString(
            Html.fromHtml(String.format("¥&nbsp;<big><b>%s</b></big><br>立即购买", price))
        )
        // the last four characters are the caption and keep the default font
        buyNowText.setSpan(CustomTypefaceSpan(null, mTf), 0, buyNowText.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        btn_buy_now.text = buyNowText
        val buyGroupText = SpannableString(
            Html.fromHtml(String.format("¥&nbsp;<big><b>%s</b></big><br>拼团购买", groupPrice))
        )
        buyGroupText.setSpan(CustomTypefaceSpan(null, mTf), 0, buyGroupText.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        btn_buy_group.text = buyGroupText
    }

    /**
     * Switches to the group layout, hides both share icons, and fills the group price,
     * struck-through regular price and group counts.
     */
    private fun initGroupPriceInfo(bean: GoodsBean) {
        group_cl_course_info.visibility = View.VISIBLE
        rl_course_info.visibility = View.GONE
        ll_course_count.visibility = View.GONE

        iv_share.visibility = View.GONE
        iv_share_black.visibility = View.GONE

        group_tv_course_name.text = bean.name
        group_tv_course_desc.text = bean.description

        // A group price of exactly 0.0 is shown as a free label instead of an amount.
        if (bean.groupPrice == 0.0) {
            group_tv_group_price.text = "免费"
        } else {
            group_tv_group_price.text =
                Html.fromHtml("<small><small>¥</small></small>" + StringUtils.formatDecimal(bean.groupPrice))
        }
        // The validity badge appears only for a positive number of days.
        if (bean.periodalidity > 0) {
            group_sb_periodalidity.visibility = View.VISIBLE
            group_sb_periodalidity.text = "${bean.periodalidity}天有效期"
        } else {
            group_sb_periodalidity.visibility = View.GONE
        }
        group_tv_original_price.visibility = View.VISIBLE
        group_tv_original_price.paintFlags = group_tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        group_tv_original_price.text = "¥" + StringUtils.formatDecimal(bean.price)
        group_tv_success_count.text = "已拼${bean.groupTotal}人"

        group_sb_course_count.text = "共${bean.totalCourses}课时"
        group_sb_people_count.text = "${bean.groupOfSeveral}人团"

        // The open-group list is hidden when there are no group users or the course is already
        // paid.
        if (bean.groupUser.isNullOrEmpty() || bean.payed == 1) {
            group_rl_group_list.visibility = View.GONE
        } else {
            // The adapter is created and attached only once, so later calls only replace its data.
            if (!::mGroupListAdapter.isInitialized) {
                mGroupListAdapter = GroupListAdapter()
                group_rv_group_list.adapter = mGroupListAdapter
                group_rv_group_list.layoutManager = LinearLayoutManager(mContext)
            }
            mGroupListAdapter.setNewData(bean.groupUser)
            group_rl_group_list.visibility = View.VISIBLE
        }
        group_tv_all_group.setOnClickListener {
        }
    }

    /**
     * Switches to the normal layout, shows the share icons and fills the price, buyer count and
     * validity text.
     */
    private fun initNormalPriceInfo(bean: GoodsBean) {
        group_cl_course_info.visibility = View.GONE
        group_rl_group_list.visibility = View.GONE

        rl_course_info.visibility = View.VISIBLE
        ll_course_count.visibility = View.VISIBLE

        iv_share.visibility = View.VISIBLE
        iv_share_black.visibility = View.VISIBLE

        tv_course_name.text = bean.name
        tv_course_introduce.text = bean.description
        // A price of exactly 0.0 shows a free label and hides the original price.
        if (bean.price == 0.0) {
            tv_price.text = "免费"
            tv_original_price.visibility = View.GONE
        } else {
            if (bean.type == 2) {
                tv_price.text =
                    Html.fromHtml("<small><small>¥</small></small><big><big>" + StringUtils.formatDecimal(
                        bean.price
                    ) + "</big></big>" + "-<small><small>¥</small></small><big><big>" + StringUtils.formatDecimal(
                        bean.groupPrice
                    ) + "</big></big>")
            } else {
                tv_price.text =
                    Html.fromHtml("<small><small>¥</small></small><big><big>" + StringUtils.formatDecimal(
                        bean.price
                    ) + "</big></big>")
            }
            // The struck-through original price appears only when it differs from the selling
            // price.
            if (bean.price == bean.originalPrice) {
                tv_original_price.visibility = View.GONE
            } else {
                tv_original_price.visibility = View.VISIBLE
                tv_original_price.paintFlags =
                    tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tv_original_price.text = "¥" + StringUtils.formatDecimal(bean.originalPrice)
            }
        }
        tv_sign_up_count.text = "${bean.buyersNumber}人报名"
        tv_total_course.text = "该课程购买后${bean.periodalidity}天有效｜共${bean.totalCourses}课时"
    }

    /**
     * Reapplies the buy-button state from the cached detail after a purchase event without
     * reloading the page.
     */
    private fun refreshUi() {
        if (mGoodsDetail?.payed == 1) {
            btn_buy.visibility = View.VISIBLE
            btn_buy.text = "进入学习"
            rl_double_button.visibility = View.GONE
        } else {
            if (mGoodsDetail?.type == 2) {
                btn_buy.visibility = View.GONE
                rl_double_button.visibility = View.VISIBLE
            } else {
                if (mGoodsDetail?.price == 0.0) {
                    btn_buy.text = "免费领取"
                } else {
                    btn_buy.text = "立即购买"
                }
                btn_buy.visibility = View.VISIBLE
                rl_double_button.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps the course area to the fragment at index. commitNow applies it at once, so repeated
     * tab taps take effect in order. The index must exist in mFragments, which has its three
     * entries only after a detail load.
     */
    private fun addFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_course,
            mFragments[index]
        )
        transaction.commitNowAllowingStateLoss()
    }

    @CheckLogin(moduleName = "02100000")
    private fun buy(goodsType: Int) {
        mGoodsDetail?.let {
            if (it.payed == 0) {
                if (it.price == 0.0) {
                    mPresenter.freeBuyGood(it.id)
                } else {
                    AppRouter.openGoodsConfirmOrder(mContext, it.id, goodsType, "")
                }
            } else {
                if (it.type == 2) {
                    if (it.groupStatus == 0) {
                        showToast("你的拼团还未完成")
                    } else {
                        AppRouter.openMyCourseDetail(mContext, it.curriculum.id)
                    }

                } else {
                    AppRouter.openMyCourseDetail(mContext, it.curriculum.id)
                }
            }
        }
    }

    /**
     * Broadcasts the payment for this goods id, marks the cached detail paid so a later buy tap
     * opens the course, and offers a dialog whose skip action opens it directly.
     */
    override fun onFreeBuyGoodSuccess() {
        RxSendMessage.sendPaySuccess(mGoodsId)
        mGoodsDetail?.payed = 1
        btn_buy.text = "进入学习"
        BuySuccessDialog.Builder()
            .setTitle("课程领取成功")
            .setSkipListener { AppRouter.openMyCourseDetail(mContext, mGoodsDetail?.curriculum?.id) }
            .build(mContext)
            .show()
    }

    private class ShareCallback : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

}
