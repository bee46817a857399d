/*
 * Shows a sitcom page. After the view is set up, it shows a loading state and asks the view model
 * for the sitcom. When the result arrives, it shows either an error or the title, the introduction
 * and one tab per episode. Data reaches the screen only through the listUiState observer, which
 * hands a successful result to showSitcom.
 */
package com.solnovik.exampletest.ui.sitcom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.bean.sitcom.Sitcom
import com.solnovik.exampletest.databinding.ActivitySitcomBinding
import com.solnovik.exampletest.ui.sitcom.fragment.SitcomDetailFragment
import com.solnovik.exampletest.ui.sitcom.viewmodel.SitcomViewModel
import com.solnovik.exampletest.widget.TitleBar

/**
 * 情景剧: the sitcom's introduction, then one tab per episode, each shown by SitcomDetailFragment.
 */
class SitcomActivity : BaseDBActivity<SitcomViewModel, ActivitySitcomBinding>() {

    /**
     * What the layout binds: the page's title and introduction.
     */
    class SitcomData(val title: String?, val content: String?)

    override fun getLayoutId(): Int = R.layout.activity_sitcom

    override fun initView(savedInstanceState: Bundle?) {
        // A short left click goes back. Right clicks, long left clicks and title long clicks do
        // nothing.
        mDatabind.titleBar.setTitleText("情景剧")
        mDatabind.titleBar.setOnTitleBarClickListener(object : TitleBar.OnTitleBarClickListener {
            override fun onLeftClick(v: View, longClick: Boolean) {
                if (!longClick) onBackPressed()
            }

            override fun onRightClick(v: View, longClick: Boolean) {
            }

            override fun onTitleLongClick(v: View) {
            }
        })
        // Loading is shown before the request so that the status view covers the wait until the
        // observer fires.
        mDatabind.statusView.showLoading()
        mViewModel.requestSitcomList()
    }

    override fun createObserver() {
        mViewModel.listUiState.observe(this) {
            val sitcom = it.data
            // A success that carries no data is shown as an error as well.
            if (it.isSuccess && sitcom != null) {
                mDatabind.statusView.showContent()
                showSitcom(sitcom)
            } else {
                mDatabind.statusView.showError()
            }
        }
    }

    private fun showSitcom(sitcom: Sitcom) {
        // The binding variable feeds the layout's title and introduction, and contentText is also
        // set directly.
        mDatabind.data = SitcomData(sitcom.title, sitcom.introduction)
        mDatabind.contentText.text = sitcom.introduction
        // A null episode list gives an empty pager with no tabs instead of failing.
        val episodes = sitcom.list ?: emptyList()
        // A new adapter is built for each result. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
        // only the visible page.
        mDatabind.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Each page gets a new fragment whose arguments carry the episode id, so the state
            // adapter can re-create it from those arguments.
            override fun getItem(position: Int): Fragment = SitcomDetailFragment().withSitcomId(episodes[position].id)

            override fun getCount(): Int = episodes.size

            override fun getPageTitle(position: Int): CharSequence? = episodes[position].title
        }
        // The tabs are rebuilt from the adapter, and each tab's title comes from getPageTitle.
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)
    }
}
