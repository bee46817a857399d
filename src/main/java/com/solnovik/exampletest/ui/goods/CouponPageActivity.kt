/*
 * Shows a coupon page whose content comes from the presenter, with one button whose label and
 * action depend on whether a coupon code is present. initView builds the web view, wires the
 * button and requests the page. The presenter answers through onGetCouponPageSuccess, which stores
 * the bean, loads its url and sets the button label. Clicking the button either offers to copy the
 * code or opens order confirmation for the goods. A bus subscription requests the page again
 * whenever a "course_paied" event arrives.
 */
package com.solnovik.exampletest.ui.goods

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.just.agentweb.AgentWeb
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.CouponPageBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.goods.contract.CouponPageContract
import com.solnovik.exampletest.ui.goods.presenter.CouponPagePresenter
import com.solnovik.exampletest.utils.ClipboardUtils
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_coupon_page.*

/**
 * des: 优惠券页面
 */
class CouponPageActivity : BaseActivity<CouponPagePresenter>(), CouponPageContract.View {

    // Holds the latest fetched page and stays null until the first success, so button clicks do
    // nothing before then.
    private var data: CouponPageBean? = null
    private var web: AgentWeb? = null

    override fun initPresenter(savedInstanceState: Bundle?): CouponPagePresenter {
        return CouponPagePresenter(this)
    }

    override fun initView() {
        // The web view is created before getData, because the success callback loads into web
        // through a null-safe call and would otherwise skip the url.
        initWebView()
        sb_buy.setOnClickListener { onViewClick(it) }

        getData()
    }

    // Only NamedBundle events named "course_paied" trigger a refetch; the error handler is empty,
    // so stream errors are dropped silently.
    override fun registerDefaultObservable(): Disposable {
        return EventBus.getDefault()
            .toObservable(NamedBundle::class.java)
            .subscribe(
                {
                    // 课程支付成功后重新拉取优惠券页面
                    if (it.name == "course_paied") {
                        // A refetch replaces data, reloads the url and recomputes the button
                        // label.
                        getData()
                    }
                },
                { throwable -> }
            )
    }

    private fun getData() {
        presenter.getCouponPage()
    }

    private fun initWebView() {
        web = AgentWeb.with(this)
            .setAgentWebParent(fl_web, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .get()
        // Wide viewport together with overview mode lays the page out at its full width and then
        // fits it to the screen.
        web?.agentWebSettings?.webSettings?.run {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    override fun onGetCouponPageSuccess(data: CouponPageBean) {
        this.data = data
        web?.urlLoader?.loadUrl(data.url)
        // Uses the same blank check as the click handler, so the label always matches what a click
        // will do.
        if(StringUtils.isNotBlank(data.couponCode)){
            sb_buy.text = "查看优惠码"
        }else{
            sb_buy.text = "立即购买"
        }
    }
    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.sb_buy -> {
                data?.let {
                    if (StringUtils.isNotBlank(it.couponCode)) {
                        ConfirmDialog.Builder(context)
                            .setTitle("优惠码")
                            .setContent(it.couponCode)
                            .setConfirmText("复制优惠码")
                            .setCancelText("取消")
                            .setConfirmListener { _ ->
                                ClipboardUtils.copyText(context, it.couponCode)
                                showMessage("优惠码复制成功")
                            }
                            .build()
                            .show()
                    } else {
                        // Runs when the code is blank, passing the page's goodsId with the fixed
                        // arguments 4 and an empty string.
                        AppRouter.openGoodsConfirmOrder(context, it.goodsId, 4, "")
                    }

                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_coupon_page
}
