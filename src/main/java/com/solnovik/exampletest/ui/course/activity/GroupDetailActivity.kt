/*
 * Shows one group-buy offer: the course it sells, its single and group prices, its status, a live
 * countdown, the members' avatars and a rolling notice of completed buyers. initData sets up the
 * notice banner, reads the group id from the intent and asks the presenter for the detail. The
 * presenter calls back onGetDetailSuccess, which stores the bean in detail, fills the views and
 * starts the countdown. The click listeners and share read that stored detail, so they do nothing
 * useful until it arrives. The countdown subscription is held in one field, replaced on each
 * restart and disposed in onDestroy.
 */
package com.solnovik.exampletest.ui.course.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.CompletedGroupUser
import com.solnovik.exampletest.bean.common.GroupDetailBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.EventBus as RxBus
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.adapter.GroupNoticeAdapter
import com.solnovik.exampletest.ui.course.adapter.GroupPeopleAdapter
import com.solnovik.exampletest.ui.course.contract.GroupDetailContract
import com.solnovik.exampletest.ui.course.presenter.GroupDetailPresenter
import com.solnovik.exampletest.utils.CalcUtils
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.solnovik.lib_common.intent.PushIntentUtils
import com.solnovik.lib_common.widget.SuperButton
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.youth.banner.Banner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 拼团详情页
 */
class GroupDetailActivity : BaseActivity<GroupDetailPresenter>(), GroupDetailContract.View {
    /**
     * 该群组的唯一id
     */
    private var groupOriginId: String? = null

    /**
     * Holds the running countdown ticker so a new countdown can cancel the old one and onDestroy
     * can stop it.
     */
    private var countdownDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_group_detail
    }

    /**
     * Closes this page when a NamedBundle named "course_paied" is posted on the event bus; other
     * names are ignored, and errors go to an empty handler.
     */
    override fun createSubscription(): Disposable {
        return RxBus.getDefault().toObservable(NamedBundle::class.java).subscribe({ event: NamedBundle ->
            if ("course_paied" == event.name) {
                //课程支付完成，关闭我
                finish()
            }
        }, {})
    }

    override fun createPresenter(savedInstanceState: Bundle?): GroupDetailPresenter {
        return GroupDetailPresenter(this)
    }

    /**
     * Sets the background image again on each configuration change; the null-safe call skips this
     * when the layout has no iv_bg.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<ImageView>(R.id.iv_bg)?.setImageResource(R.mipmap.bg_group_detail)
    }

    /**
     * On API 23 and up, the layout extends under a transparent status bar with dark status icons;
     * older versions use the base class behaviour.
     */
    override fun initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_FULLSCREEN lets content draw behind the status bar; it is OR-ed in so flags
            // already set on the decor view are kept.
            val option: Int =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or option
            window.statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            super.initImmersionBar()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 实现View2
    ///////////////////////////////////////////////////////////////////////////
    private var detail: GroupDetailBean? = null
    /**
     * Created on the first detail result and then reused, so the item decoration is added only
     * once.
     */
    private var groupPeopleAdapter: GroupPeopleAdapter? = null
    /**
     * Stores the bean for the click handlers, then binds prices, status, avatars and notices, and
     * shows the container only at the end.
     */
    override fun onGetDetailSuccess(detail: GroupDetailBean) {
        this.detail = detail
        ImageLoader.loadUrlRounded(
            context, detail.cover,
            MediaViewUtils.dipToPxInt(8), findViewById(R.id.iv_goods_cover)
        )
        findViewById<TextView>(R.id.tv_goods_name).text = detail.name

        findViewById<TextView>(R.id.tv_original_price).text =
            "单买价:¥" + StringUtils.formatDecimal(detail.price)
        // The nested small tags shrink the label and the currency sign more than the bold price,
        // which keeps one size step.
        findViewById<TextView>(R.id.tv_group_price).text = Html.fromHtml(
            "<small><small><small><small>拼团价</small></small></small></small>" +
                    "<small><small>¥</small></small><b><small>" + StringUtils.formatDecimal(detail.groupPrice) +
                    "</small></b>"
        )
        // The saving is price minus groupPrice; for example, 99 and 69 give 30, which is formatted
        // between the two characters.
        findViewById<TextView>(R.id.tv_save_price).text = "省" + StringUtils.formatDecimal(
            CalcUtils.subtractDoubles(
                detail.price,
                detail.groupPrice
            )
        ) + "元"
        findViewById<TextView>(R.id.tv_group_count).text = "已拼" + detail.groupTotal + "人"
        //判断当前用户是否已加入拼团
        if (detail.isJoinedGroup == 1) {
            findViewById<SuperButton>(R.id.sb_join).text = "邀请好友拼团"
        } else {
            findViewById<SuperButton>(R.id.sb_join).text = "参与拼团"
        }
        // Status 1 and 2 are finished states that hide the timer, the missing-member count and the
        // join button. Any other value is treated as an open group.
        when (detail.groupStatus) {
            1 -> {
                findViewById<TextView>(R.id.tv_group_status).text = "拼团成功"
                findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_miss_count).visibility = View.GONE
                findViewById<SuperButton>(R.id.sb_join).visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(R.id.tv_group_status).text = "拼团已结束"
                findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_miss_count).visibility = View.GONE
                findViewById<SuperButton>(R.id.sb_join).visibility = View.GONE
            }
            else -> {
                findViewById<TextView>(R.id.tv_group_status).text = "距结束"
                findViewById<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_miss_count).visibility = View.VISIBLE
                findViewById<SuperButton>(R.id.sb_join).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_miss_count).text =
                    Html.fromHtml("<font color=\"#0078FF\">" + detail.groupOfSeveral + "</font>人成团,还差<font color=\"#0078FF\">" + detail.differenceNumber + "</font>人")
                // countdown is read in milliseconds; see startCountdown.
                startCountdown(detail.countdown)
            }
        }

        if (null == groupPeopleAdapter) {
            groupPeopleAdapter = GroupPeopleAdapter()
            findViewById<RecyclerView>(R.id.rv_group_people).apply {
                adapter = groupPeopleAdapter
                addItemDecoration(
                    ItemDecorationPowerful(
                        0,
                        MediaViewUtils.dipToPxInt(8)
                    )
                )
            }

        }

        // 人数不足时用占位头像补齐
        if (detail.avatars.size < detail.groupOfSeveral) {
            // Pads the list up to the group size. For example, with groupOfSeveral 5 and 3
            // avatars, 2 placeholders with isAdd true are appended to the bean's own list. A later
            // call with the same list finds it full and adds none.
            val appendSize: Int = detail.groupOfSeveral - detail.avatars.size
            for (i in 0 until appendSize) {
                val groupUser: CompletedGroupUser = CompletedGroupUser("", 0, "", "")
                groupUser.isAdd = true
                detail.avatars.add(groupUser)

            }
        }
        groupPeopleAdapter!!.setNewData(detail.avatars)
        // A null or empty list leaves the banner's earlier data in place; the !! relies on
        // initNotice having run first.
        if (!detail.completedGroupUsers.isNullOrEmpty()) {
            noticeAdapter!!.setDatas(detail.completedGroupUsers)
        }
        findViewById<RelativeLayout>(R.id.rl_container).visibility = View.VISIBLE

    }

    /**
     * Shared by initNotice, which creates it, and onGetDetailSuccess, which feeds it data.
     */
    private var noticeAdapter: GroupNoticeAdapter? = null

    /**
     * The banner follows this activity's lifecycle, and user swiping is turned off.
     */
    private fun initNotice() {
        if (null == noticeAdapter) {
            noticeAdapter = GroupNoticeAdapter()
        }
        findViewById<Banner>(R.id.v_notice).addBannerLifecycleObserver(this)
            .setAdapter(noticeAdapter ?: GroupNoticeAdapter().also { noticeAdapter = it })

            .setUserInputEnabled(false)

    }

    ///////////////////////////////////////////////////////////////////////////
    // 用户行为处理
    ///////////////////////////////////////////////////////////////////////////
    override fun initData() {
        // Must run before getDetail, because onGetDetailSuccess dereferences noticeAdapter with
        // !!.
        initNotice()
        // The detail is requested only when the intent carries an id, so the empty-string fallback
        // is never sent.
        groupOriginId = PushIntentUtils.getStringExtra(intent)
        if (null != groupOriginId) {
            presenter.getDetail(groupOriginId ?: "")
        }
        findViewById<ConstraintLayout>(R.id.cl_goods_info).setOnClickListener(GoodsInfoClickListener())
        findViewById<SuperButton>(R.id.sb_join).setOnClickListener(JoinClickListener())
        // A detail of type 2 opens the main screen at tab 3. Any other type, or no detail yet,
        // opens tab 2.
        findViewById<SuperButton>(R.id.sb_back_home).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (detail != null && detail!!.type == 2) {
                    AppRouter.openMainWithPosition(context, 3)

                } else {
                    AppRouter.openMainWithPosition(context, 2)
                }

            }
        })
    }

    /**
     * Passes the course id, or null before the detail has loaded.
     */
    inner class GoodsInfoClickListener : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            AppRouter.openGeneralCourses(context, detail?.id)
        }
    }

    inner class JoinClickListener : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            if (detail == null)
                return
            // isJoinedGroup 1 shares, and 0 opens the group order that joins it. Any other value, or a null
            // detail, does nothing.
            when (detail?.isJoinedGroup) {
                1 -> {
                    share()
                }
                0 -> AppRouter.openGoodsConfirmOrder(context, detail?.id, 1, detail?.groupOriginId)
            }
        }
    }

    /**
     * Builds a web share card (link, title, description, thumbnail) from the detail's share
     * information and offers three share targets. It does nothing while detail is null.
     */
    private fun share() {
        detail?.let {
            val image = UMImage(context, it.orderGroupShareInformation.cover)
            val web = UMWeb(it.orderGroupShareInformation.uri)
            web.title = it.orderGroupShareInformation.title
            web.description = it.orderGroupShareInformation.context
            web.setThumb(image)
            ShareAction(this)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ
                )
                .withMedia(web)
                .setCallback(object : UMShareListener {
                    // All share outcomes are ignored.
                    override fun onStart(platform: SHARE_MEDIA?) {}

                    override fun onResult(platform: SHARE_MEDIA?) {}

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}

                    override fun onCancel(platform: SHARE_MEDIA?) {}
                }).open()
        }
    }

    /**
     * Ticks once per second from a starting value of countdown milliseconds and writes hours,
     * minutes and seconds into three views.
     */
    private fun startCountdown(countdown: Int) {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
        // Tick n shows countdown minus n seconds and stops once n times 1000 exceeds countdown.
        // With countdown 3000, ticks 0 to 3 show 3000, 2000, 1000 and 0, and the first update
        // comes one second after the start.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .takeWhile { aLong: Long -> aLong * 1000 <= countdown }
            .compose(RxSchedulers.io())
            .subscribe({ aLong: Long ->
                val time = DateTimeUtils.formatHms(
                    countdown - aLong * 1000
                )
                // Indexes three parts, so the formatted time must contain two colons or this
                // throws.
                val timeArr: List<String> = time.split(":")
                findViewById<TextView>(R.id.tv_hour).text = timeArr[0]
                findViewById<TextView>(R.id.tv_minute).text = timeArr[1]
                findViewById<TextView>(R.id.tv_second).text = timeArr[2]
            }, { e: Throwable -> e.printStackTrace() })
    }

    /**
     * Stops the ticker so it no longer writes into this activity's views after destruction.
     */
    override fun onDestroy() {
        countdownDisposable?.dispose()
        super.onDestroy()
    }

}
