/*
 * Hosts two NoteExamListFragment pages in a ViewPager with a tab strip. The first page is built
 * with type 2000 and the second with 1000. A page change listener keeps currentType equal to the
 * type of the page on screen. The add button passes that value to AppRouter.openAddNoteExam, so a
 * new entry is opened for whichever tab is showing.
 */
package com.solnovik.exampletest.ui.note.exam.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.router.AppRouter
import kotlinx.android.synthetic.main.fragment_notes_exam.*
import java.util.ArrayList

class NoteExamFragment : BaseFragment<BasePresenter<*, *>>() {

    private val titles: Array<String> = arrayOf("笔试", "面试")
    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var pageAdapter: BaseFragmentPagerAdapter
    /**
     * Starts at 2000 because page 0, which is shown first, is the 2000 list. It must stay in step
     * with the order of the fragments list and the when branches below.
     */
    private var currentType = 2000

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun initView(rootView: View?) {
        fragments = arrayListOf()
        fragments.add(NoteExamListFragment.getInstance(2000))
        fragments.add(NoteExamListFragment.getInstance(1000))
        pageAdapter = BaseFragmentPagerAdapter(childFragmentManager, fragments, titles)
        viewpager.adapter = pageAdapter
        tabLayout.setViewPager(viewpager, titles)
        // Only the first tab title is bolded, and only once. Selecting another tab does not move
        // the bold styling.
        tabLayout.getTitleView(0).paint.isFakeBoldText = true
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        currentType = 2000
                    }
                    1 -> {
                        currentType = 1000
                    }
                }
            }

        })
        sb_add.setOnClickListener {
            AppRouter.openAddNoteExam(context, currentType)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_notes_exam
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
