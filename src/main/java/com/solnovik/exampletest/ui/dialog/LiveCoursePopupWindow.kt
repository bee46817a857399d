/*
 * Shows a reminder banner for a live course near the bottom of the screen and closes it
 * automatically. The constructor fills the title and avatar from goods, wires the close and tap
 * handlers, and builds the window. show() displays the banner and starts a 30-second interval
 * timer. That subscription is disposed whenever the window is dismissed. Tapping the banner routes
 * on payment and status: paid goods open the live player (status 2) or the replay player (status
 * 4), or show a toast (status 1). Unpaid goods open the general course page.
 */
package com.solnovik.exampletest.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.bean.common.LiveGoodBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.LiveRouter
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow
import com.solnovik.exampletest.widget.screen.util.DensityUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 上课提醒弹窗
 */
class LiveCoursePopupWindow(val context: Context, val goods: LiveGoodBean?){


    /**
     * Holds the current interval subscription. It is replaced on each show() and disposed on
     * dismiss.
     */
    private var mPopupWindow: CustomPopWindow? = null
    private var mTimeObservable:Disposable?= null

    private val mView: View

    init {

        mView = LayoutInflater.from(context).inflate(R.layout.popup_live_course, null)

        // When goods is null, the title and avatar keep their layout defaults.
        goods?.run {
            mView.findViewById<TextView>(R.id.tv_title).text = "$name\u6B63\u5728\u76F4\u64AD\uFF5E"
            ImageLoader.loadAvatar(context, goods.coverImage, mView.findViewById(R.id.iv_avatar))
        }

        mView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            mPopupWindow?.dismiss()
        }

        mView.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                goToDetailActivity(goods!!)
            }
        })

        // The width is the screen width minus 22dp and the height is 75dp. For example, if
        // dp2px(22) gives 66 px on a 1080 px-wide screen, the banner is 1014 px wide. Background
        // dimming is off, so the screen behind stays visible and usable.
        mPopupWindow = CustomPopWindow.Builder(context)
                .size(DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 22), DensityUtil.dp2px(context, 75))
                .setView(mView)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .enableBackgroundDark(false)
                .setOnDismissListener {
                    //关闭popupWindow时
                    if (mTimeObservable != null && mTimeObservable?.isDisposed == false){
                        // Disposing here stops the ticks however the window closed, whether by the
                        // close icon, the timer or a caller.
                        mTimeObservable?.dispose()
                    }
                }
                .create()


        // The timer runs from show(), so the window stays up for 30 seconds once shown.
    }

    fun show(parent:View){

        // The bottom offset is the navigation bar height plus 60dp, which keeps the banner above
        // the bar. The context is cast to Activity, so the class must be built with an Activity
        // context.
        mPopupWindow?.showAtLocation(parent, Gravity.BOTTOM, 0, DensityUtil.getNavigationBarHeight(context as Activity) + DensityUtil.dp2px(context, 60))
        startTimer()

    }

    private fun goToDetailActivity(data: LiveGoodBean){

        // Any payed value other than 1 goes to course selection with goodsId.
        if (data.payed == 1){
            // Status values other than 2, 4 and 1 do nothing.
            when(data.status){

                2 -> {
                    //开始直播
                    LiveRouter.pushLive(data.url, {
                    }, {
                        // Of the three lambdas, the first does nothing, the second launches
                        // LivePlayActivity with curriculumId and id, and the third shows a long
                        // toast.
                        LivePlayActivity.start(context as Activity, false, data.curriculumId, data.id, "")
                    }, {
                        ToastUtils.showLongToast("\u76f4\u64ad\u767b\u5f55\u5931\u8d25")
                    })
                }

                4 -> {

                    // The replay route takes both url and preUrl, and the replay player is started
                    // with preUrl.
                    LiveRouter.pushReplayLive(data.url, data.preUrl, {}, {
                        ReplayPlayActivity.start(context as Activity, false,
                                data.preUrl, data.curriculumId, data.id,true, "")
                    }, {
                        ToastUtils.showLongToast("\u56de\u653e\u767b\u5f55\u5931\u8d25")
                    })
                }

                1 -> {
                    //直播未开始
                    ToastUtils2.showCenterToast("\u76f4\u64ad\u672a\u5f00\u59cb\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85")
                }
            }

        }else{
            //去选课

            AppRouter.openGeneralCourses(context, data.goodsId)
        }
    }

    /**
     * The first tick fires 30 s after start, and any tick that finds the window open closes it.
     * Closing the window stops the timer.
     */
    private fun startTimer(){

        // Disposing first means repeated show() calls restart a single timer instead of stacking
        // several.
        mTimeObservable?.dispose()
        mTimeObservable = Observable.interval(30, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe {

                    // The interval keeps emitting every 30 s while subscribed. This check only
                    // closes a window that is still open. The dismissal then disposes the
                    // subscription.
                    if (mPopupWindow?.isShowing() == true){
                        mPopupWindow?.dismiss()
                    }
                }

    }
}
