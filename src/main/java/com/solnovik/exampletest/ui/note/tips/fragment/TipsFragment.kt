/*
 * Shows the tips categories as swipeable pages. initView asks the presenter for the categories of
 * type 1, and the presenter calls back onSetCategories. That callback builds one TipsListFragment
 * per category, keyed by the category id, and binds the pages and their titles to the ViewPager
 * and the sliding tab strip.
 */
package com.solnovik.exampletest.ui.note.tips.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.NoteCategoryBean
import com.solnovik.exampletest.ui.note.tips.contract.CategoryContract
import com.solnovik.exampletest.ui.note.tips.presenter.CategoryPresenter

/**
 * tips总结：每个分类一页 TipsListFragment
 */
class TipsFragment : BaseFragment<CategoryPresenter>(), CategoryContract.View {

    override fun initPresenter(savedInstanceState: Bundle?): CategoryPresenter {
        return CategoryPresenter(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_note_tips
    }

    override fun initView(rootView: View?) {
        presenter.getCategories(TYPE_TIPS)
    }

    override fun onSetCategories(categories: MutableList<NoteCategoryBean>) {
        val fragments = ArrayList<Fragment>()
        categories.forEach {
            // A missing id or name becomes an empty string, so each category still gets a page and
            // a title at the same index.
            fragments.add(TipsListFragment.getInstance(it.id ?: ""))
        }
        val titles = categories.map { it.name ?: "" }.toTypedArray()
        // Returns without binding anything if the fragment's view is already gone when the
        // categories arrive.
        val viewpager = view?.findViewById<ViewPager>(R.id.viewpager) ?: return
        val tabLayout = view?.findViewById<SlidingTabLayout>(R.id.tabLayout) ?: return
        viewpager.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragments, titles)
        // With the limit equal to the page count, every category page stays alive once it has been
        // created, so swiping back does not rebuild it.
        viewpager.offscreenPageLimit = fragments.size
        // The tab strip needs at least one title.
        if (titles.isNotEmpty()) {
            tabLayout.setViewPager(viewpager, titles)
            tabLayout.getTitleView(0).paint.isFakeBoldText = true
        }
    }

    companion object {
        /**
         * The category list of the tips notes.
         */
        private const val TYPE_TIPS = 1
    }
}
