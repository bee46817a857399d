/*
 * Shows a points-exchange detail screen. It takes the user's points from the launching intent,
 * asks the presenter for exchange details and fills in the duration, the exchangeable points and
 * either a detail list or an empty view. Tapping the exchange button asks the presenter to
 * exchange only when the last loaded exchangeable amount is positive. On success it reloads the
 * details, sends a refresh message and shows a dialog. Scrolling fades in the title bar's blue
 * background, and event-bus bundles named "integral" update the displayed points.
 */
package com.solnovik.exampletest.ui.exchange

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.IntegralExchangeDetailBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.dialog.MessageDialog
import com.solnovik.exampletest.ui.exchange.adapter.IntegralExchangeDetailAdapter
import com.solnovik.exampletest.ui.exchange.contract.IntegralExchangeDetailContract
import com.solnovik.exampletest.ui.exchange.presenter.IntegralExchangeDetailPresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_integral_exchange_detail.*

class IntegralExchangeDetailActivity: BaseActivity<IntegralExchangeDetailPresenter>(), IntegralExchangeDetailContract.View {

    private  var mIntegral = 0
    // Set only in onGetExchangeDetailSuccess, so it stays 0 until details load, and a tap before
    // then shows the "no points" message.
    private var mExchangeablePoint = 0
    // Created on the first successful load and reused by later reloads, such as the one after an
    // exchange.
    private lateinit var mAdapter: IntegralExchangeDetailAdapter

    override fun statusColor(): Int {
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_exchange_detail
    }

    override fun initView() {
        // Adds the status bar height to the top padding, keeping the top bar's content below the
        // status bar, whose color is transparent here.
        rl_top.setPadding(rl_top.paddingLeft, MediaViewUtils.getStatusBarHeight(this), rl_top.paddingRight, rl_top.paddingBottom)

        changeScroll()

        // Falls back to 0 when the extra is missing.
        mIntegral = intent.getIntExtra("integral", 0)
        tv_my_integral.text = "我的积分：$mIntegral"

        iv_exchange.setOnClickListener {
            onViewClick(it)
        }

        getData()
    }

    override fun initPresenter(savedInstanceState: Bundle?): IntegralExchangeDetailPresenter {
        return IntegralExchangeDetailPresenter(this)
    }

    private fun changeScroll() {
        scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{ view: NestedScrollView?, i: Int, i1: Int, i2: Int, i3: Int ->
            updateTitleAlpha(view,i,i1,i2,i3)
        })
    }

    // Fades the title bar in over the first 300px of scrolling, fully opaque at the bottom
    private fun updateTitleAlpha(view: NestedScrollView?, i: Int, i1: Int, i2: Int, i3: Int) {
        var scrollY = i1
        var textHeight = 300
        var maxPercent = 1.0f
        // Ratio of scroll offset to 300px; for example, scrollY 150 gives 0.5, which becomes alpha
        // 127.
        var alphaPercent = scrollY / textHeight.toFloat()
        // At the very bottom (offset equals child height minus viewport height) the bar is made
        // opaque, even when the scroll range is under 300px.
        if (view!=null&&i1==view.getChildAt(0).measuredHeight-view.measuredHeight){
            alphaPercent = 1.0f
        }
        // Clamps the ratio to 1, so scrollY 600 (ratio 2.0) still yields alpha 255 rather than
        // overflowing the channel.
        var color = Color.argb(((if (alphaPercent > maxPercent) maxPercent else alphaPercent) * 255).toInt(), 4, 135, 253)
        title_layout.setMBackgroundColor(color)
    }


    override fun onGetExchangeDetailSuccess(data: IntegralExchangeDetailBean) {
        tv_duration.text = data.duration
        tv_integral.text = data.exchangeablePoint.toString()
        mExchangeablePoint = data.exchangeablePoint
        // Attaching the adapter and layout manager once avoids rebuilding the list on every
        // reload.
        if (!::mAdapter.isInitialized) {
            mAdapter = IntegralExchangeDetailAdapter()
            rv_integral_detail.adapter = mAdapter
            rv_integral_detail.layoutManager = LinearLayoutManager(mContext)
        }
        // Null or empty details show the empty view, and the adapter keeps whatever data it
        // already held.
        if (data.details.isNullOrEmpty()) {
            status_view.showEmpty(ViewUtils.getIntegralDetailEmpty(mContext), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            mAdapter.setNewData(data.details)
            status_view.showContent()
        }
    }


    private fun getData() {
        presenter.getExchangeDetail()
    }

    override fun onExchangeIntegralSuccess() {
        getData()
        RxSendMessage.sendRefreshIntegral()

        // Reads mExchangeablePoint, which changes only when onGetExchangeDetailSuccess runs for
        // the reload started above.
        var content = "${mExchangeablePoint}积分已经加入你的账户"
        MessageDialog(mContext, "兑换成功", content).show()
    }

    @SingleClick
    private fun onViewClick(view: View) {
        if (view.id == R.id.iv_exchange) {
            // Exchanging is requested only when the loaded amount is positive.
            if (mExchangeablePoint > 0) {
                presenter.exchangeIntegral()
            } else {
                showMessage("您没有可兑积分")
            }
        }
    }


    // Only bundles named "integral" are handled, and the empty error handler drops stream errors
    // without any action.
    override fun registerDefaultObservable(): Disposable {
        return EventBus.getDefault().observe(NamedBundle::class.java)
                .subscribe({
                    if (it.name == "integral") {
                        mIntegral = it.bundle.getInt("integral")
                        tv_my_integral.text = "我的积分：$mIntegral"
                    }

                }, {

                })
    }

}
