/*
 * Shows the newbie training pages as tabs over a view pager. initView asks the view model for the
 * item list and installs a tab listener. createObserver waits for a successful list state, then
 * builds the fragment adapter, attaches it to the pager, links the tabs to the pager and selects
 * the first tab. The listener draws the selected tab's title bold and deselected titles in normal
 * weight by reaching into the tab strip's child views.
 */
package com.solnovik.exampletest.ui.training.activity

import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityNewbietrainingBinding
import com.solnovik.exampletest.ui.training.adapter.NewBieTrainingFragmentAdapter1
import com.solnovik.exampletest.ui.training.viewmodel.NewBieTrainingModel
import com.solnovik.exampletest.utils.LogUtils
import kotlinx.android.synthetic.main.activity_newbietraining.*

class NewBieTrainingActivity: BaseDBActivity<NewBieTrainingModel,ActivityNewbietrainingBinding>() {

    lateinit var newBieTrainingFragmentAdapter: NewBieTrainingFragmentAdapter1
    override fun createObserver() {
        super.createObserver()
        viewModel.listUiState.observe(this, { resultState ->
            LogUtils.logDebugTagged("sssss","显示observer刷新了")
            if (resultState.isSuccess){
                // A new adapter is built each time a successful state arrives, from that state's
                // listData.
                newBieTrainingFragmentAdapter = NewBieTrainingFragmentAdapter1(supportFragmentManager, resultState.listData)
                mViewPager.adapter = newBieTrainingFragmentAdapter
                // Because the limit equals the list size, every page stays alive. For example, 5
                // items keeps up to 5 pages on each side of the current one.
                mViewPager.offscreenPageLimit = resultState.listData.size //设置预加载数量
                tabLayout.setupWithViewPager(mViewPager)


                // With an empty listData there are no tabs, so this check skips the selection.
                if (tabLayout.tabCount > 0) {
                    //设置第一项为默认选项
                    tabLayout.getTabAt(0)?.select()
                }
            }
        })
    }
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.requestNewTrainingItemBeanList()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab strip is taken as the TabLayout's first child, and the tab view is its child
            // at tab.position. The second child of that tab view is cast to the title TextView.
            // Any other tab view structure throws a ClassCastException.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //选中加粗
                val textView = (tabLayout.getTabAt(tab.position)?.position?.let {
                    (tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                        it
                    )
                } as LinearLayout).getChildAt(1) as TextView
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            // Uses the same view lookup as onTabSelected, so it has the same layout assumption.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                //取消选中正常
                val textView2 = (tabLayout.getTabAt(tab.position)?.position?.let {
                    (tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                        it
                    )
                } as LinearLayout).getChildAt(1) as TextView
                textView2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            // Reselecting a tab leaves its title style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {
           }
        })
    }

    override fun getLayoutId(): Int =R.layout.activity_newbietraining


}
