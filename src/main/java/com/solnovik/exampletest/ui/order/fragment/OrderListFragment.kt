/*
 * Shows one status tab of the user's orders as a paged list, and lets the user pay for, cancel or
 * open an order from its row. initView wires the adapter, refresh layout and event-bus
 * subscription; GoodOrderPresenter loads and closes orders, and GoodConfirmOrderPresenter fetches
 * payment data that is handed to the Alipay or WeChat helper. Row actions store the order and its
 * position in currentOrder and currentPosition before calling a presenter, and the success
 * callbacks read them back. A bus event received while the fragment is hidden only sets a flag,
 * and onResume turns that flag into a reload.
 */
package com.solnovik.exampletest.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.OrderBean
import com.solnovik.exampletest.bean.common.PayAlipayBean
import com.solnovik.exampletest.bean.common.PayWeiXinBean
import com.solnovik.exampletest.bean.coupon.CouponCode
import com.solnovik.exampletest.bean.postparam.PayParam
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.BuySuccessDialog
import com.solnovik.exampletest.ui.goods.contract.GoodConfirmOrderContract
import com.solnovik.exampletest.ui.goods.presenter.GoodConfirmOrderPresenter
import com.solnovik.exampletest.ui.order.adapter.OrderListAdapter
import com.solnovik.exampletest.ui.order.contract.GoodOrderContract
import com.solnovik.exampletest.ui.order.presenter.GoodOrderPresenter
import com.solnovik.exampletest.utils.wxpay.AliPayHelper
import com.solnovik.exampletest.utils.wxpay.WxPayHelper
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_order.*

/**
 * 订单列表界面
 */
class OrderListFragment : BaseFragment<GoodOrderPresenter>(),
    GoodOrderContract.View, GoodConfirmOrderContract.View {


    // Holds list state across pages: refresh results replace its data and load-more results are
    // appended.
    private lateinit var adapter: OrderListAdapter
    private lateinit var emptyView: View
    // Status filter sent with every list request; set once in initView from the arguments.
    private var status = ALL_STATUS
    // Set by row clicks, pay and cancel, then read later by the close callback and the pay-success
    // dialog; it stays null until a row is touched.
    private var currentOrder: OrderBean? = null
    // Row index for the close and delete callbacks; -1 until pay or cancel sets it.
    private var currentPosition = -1
    private var rxDisposable: Disposable? = null
    // Marks that a reload is owed the next time onResume runs.
    private var isRefresh = false
    // A second presenter, used only for payment, built with this fragment as its view and released
    // in onDestroy.
    private val orderPresenter: GoodConfirmOrderPresenter = GoodConfirmOrderPresenter(this)

    /**
     * 订单Item点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Uses this.adapter because the parameter of the same name shadows the field.
        val bean = this.adapter.data[i] as OrderBean
        currentOrder = bean
        // Example: buyingInGroup 1 with status 4 opens the group page; buyingInGroup 1 with status
        // 2 falls through to the order detail.
        if (bean.buyingInGroup == 1 && (bean.status == 1 || bean.status == 4))
            AppRouter.openGroupDetail(context, bean.groupOriginId)
        else
            AppRouter.openOrderDetail(context, bean.id)
    }

    private fun onAlipayResult(s: String) {
        // Only the result string "9000" reloads from the first page and shows the dialog; every
        // other result is ignored.
        if ("9000" == s) {
            loadData(true, false)
            showPaySuccessDialog()
        }
    }


    /**
     * 主动刷新
     */
    private fun registerObserver() {
        // The subscription is kept so onDestroy can dispose of it.
        rxDisposable =
            EventBus.getInstance().observe(NamedBundle::class.java)
                .subscribe {
                    onPayEvent(it)
                }
    }

    private fun onPayEvent(event: NamedBundle) {
        val name = event.name
        if ("order.close" == name
            || "course_paied" == name
        ) {
            // A visible tab ignores the event; only a hidden tab defers a reload until it resumes.
            if (!isFragmentVisible) {
                isRefresh = true
            }
        }
    }

    private fun showPaySuccessDialog() {
        // Sends the goodsId of the current order, or an empty string when there is no order or no
        // goodsId.
        RxSendMessage.sendPaySuccess(if (currentOrder?.goodsId == null) "" else currentOrder?.goodsId!!)
        context?.let {
            val dialog = BuySuccessDialog.Builder()
                .setTitle("支付成功")
                .setSkipListener {
                    currentOrder?.let { order: OrderBean ->
                        val category = order.goods.category
                        // Category "2" just closes the dialog, "3" opens the course calendar, and
                        // "4" opens coupons; any other category goes on to the group or course
                        // check.
                        if ("2" == category) {
                            return@setSkipListener
                        } else if ("3" == category) {
                            AppRouter.openMyCourseByCalendar(context)
                            return@setSkipListener
                        } else if ("4" == category) {
                            AppRouter.openCoupon(context)
                            return@setSkipListener
                        }
                        if (order.buyingInGroup == 1) //拼团
                        {
                            AppRouter.openGroupDetail(context, order.groupOriginId)
                        } else {
                            AppRouter.openMyCourseDetail(context, currentOrder?.goods?.goodsEntityId)
                        }

                    }
                }
                .build(it)
            dialog.show()
        }
    }

    /**
     * 获取支付宝支付信息成功后调起支付
     */
    override fun onGetAlipayInfoSuccess(info: PayAlipayBean) {
        // Pays with the server-provided sign; the result string comes back through onAlipayResult.
        AliPayHelper.AliPayBuilder().build().pay(activity, info.sign
        ) { s -> onAlipayResult(s) }
    }

    /**
     * 调起微信支付
     */
    override fun onGetWeixinPayInfoSuccess(payWeiXinBean: PayWeiXinBean) {
        // Only launches WeChat pay; nothing here reloads the list or shows a dialog afterwards.
        WxPayHelper.PayParams()
            .setAppId(payWeiXinBean.appid) // 应用APPID
            .setNonceStr(payWeiXinBean.noncestr) // 随机字符串
            .setPrepayId(payWeiXinBean.prepayid) // 预支付交易会话ID
            .setPartnerId(payWeiXinBean.partnerid) // 商户号
            .setSign(payWeiXinBean.sign) // 签名
            .setTimeStamp(payWeiXinBean.timestamp) // 时间戳
            .build().sendPay(context, payWeiXinBean.appid)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun initView(view: View?) {
        registerObserver()
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so it stays a detached view that showEmpty can attach.
        emptyView = inflater.inflate(R.layout.empty_list, null)
        emptyView!!.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.empty_order)
        emptyView!!.findViewById<TextView>(R.id.tv_empty_text).setText("您还没有订单内容哦～")
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, which equals CLOSE_STATUS.
            status = arguments!!.getInt("status")
        }

        adapter = OrderListAdapter()
        adapter.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
        adapter.setOrderClickListener(object : OrderListAdapter.OrderClickListener {
            override fun pay(i: Int, orderBean: OrderBean) {
                currentPosition = i
                currentOrder = orderBean
                val param = PayParam()
                param.orderId = orderBean.id
                param.userAddress = orderBean.userAddressId
                param.couponCode = orderBean.couponCode
                param.payMethod = orderBean.payMethod
                param.goodsId = orderBean.goodsId
                param.buyingInGroup = orderBean.buyingInGroup
                param.groupOriginId = orderBean.groupOriginId

                // A payMethod other than these two does nothing.
                when (orderBean.payMethod) {
                    "ALI_PAY" -> orderPresenter.alipay(param)
                    "WX_PAY" -> orderPresenter.weixinPay(param)
                }
            }

            override fun showDetail(i: Int, orderBean: OrderBean) {
                AppRouter.openOrderDetail(context, orderBean.id);
            }

            override fun cancelOrder(i: Int, orderBean: OrderBean) {
                currentOrder = orderBean
                currentPosition = i
                // The result arrives in onCloseOrderSuccess, which updates the row stored just
                // above.
                presenter.closeOrder(orderBean.id)
            }

            override fun share(i: Int, orderBean: OrderBean) {
                AppRouter.openGroupDetail(context, orderBean.groupOriginId)
            }

        })

        rv_order.layoutManager = LinearLayoutManager(context)
        rv_order.adapter = adapter
        // A pull resets to the first page; a load-more passes refresh=false so its results are
        // appended.
        refreshLayout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(refresh = true, showLoading = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(refresh = false, showLoading = false)
            }
        })


    }

    override fun createPresenter(savedInstanceState: Bundle?): GoodOrderPresenter {
        return GoodOrderPresenter(this)
    }

    private fun loadData(refresh: Boolean, showLoading: Boolean) {
        presenter.loadOrderList(refresh, showLoading, status)
    }

    // Public entry that reloads from the first page and shows the pay-success dialog for
    // currentOrder.
    fun getData() {
        loadData(refresh = true, showLoading = false)
        showPaySuccessDialog()
    }

    override fun onGetOrderListSuccess(
        isRefresh: Boolean,
        isHasNext: Boolean,
        orders: List<OrderBean>
    ) {
        if (isRefresh) {
            // An empty refresh shows the empty view but leaves the adapter's data as it was.
            if (orders.size == 0) multipleStatusView.showEmpty(
                emptyView,
                MultipleStatusView.DEFAULT_LAYOUT_PARAMS
            ) else {
                multipleStatusView.showContent()
                adapter.setNewData(orders)
            }
            refreshLayout.finishRefresh()
        } else {
            // Load-more appends even an empty page, then stops the footer.
            multipleStatusView.showContent()
            adapter.addData(orders)
            refreshLayout.finishLoadMore()
        }
        // Runs for both refresh and load-more, so a page with isHasNext false disables further
        // load-more.
        refreshLayout.setNoMoreData(!isHasNext)
    }

    override fun onCloseOrderSuccess() {
        // Status 2 marks the order closed in place. On the all-orders tab the row is redrawn
        // rather than reloaded; a tab that no longer holds the order drops its row.
        currentOrder?.status = 2
        if (status == ALL_STATUS || status == CLOSE_STATUS) adapter.notifyItemChanged(currentPosition)
        else adapter.remove(currentPosition)
        // Reuses the success dialog as a notice: no description, and its skip action does nothing.
        context?.let {
            val dialog = BuySuccessDialog.Builder()
                .setTitle("订单已取消")
                .setIsShowDesc(false)
                .setSkipListener {}
                .build(it)
            dialog.show()
        }
    }

    override fun onDeleteOrderSuccess() {
        // Works on the stored currentPosition only; the adapter's data list itself is not changed
        // here.
        adapter.notifyItemRemoved(currentPosition)
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            // The field is true here, so this is a first-page reload with the loading view shown.
            loadData(isRefresh, true)
            isRefresh = false
        }
    }


    override fun onDestroy() {
        // Stops bus events from reaching a destroyed fragment.
        if (rxDisposable != null && !rxDisposable!!.isDisposed) rxDisposable!!.dispose()
        orderPresenter.release()
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The first load shows the loading view, unlike later pulls, which pass false.
        loadData(refresh = true, showLoading = true)
    }


    // This callback and the next one are required by GoodConfirmOrderContract.View and are left
    // empty here.
    override fun onGetConfirmOrderInfoSuccess(order: OrderBean) {}

    override fun onCheckCouponCodeSuccess(code: String, info: CouponCode) {}


    // Status codes sent as the list filter; -1 asks for all orders.
    companion object {
        private const val CLOSE_STATUS = 0
        private const val ALL_STATUS = -1
        private const val WAITING_PAY_STATUS = 1
        private const val COMPLETE_STATUS = 2
        private const val SHARE_STATUS = 4

        /**
         * Stores the status under "status", the key that initView reads back.
         */
        fun newInstance(status: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }


        /**
         * This getter and the four after it expose the private status constants to callers outside
         * the class.
         */
        fun getAllStatus(): Int {
            return ALL_STATUS
        }


        fun getWaitingPayStatus(): Int {
            return WAITING_PAY_STATUS
        }


        fun getCompleteStatus(): Int {
            return COMPLETE_STATUS
        }


        fun getShareStatus(): Int {
            return SHARE_STATUS
        }


        fun getCloseStatus(): Int {
            return CLOSE_STATUS
        }
    }
}
