/*
 * Shows the correction details of one exam paper as tabbed pages, one page per CorrectInfoBean.
 * initView reads the examPaperId extra and asks CorrectDetailPresenter for the details. The
 * presenter answers through onGetCorrectDetailSuccess, which builds a fragment and a tab title for
 * each entry and then calls setup, so the base class can read them through getFragments and
 * getTabTitles. Until that callback runs, both getters return null. A toolbar button opens the
 * review page for the same paper id.
 */
package com.solnovik.exampletest.ui.correct

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseCommonTabViewPagerActivity
import com.solnovik.exampletest.base.util.IndexFormatter
import com.solnovik.exampletest.bean.common.CorrectInfoBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.correct.contract.CorrectDetailContract
import com.solnovik.exampletest.ui.correct.fragment.CorrectDetailFragment
import com.solnovik.exampletest.ui.correct.presenter.CorrectDetailPresenter
import com.solnovik.lib_common.widget.CustomTitleLayout

class CorrectDetailActivity : BaseCommonTabViewPagerActivity<CorrectDetailPresenter>(), CorrectDetailContract.View {

    /**
     * Assigned only in onGetCorrectDetailSuccess, where fragments[i] is built in the same pass as
     * tabTitles[i], so the two stay paired by index.
     */
    private var fragments: ArrayList<Fragment>? = null

    private var tabTitles: Array<String>? = null

    override fun buttonIsSingleOrDouble(): Int {
        return HIDE_BUTTON;
    }

    override fun getContainerView(): View? {
        return null
    }

    override fun title(): String? {
        return "批改详情"
    }

    override fun getFragments(): ArrayList<Fragment>? {
        return fragments
    }

    override fun getTabTitles(): Array<String>? {
        return tabTitles
    }

    override fun initView() {
        super.initView()
        findViewById<CustomTitleLayout>(R.id.title_layout).setRightLayoutView(R.layout.moxie_view_correct_toolbar_right)
        (findViewById<CustomTitleLayout>(R.id.title_layout).findRightLayoutView(R.id.moxie_top_right_material) as TextView).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                // mExamPaperId is read when the click happens, so it holds the value assigned
                // further down even though the listener is registered first.
                AppRouter.openReviewPage(context, mExamPaperId, 3, false, "", 15)
            }
        })
        // A missing extra becomes an empty id, and that empty id is still sent to the presenter.
        mExamPaperId = intent.getStringExtra("examPaperId") ?: ""
        presenter.getCorrectDetail(mExamPaperId)
    }

    override fun onGetCorrectDetailSuccess(correctInfos: List<CorrectInfoBean>) {
        fragments = ArrayList()
        val tabTitleList = ArrayList<String>()
        correctInfos.forEachIndexed { index, correctInfoBean ->
            tabTitleList.add("题目${IndexFormatter.format(index)}")
            val correctDetailFragment = CorrectDetailFragment.getInstance(correctInfoBean)
            fragments?.add(correctDetailFragment)
        }
        tabTitles = tabTitleList.toTypedArray()
        // setup runs only after both collections are assigned, because the base class reads them
        // through the getters; an empty result list leaves both empty.
        setup()
    }


    override fun initPresenter(savedInstanceState: Bundle?): CorrectDetailPresenter {
        return CorrectDetailPresenter(this)
    }
}
