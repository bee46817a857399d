/*
 * Shows a set of materials as swipeable pages with a tab bar, one page per item in the "resourses"
 * intent extra. initView reads that list and fills the titles and fragments lists in step, with
 * one title and one web fragment per item. It then hands both lists to a BaseFragmentPagerAdapter
 * on viewPager and binds tablayout to the same titles. No presenter is used.
 */
package com.solnovik.exampletest.ui.generalization

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ResourseBean
import com.solnovik.exampletest.ui.essay.fragment.CommonArticleWebFragment
import com.solnovik.exampletest.utils.StringUtils
import kotlinx.android.synthetic.main.activity_generalization_material.*

class GeneralizationMaterialActivity : BaseActivity<BasePresenter<*, *>>() {


    override fun initView() {
        // If the extra is absent, resourses stays null, the let block is skipped, and neither the
        // adapter nor the tab bar is set up.
        resourses = intent.getParcelableArrayListExtra("resourses")
        resourses?.let {
            it.forEachIndexed { index, resourseBean ->
                titles.add("材料${StringUtils.toChineseDigit(index + 1)}")
                fragments.add(CommonArticleWebFragment.getInstance(resourseBean.content))
            }
            // titles and fragments are filled in the same loop, so entry n of each belongs to the
            // same material.
            mPageAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles.toTypedArray())
            viewPager.adapter = mPageAdapter
            // 标签栏绑定 ViewPager 及标题
            tablayout.setViewPager(viewPager, titles.toTypedArray())
        }
    }
    private var resourses:ArrayList<ResourseBean>? = null
    private lateinit var mPageAdapter : BaseFragmentPagerAdapter
    private  val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()


    override fun getLayoutId(): Int = R.layout.activity_generalization_material

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

}
