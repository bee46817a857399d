/*
 * Inflates a popup with a live course's name and cover, sends a tap on it to the matching course
 * screen, and asks its owner to close it when the close icon is tapped or after 30 seconds. The
 * timer subscription is kept in mTimeObservable so that both close paths can dispose it before
 * calling the OnCloseListener. The owner must set that listener for either path to actually remove
 * the popup.
 */
package com.solnovik.exampletest.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveCourseView(context: Context, private val goods: LiveGoodBean?) : ConstraintLayout(context) {
    private val mView: View
    private var mOnCloseListener: OnCloseListener? = null
    private var mTimeObservable: Disposable? = null

    init {
        mView = LayoutInflater.from(context).inflate(R.layout.popup_live_course, this)
        // With null goods, the title and avatar keep whatever the inflated layout shows.
        if (goods != null) {
            mView.findViewById<TextView>(R.id.tv_title).text = "${goods.name}正在直播～"
            ImageLoader.loadAvatar(context, goods.coverImage, mView.findViewById(R.id.iv_avatar))
        }
        mView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {  onCloseClick() }
        mView.setOnClickListener (ClickListener(this))
        startTime()
    }

    private fun onCloseClick(){
        if (mTimeObservable != null && !mTimeObservable!!.isDisposed()) mTimeObservable!!.dispose()
        mOnCloseListener?.onClose()
    }

    private fun goToDetailActivity(data: LiveGoodBean) {
        // When payed is 1, status picks the action: 1 shows a centered toast, and 2 and 4 go
        // through LiveRouter with three callbacks, the second of which starts the live or replay
        // activity with the course and item ids. Any other status does nothing. Any other payed
        // value opens the general course page by goodsId.
        if (data.payed == 1) {
            when (data.status) {
                1 -> ToastUtils2.showCenterToast("直播未开始，请耐心等待")
                2 -> LiveRouter
                    .pushLive(data.url, {},{LivePlayActivity.start(context as Activity, false, data.curriculumId, data.id, "")},{ToastUtils.showLongToast("直播登录失败")})
                4 -> LiveRouter
                    .pushReplayLive(data.url, data.preUrl, {}, { ReplayPlayActivity.start(context as Activity, false, data.preUrl, data.curriculumId, data.id, true, "") }, { ToastUtils.showLongToast("回放登录失败") })
            }
        } else {
            AppRouter.openGeneralCourses(context, data.goodsId)
        }
    }

    // Closes the popup automatically after 30 seconds
    private fun startTime() {
        // interval emits first after 30 seconds and then every 30 seconds. onTimerTick disposes on
        // the first tick, so the popup is closed once at 30 s rather than again at 60 s.
        mTimeObservable = Observable.interval(30, TimeUnit.SECONDS).compose(RxSchedulers.scheduler()).subscribe { onTimerTick() }
    }

    private fun onTimerTick() {
        if (mTimeObservable != null && !mTimeObservable!!.isDisposed()) mTimeObservable!!.dispose()
        mOnCloseListener?.onClose()
    }

    interface OnCloseListener{
        fun onClose()
    }
    fun setOnCloseListener(listener: OnCloseListener) {
        mOnCloseListener = listener
    }


    fun getGoods(): LiveGoodBean? {
        return goods
    }

    private class ClickListener(private val liveCourseView: LiveCourseView) : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            liveCourseView.goToDetailActivity(liveCourseView.goods!!)
        }
    }
}
