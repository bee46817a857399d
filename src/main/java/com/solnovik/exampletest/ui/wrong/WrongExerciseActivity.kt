/*
 * Hosts a wrong-question screen whose content area swaps between a frequency view, a method list
 * and a filterable question list, chosen through the type control of a sort layout. Title-bar
 * buttons open a download dialog, whose callback copies a fixed URI to the clipboard, and a
 * settings dialog. Filter values are gathered in a shared map that is passed to the question list
 * fragment and cleared when either other view is chosen. The screen starts on the frequency view
 * with only the type control enabled.
 */
package com.solnovik.exampletest.ui.wrong

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog
import com.solnovik.exampletest.ui.wrong.dialog.WrongQuestionSettingDialog
import com.solnovik.exampletest.ui.wrong.fragment.WrongFrequencyFragment
import com.solnovik.exampletest.ui.wrong.fragment.WrongMethodListFragment
import com.solnovik.exampletest.ui.wrong.fragment.WrongQuestionListFragment
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.WrongQuestionSortLayout
import com.solnovik.lib_common.widget.CustomTitleLayout

class WrongExerciseActivity : BaseActivity<BasePresenter<*,*>>() {

    /**
     * Assigned only in the branch that builds the question list; while it is null, the filter and
     * sort callbacks do nothing because of the safe calls.
     */
    private var mWrongQuestionListFragment: WrongQuestionListFragment? = null
    /**
     * Filter values merged across filter clicks: putAll overwrites matching keys and keeps the
     * rest, so {"b" to 2} followed by {"a" to 1} holds both entries.
     */
    private val mScreenParam = mutableMapOf<String, Any>()

    /**
     * No presenter is used; the activity drives its fragments directly.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*,*>? = null

    override fun initView() {
        val titleView = findViewById<CustomTitleLayout>(R.id.title_layout)
        //下载
        (titleView.findRightLayoutView(R.id.iv_download) as ImageView).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                val dialog = BookDownloadDialog(mContext)
                dialog.show()
                // The lambda puts a raw-URI clip labelled "Label" on the primary clipboard, then
                // shows a long toast.
                dialog.setListener {
                    val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(
                        ClipData.newRawUri(
                            "Label",
                            Uri.parse("portal.example")
                        )
                    )
                    ToastUtils.showLongToast("复制成功")
                }
            }
        })
        //设置
        (titleView.findRightLayoutView(R.id.iv_setting) as ImageView).setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                WrongQuestionSettingDialog.Builder(mContext)
                    .build()
                    .show()
            }
        })

        // Starting control state matches the frequency view loaded at the end of initView: type
        // on, sort and filter off.
        val layoutSort = findViewById<WrongQuestionSortLayout>(R.id.layout_sort)
        layoutSort.enableType(true)
        layoutSort.enableSort(false)
        layoutSort.enableScreen(false)
        layoutSort.setParentView(titleView)
        layoutSort.setIsShowMethod(true)
        layoutSort.setOnSortClickListener(object : WrongQuestionSortLayout.OnSortClickListener {
            override fun onScreenClick(param: Map<String, Any>) {
                mScreenParam.putAll(param)
                // The whole accumulated map is sent, not just the newest values.
                mWrongQuestionListFragment?.addParam(mScreenParam)
            }

            override fun onSortClick(time: Int) {
                // The time sort goes to the fragment alone and is not kept in mScreenParam, so a
                // rebuilt list does not get it again.
                mWrongQuestionListFragment?.addParam(mutableMapOf<String, Any>("timeSort" to time))
            }

            override fun onTypeClick(type: String) {
                when (type) {
                    "全部分类" -> {
                        layoutSort.enableType(true)
                        layoutSort.enableSort(true)
                        layoutSort.enableScreen(true)

                        // A new fragment is created on each selection with a fixed "sort" of 2,
                        // and the field is repointed so that later callbacks reach it.
                        mWrongQuestionListFragment = WrongQuestionListFragment.getInstance(
                            mutableMapOf<String, Any>("sort" to 2)
                        )
                        // Hands the kept filter values back to the layout before the new list is
                        // shown.
                        layoutSort.setParam(mScreenParam)
                        replaceFragment(R.id.fl_content, mWrongQuestionListFragment)
                    }

                    "频次分类" -> {
                        // Filters and sort are cleared before the switch, so a later return to the
                        // list view starts without them.
                        mScreenParam.clear()
                        layoutSort.resetSort()
                        //Fragment切换
                        layoutSort.enableType(true)
                        layoutSort.enableSort(false)
                        layoutSort.enableScreen(false)
                        val fragment = WrongFrequencyFragment()
                        replaceFragment(R.id.fl_content, fragment)
                    }

                    "方法分类" -> {
                        mScreenParam.clear()
                        layoutSort.resetSort()
                        //Fragment切换
                        layoutSort.enableType(true)
                        layoutSort.enableSort(false)
                        layoutSort.enableScreen(false)
                        val fragment = WrongMethodListFragment()
                        replaceFragment(R.id.fl_content, fragment)
                    }
                }
            }
        })
        // Default content at launch; the list fragment is created only when the list type is
        // chosen.
        val fragment = WrongFrequencyFragment()
        replaceFragment(R.id.fl_content, fragment)
    }

    @SingleClick
    private fun onViewClick(view: View) {
    }

    override fun getLayoutId() = R.layout.activity_wrong_exercise
    override fun statusColor() = R.color.transparent

}
