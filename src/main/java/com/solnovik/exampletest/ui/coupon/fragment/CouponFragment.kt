/*
 * Shows the coupon list for one coupon status in a pull-to-refresh list. initView reads the status
 * from the arguments, wires up refresh and asks CouponPresenter for the list. The presenter
 * answers through onGetCouponListSuccess, which builds the adapter on the first answer, then shows
 * either the empty view or the items, and ends the refresh animation. The status must be set
 * before the first request, because every request sends it.
 */
package com.solnovik.exampletest.ui.coupon.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.CouponBean
import com.solnovik.exampletest.ui.coupon.adapter.CouponAdapter
import com.solnovik.exampletest.ui.coupon.contract.CouponContract
import com.solnovik.exampletest.ui.coupon.presenter.CouponPresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_common_list_with_status.*

/**
 * @name CouponFragment
 * @description 优惠券列表
 */
class CouponFragment : BaseFragment<CouponPresenter>(), CouponContract.View {

    companion object {
        /**
         * Stores the status under the "status" key, which is the key initView reads, so the two
         * keys must stay the same.
         */
        fun getInstance(status: Int): CouponFragment {
            val fragment = CouponFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 优惠券状态
    var status: Int = 0

    // Created on the first successful result rather than in initView, which is why
    // onGetCouponListSuccess checks isInitialized.
    private lateinit var mAdapter: CouponAdapter

    override fun initPresenter(savedInstanceState: Bundle?): CouponPresenter {
        return CouponPresenter(this)
    }

    override fun initView(view: View?) {
        // With no arguments, status keeps its default of 0.
        arguments?.let {
            status = it.getInt("status")
        }
        // Load-more is off and onLoadMore is empty, so pull-to-refresh is the only gesture that
        // fetches data.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            // A pull re-requests the whole list for the same status, with no page index, and
            // without the loading animation.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        // The first load uses the default isShowLoading of true, and runs only after status has
        // been read above.
        getData()
    }

    /**
     * 获取优惠券列表
     */
    private fun getData(isShowLoading: Boolean = true) {
        presenter.getCouponList(status, isShowLoading)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_common_list_with_status
    }

    override fun onGetCouponListSuccess(data: MutableList<CouponBean>) {
        // The RecyclerView setup runs once, so later refreshes reuse the adapter and the item
        // decoration is not added again.
        if (!::mAdapter.isInitialized) {
            mAdapter = CouponAdapter(false)
            (rv_list.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@CouponFragment.context)
                addItemDecoration(ItemDecorationPowerful(LinearLayout.VERTICAL, 0, MediaViewUtils.dipToPxInt(20), 0,true))
            })
        }
        // An empty list leaves the adapter's old data in place and only swaps in the empty view;
        // when the context is null, nothing changes on screen.
        if (data.isEmpty()) {
            context?.let {
                // The empty view fills both width and height.
                status_view.showEmpty(ViewUtils.getCouponEmpty(it), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            status_view.showContent()
            mAdapter.setNewData(data)
        }
        // Runs on both branches, but only on success; this method does not handle a failed
        // request.
        refresh_layout.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
