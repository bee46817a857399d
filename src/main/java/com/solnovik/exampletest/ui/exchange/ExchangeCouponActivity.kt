/*
 * Shows coupons that can be bought with points and lets the user exchange one. The presenter's
 * coupon list arrives in onGetCouponListSuccess, which builds the three-column grid once and then
 * only swaps in new data. A tap compares the coupon's cost with mIntegral and asks for
 * confirmation before calling presenter.exchangeCoupon. mIntegral comes from the launching intent
 * and is later replaced by "integral" bus events. A successful exchange sends a refresh-integral
 * message and shows a dialog that opens the coupon page.
 */
package com.solnovik.exampletest.ui.exchange

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ExchangeCouponBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.dialog.MessageDialog
import com.solnovik.exampletest.ui.exchange.adapter.ExchangeCouponAdapter
import com.solnovik.exampletest.ui.exchange.contract.ExchangeCouponContract
import com.solnovik.exampletest.ui.exchange.presenter.ExchangeCouponPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.lib_common.decoration.GridSpacingItemDecoration
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_exchange_coupon.*

class ExchangeCouponActivity : BaseActivity<ExchangeCouponPresenter>(),
    ExchangeCouponContract.View {

    private lateinit var mAdapter: ExchangeCouponAdapter
    // Locally held point balance that gates each exchange. It defaults to 0 when the intent has no
    // extra, so any coupon that costs points is refused.
    private var mIntegral = 0

    override fun getLayoutId(): Int = R.layout.activity_exchange_coupon

    override fun statusColor(): Int = R.color.transparent

    override fun initPresenter(savedInstanceState: Bundle?): ExchangeCouponPresenter {
        return ExchangeCouponPresenter(this)
    }

    override fun initView() {
        val topLayout = findViewById<RelativeLayout>(R.id.rl_top)
        // Pushes the top bar down by the status bar height because the status bar color is
        // transparent.
        topLayout.setPadding(
            topLayout.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this), topLayout.paddingRight,
            topLayout.paddingBottom
        )

        // Fade the title bar in as the content scrolls
        scroll_view.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            var scale = scrollY / 300f
            // At the exact bottom the bar becomes fully opaque, even if the content cannot scroll
            // 300 px.
            if (v != null && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                scale = 1f
            }
            if (scale > 1) {
                scale = 1f
            }
            // For example, scrollY 150 gives scale 0.5 and alpha 127. From 300 onward the alpha is
            // 255.
            val argb = Color.argb((scale * 255.0f).toInt(), 4, 135, 253)
            title_layout.setMBackgroundColor(argb)
        }

        mIntegral = intent.getIntExtra("integral", 0)
        tv_integral.text = mIntegral.toString()
        tv_nickname.text = String.format("Hello,%s同学", AppPrefs.getLiveUsername())

        getData()
    }

    private fun getData() {
        presenter.getExchangeCoupon()
    }

    override fun registerDefaultObservable(): Disposable {
        // Events with other names are ignored, and stream errors go to the empty error consumer.
        return EventBus.getDefault()
            .toObservable(NamedBundle::class.java) // 指定接收事件的类型
            .subscribe({ event: NamedBundle ->
                if(event.name.equals("integral")){
                    mIntegral = event.bundle.getInt("integral")
                    tv_integral.text = mIntegral.toString()
                }
            }, {

            })
    }

    override fun onGetCouponListSuccess(data: MutableList<ExchangeCouponBean>) {
        // The adapter, layout manager and spacing decoration are attached only on the first
        // result. Without this check, each reload would add another decoration and reset the
        // listener.
        if (!this::mAdapter.isInitialized) {
            mAdapter = ExchangeCouponAdapter()
            rv_coupon.adapter = mAdapter
            rv_coupon.layoutManager = GridLayoutManager(mContext, 3)
            rv_coupon.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    MediaViewUtils.dipToPxInt(20),
                    true
                )
            )
            mAdapter.setOnItemChildClickListener(object: BaseQuickAdapter.OnItemChildClickListener{
                @SingleClick
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    val item: ExchangeCouponBean? =
                        this@ExchangeCouponActivity.mAdapter.getItem(position)
                    // A null item counts as cost 0 and passes this check. For example, a coupon
                    // costing 500 points with a balance of 300 shows the failure dialog without
                    // sending any request.
                    if ((item?.point ?: 0) > mIntegral) {
                        onExchangeCouponFail()
                        return
                    }
                    ConfirmDialog.Builder(mContext)
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setMessage("确认兑换该张优惠券")
                        .setOnConfirmListener(object: View.OnClickListener{
                            @SingleClick
                            override fun onClick(v: View?) {
                                if(item != null){
                                    // The exchange request is sent only after confirmation, and
                                    // nothing is sent for a null item.
                                    presenter.exchangeCoupon(item.id)
                                }
                            }
                        }).build().show()
                }
            })
        }
        mAdapter.setNewData(data)
    }

    override fun onExchangeCouponSuccess() {
        // Asks for the point balance to be refreshed, and the new value can come back through the
        // "integral" event.
        RxSendMessage.instance.sendRefreshIntegral()
        MessageDialog(
            mContext, "兑换成功", "优惠券已经充入你的账户",
            confirmText = "立即查看"
        ) { AppRouter.openCoupon(mContext) }.show()
    }

    // This dialog is also shown locally when the balance is too low, not only for presenter
    // failures.
    override fun onExchangeCouponFail() {
        MessageDialog(
            mContext, "兑换失败", "您的积分不足或已用完！",
            R.mipmap.icon_dialog_exchange_error, "确定"
        ).show()
    }
}
