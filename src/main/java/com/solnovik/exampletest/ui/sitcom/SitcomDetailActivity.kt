/*
 * Shows one sitcom as the pages of a ViewPager2 whose adapter is built from the courseId extra. It
 * sits under a title bar whose short left click goes back.
 */
package com.solnovik.exampletest.ui.sitcom

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.sitcom.fragment.SitcomFragmentAdapter
import com.solnovik.exampletest.widget.TitleBar

/**
 * One sitcom (the "courseId" extra from AppRouter.openSitcomDetail), shown by the pages of
 * SitcomFragmentAdapter.
 */
class SitcomDetailActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun getLayoutId(): Int = R.layout.activity_sitcom_detail

    override fun createPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? = null

    override fun initData() {
        // The ?.apply call skips the whole title setup if the layout has no title_bar view.
        findViewById<TitleBar>(R.id.title_bar)?.apply {
            setTitleText("情景剧")
            setOnTitleBarClickListener(object : TitleBar.OnTitleBarClickListener {
                override fun onLeftClick(v: View, longClick: Boolean) {
                    // Long presses on the back icon are ignored.
                    if (!longClick) onBackPressed()
                }

                override fun onRightClick(v: View, longClick: Boolean) {
                }
            })
        }
        // A missing courseId extra passes null into the adapter.
        findViewById<ViewPager2>(R.id.view_pager).adapter =
            SitcomFragmentAdapter(this, intent.getStringExtra("courseId"))
    }
}
