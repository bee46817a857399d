/*
 * Shows an order list split into five tabs, each an OrderListFragment built for one order status
 * and paged by a ViewPager. The SlidingTabLayout labels those pages from the same title array.
 * initView adds the fragments in the same order as mTitles, so the tab index, the page index and
 * the fragment index all match. onNewIntent relies on that match to find the visible fragment and
 * reload its data when the incoming intent carries a payResult of 5. No presenter is created for
 * this screen.
 */
package com.solnovik.exampletest.ui.order

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.order.fragment.OrderListFragment
import kotlinx.android.synthetic.main.activity_good_order_list.*

/**
 * 课程订单列表
 */
class GoodOrderListActivity : BaseActivity<BasePresenter<*, *>>() {

    // These titles are paired with pages by index in both the adapter and the tab layout, so their
    // order must match the fragments added in initView.
    private val mTitles = arrayOf("全部", "待付款", "已完成", "已取消", "待分享")
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mPageAdapter: BaseFragmentPagerAdapter


    override fun initView() {
        mFragments.add(OrderListFragment.newInstance(OrderListFragment.getAllStatus()))
        mFragments.add(OrderListFragment.newInstance(OrderListFragment.getWaitingPayStatus()))
        mFragments.add(OrderListFragment.newInstance(OrderListFragment.getCompleteStatus()))
        mFragments.add(OrderListFragment.newInstance(OrderListFragment.getCloseStatus()))
        mFragments.add(OrderListFragment.newInstance(OrderListFragment.getShareStatus()))
        mPageAdapter = BaseFragmentPagerAdapter(supportFragmentManager, mFragments, mTitles)
        viewPager.adapter = mPageAdapter
        // With five pages, a limit of 4 keeps every page attached while the user swipes, so none
        // is torn down and rebuilt.
        viewPager.offscreenPageLimit = 4
        sliding_layout.setViewPager(viewPager, mTitles)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_good_order_list
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra yields -10, which skips the reload; the value is null only when the
        // intent itself is null.
        val payResultCode: Int? = intent?.getIntExtra("payResult", -10)
        if (payResultCode != null) {
            if (payResultCode == 5) {
                //重新加载当前页面的数据
                val fragment: OrderListFragment = mFragments[viewPager.currentItem] as OrderListFragment
                fragment.getData()
            }
        }
        }
}
