/*
 * Shows the coupons usable for one goods item and returns the user's pick to the caller through
 * RxSendMessage before closing. initView reads the intent extras and asks the presenter to load
 * the list. The presenter answers through onGetSelectCouponsSuccess, which sets up the adapter on
 * its first call only. It then marks the coupon passed in as selected and shows either an empty
 * view or the list.
 */
package com.solnovik.exampletest.ui.coupon

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.coupon.adapter.CouponAdapter
import com.solnovik.exampletest.ui.coupon.contract.SelectCouponContract
import com.solnovik.exampletest.ui.coupon.presenter.SelectCouponPresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import kotlinx.android.synthetic.main.activity_select_coupon.*

class SelectCouponActivity : BaseActivity<SelectCouponPresenter>(), SelectCouponContract.View {


    // Created on the first successful load rather than in initView, so isInitialized guards it and
    // later loads reuse it.
    private lateinit var mAdapter: CouponAdapter
    // Comes from the "coupon" extra; when it is null, no entry is pre-selected.
    private var mCurrentCoupon: CouponBean? = null
    private var goodsId = ""
    private var isGroupGoods = 0

    override fun getLayoutId() = R.layout.activity_select_coupon

    override fun initPresenter(savedInstanceState: Bundle?) = SelectCouponPresenter(this)

    override fun initView() {
        // Both pull gestures are off, so the list comes only from the single load started in
        // initView.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableRefresh(false)
        mCurrentCoupon = intent.getParcelableExtra("coupon") as CouponBean?
        goodsId = intent.getStringExtra("goodsId") ?: ""
        isGroupGoods = intent.getIntExtra("isGroupGoods", 0)
        // The result arrives asynchronously in onGetSelectCouponsSuccess.
        mPresenter.getSelectCoupon(goodsId, isGroupGoods)
    }

    override fun onGetSelectCouponsSuccess(data: MutableList<CouponBean>) {
        if (!::mAdapter.isInitialized) {
            mAdapter = CouponAdapter(true)
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(p0: BaseQuickAdapter<*, *>?, p1: View?, position: Int) {
                    val bean = mAdapter.getItem(position)
                    // Items whose available is not 1, or a null item, ignore the click and leave
                    // the screen open.
                    if (bean?.available == 1) {
                        if (bean.isSelected) {//当前优惠券已经选中， 再点击则取消
                            RxSendMessage.sendSelectCoupon(null)
                        } else {
                            RxSendMessage.sendSelectCoupon(bean)
                        }
                        // The screen closes after either choice.
                        finish()
                    }
                }
            })
            rv_list.adapter = mAdapter
            rv_list.layoutManager = LinearLayoutManager(mContext)
            rv_list.addItemDecoration(
                ItemDecorationPowerful(
                    1,
                    0,
                    MediaViewUtils.dipToPxInt(20),
                    0,
                    true
                )
            )
        }
        if (data.isEmpty()) {
            status_view.showEmpty(ViewUtils.getCouponEmpty(mContext), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            // Matching is by id. For example, a passed coupon with id 5 marks every entry with id
            // 5, so tapping that entry sends null.
            mCurrentCoupon?.let {
                data.forEach { itemCoupon ->
                    if (it.id == itemCoupon.id) {
                        itemCoupon.isSelected = true
                    }
                }
            }
            status_view.showContent()
            mAdapter.setNewData(data)
        }
        // Runs on both the empty and the non-empty branch.
        refresh_layout.finishRefresh()
    }
}
