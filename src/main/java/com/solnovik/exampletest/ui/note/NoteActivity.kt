/*
 * Shows three note summary pages (tips, exam and learning) in a ViewPager with a linked sliding
 * tab strip, and its title bar's right button opens a download dialog whose listener copies a link
 * to the clipboard. initView fills the fragment list, builds the adapter from it and the titles,
 * then binds the pager and tabs in that order. The activity creates no presenter.
 */
package com.solnovik.exampletest.ui.note

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.ui.note.exam.fragment.NoteExamFragment
import com.solnovik.exampletest.ui.note.learning.fragment.NoteLearningFragment
import com.solnovik.exampletest.ui.note.tips.fragment.TipsFragment
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.CanScrollViewPager
import com.solnovik.lib_common.widget.CustomTitleLayout
import kotlinx.android.synthetic.main.activity_note.*

/**
 * 笔记
 */
class NoteActivity : BaseActivity<BasePresenter<IModel, IView>>() {
    private lateinit var pageAdapter: BaseFragmentPagerAdapter
    // Titles and fragments are paired by index in the adapter, so both must keep the same order
    // and length; the offscreen limit is also derived from this array's size.
    private val titles = arrayOf("tips总结", "考试总结", "学习总结")
    private val fragments = ArrayList<Fragment>()
    override fun initView() {
        fragments.add(TipsFragment())
        fragments.add(NoteExamFragment())
        fragments.add(NoteLearningFragment())
        // The adapter is created only after all three fragments are in the list.
        pageAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles)

        viewpager.setCanScoll(false)
        // With the limit set to the tab count (3), ViewPager keeps every page alive once created
        // instead of destroying off-screen ones.
        viewpager.offscreenPageLimit = titles.size

        viewpager.adapter = pageAdapter
        // The tab strip is bound after the pager already has its adapter.
        tabLayout.setViewPager(viewpager, titles)
        // Only the first tab title is bolded, matching page 0 as the initial selection.
        tabLayout.getTitleView(0).paint.isFakeBoldText = true
        title_layout.setRightClickListener {
            clickDownload()
        }
    }

    // The login check is declared by annotation; the method body itself does no login test.
    @CheckLogin(moduleName = "01130200")
    private fun clickDownload() {
        // show() runs inside apply, so the listener is set after the dialog is already visible.
        BookDownloadDialog(this).apply {
            show()
        }.setListener {
            //复制链接
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds a raw URI with the fixed label "Label".
            val clip: ClipData = ClipData.newRawUri("Label", Uri.parse("student.example"))
            clipboard.setPrimaryClip(clip)
            ToastUtils.showLongToast("复制成功")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_note

    // Returning null leaves the activity without a presenter, since it loads no data itself.
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<IModel, IView>? = null

}
