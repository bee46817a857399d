/*
 * Hosts three child fragments in a ViewPager under a row of header tabs, and keeps the tab
 * styling, the search type and the status bar color in step with the page shown. initView builds
 * the child list and the adapter. Page swipes and tab clicks both go through changeButtonUi, so
 * the selected tab is bold at 20sp and the others are normal at 16sp. currentTabIndex is set only
 * in onPageSelected and is read by search. The last bar colors passed to
 * setTransferImmersionBarColor are stored so onHiddenChanged can apply them again when the
 * fragment is shown.
 */
package com.solnovik.exampletest.ui.training.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.land.base.fragment.BaseFragment
import com.solnovik.exampletest.databinding.FragmentTrainingBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.grow.viewmodel.GrowUpModel
import kotlinx.android.synthetic.main.fragment_training.*

class TrainingFragment : BaseFragment<GrowUpModel, FragmentTrainingBinding>() {
    // Zero-based page index; search adds one, so the first page opens search with type 1 and the
    // third with type 3.
    private var currentTabIndex = 0
    // Filled in initView in page order; the adapter reads this same list, and initData checks its
    // first entry.
    val fragmentsList = mutableListOf<Fragment>()

    companion object {
        @JvmStatic
        fun newInstance(): TrainingFragment {
            return TrainingFragment()
        }
    }

    // Runs from the rl_search click listener and passes the current page as a one-based type.
    @CheckLogin(moduleName="01010000")
    private fun search(view: View) {
        AppRouter.openSearchWithType(context, currentTabIndex + 1)
    }

    // Each branch marks exactly one tab as selected, bold and 20sp, and the other two as
    // unselected, normal and 16sp; a position outside 0 to 2 leaves the tabs unchanged.
    private fun changeButtonUi(position: Int) {
        when(position)
        {
            0->{
                tv_xingce.isSelected = true
                tv_shenlun.isSelected = false
                tv_interview.isSelected = false
                tv_xingce.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tv_shenlun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tv_interview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tv_xingce.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                tv_shenlun.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                tv_interview.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            }
            1->{
                tv_shenlun.isSelected = true
                tv_xingce.isSelected = false
                tv_interview.isSelected = false
                tv_xingce.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tv_shenlun.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tv_interview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tv_xingce.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                tv_shenlun.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                tv_interview.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            }
            2->{
                tv_interview.isSelected = true
                tv_xingce.isSelected = false
                tv_shenlun.isSelected = false
                tv_xingce.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tv_shenlun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tv_interview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tv_xingce.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                tv_shenlun.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                tv_interview.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
            }
        }
    }
    // Last colors and alpha given to setTransferImmersionBarColor; a from color of 0 means no
    // gradient was stored, and onHiddenChanged then uses the plain-color branch.
    var current_to_color = R.color.activity_gray_bg
    var current_from_color = 0
    var current_alpha = 0f
    fun setBackGroundColor(color: Int) {
        cl_head.setBackgroundColor(color)
    }
    // Blends the status bar color between from_color and to_color by alpha, then records all three
    // values so they can be reapplied after a hide and show.
    fun setTransferImmersionBarColor(alpha: Float, from_color: Int, to_color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(from_color, to_color, alpha)
            .navigationBarColor(R.color.white)
            .init()
        current_from_color = from_color
        current_to_color = to_color
        current_alpha = alpha
    }

    override fun initData() {
        super.initData()
        // Refreshes the first page only when the list is not empty and that page is a
        // T_XingceFragment, so a call before initView fills the list does nothing.
        if(fragmentsList.size>0&&fragmentsList[0] is T_XingceFragment){
            (fragmentsList[0] as T_XingceFragment).refreshData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds ProxyClick so the layout's tab click handlers reach xingce, shenlun and interview.
        FragmentTrainingBinding.bind(requireView()).setClick(ProxyClick())
        // Pages are added in the order 0, 1, 2 to match the titles and the when branches; if a
        // factory call returns null, that page is skipped and the later ones move up.
        T_XingceFragment().setType(0)?.let { fragmentsList.add(it) }
        T_ShenlunFragment().withPageType(1)?.let { fragmentsList.add(it) }
        T_InterViewFragment().newInstance(2)?.let { fragmentsList.add(it) }
        vp_container.setAdapter(BaseFragmentPagerAdapter(childFragmentManager, fragmentsList, arrayOf("行测", "申论", "面试")))
        // A limit of 3 keeps every page alive around the current one, so switching tabs does not
        // recreate them.
        vp_container.offscreenPageLimit = 3
        vp_container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Also fires when a tab click sets currentItem, so the index is recorded here for
            // swipes and clicks alike.
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                changeButtonUi(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        rl_search.setOnClickListener {search(it)}
        // Only the selected state is set for the first tab at start; bold and 20sp come from
        // changeButtonUi once a page change or a click runs it.
        tv_xingce.setSelected(true)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Two nonzero stored colors mean a gradient, which is redrawn with the saved alpha;
            // otherwise only the to color is used with that alpha.
            if(current_from_color!=0&&current_to_color!=0){
                ImmersionBar.with(this)
                    .statusBarColor(current_from_color, current_to_color, current_alpha)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
            else{
                ImmersionBar.with(this)
                    .statusBarAlpha(current_alpha)
                    .statusBarColor(current_to_color)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }

    // Gives both bars the gray page background and pads the layout through statusBarView, with
    // dark icons and keyboard handling.
    override fun fitsLayoutOverlap() {
        ImmersionBar.with(this)
            .barColor(R.color.activity_gray_bg)
            .statusBarView(statusBarView)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_training
    }

    // Each handler styles its tab and then moves the pager, skipping both when that page is
    // already current; onPageSelected then records the new index.
    inner class ProxyClick
    {
        fun xingce(view: View)
        {
            if(vp_container.currentItem!=0) {
                changeButtonUi(0)
                vp_container.currentItem=0
            }
        }

        fun interview(view: View)
        {
            if(vp_container.currentItem!=2) {
                changeButtonUi(2)
                vp_container.currentItem= 2
            }
        }

        fun shenlun(view: View)
        {
            if(vp_container.currentItem!=1) {
                changeButtonUi(1)
                vp_container.currentItem=1
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
