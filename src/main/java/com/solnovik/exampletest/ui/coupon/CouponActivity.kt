/*
 * Screen that shows coupons in three swipeable pages under a tab strip and opens a web page when
 * the title bar's right button is tapped. initView builds one CouponFragment per tab, wraps them
 * in BaseFragmentPagerAdapter and binds the pager to tab_layout with the titles array. No
 * presenter is created, so initPresenter returns null.
 */
package com.solnovik.exampletest.ui.coupon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.coupon.fragment.CouponFragment
import com.solnovik.exampletest.ui.login.activity.XWebViewActivity
import kotlinx.android.synthetic.main.activity_coupon.*

class CouponActivity : BaseActivity<BasePresenter<*, *>>() {

    private lateinit var mPageAdapter: BaseFragmentPagerAdapter
    // Tab labels, one per page; their order must match the indices passed to
    // CouponFragment.getInstance below.
    private val titles = arrayOf("未使用", "已使用", "已失效")

    private val mFragments = mutableListOf<Fragment>()

    override fun initView() {
        /*点击标题栏右侧 跳转优惠券页面*/
        title_layout.setRightClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                XWebViewActivity.start(
                    context, "优惠券", "http://home.prd.example/#/coupon"
                )
            }
        })

        // The argument is the page position, 0 to 2, matching titles in order.
        mFragments.add(CouponFragment.getInstance(0))
        mFragments.add(CouponFragment.getInstance(1))
        mFragments.add(CouponFragment.getInstance(2))
        mPageAdapter = BaseFragmentPagerAdapter(supportFragmentManager, mFragments)
        viewPager.adapter = mPageAdapter
        // With three pages, a limit of 3 keeps every page alive while swiping, so no fragment is
        // rebuilt when the user returns to its tab.
        viewPager.offscreenPageLimit = 3
        // Must run after the adapter is set, because the tabs come from the pager's pages.
        tab_layout.setViewPager(viewPager, titles)
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon
    }
}
