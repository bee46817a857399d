/*
 * Shows a list fragment configured from the intent's title, type and value extras, with a
 * sort/screen bar and two title-bar buttons. The bar's callbacks pass parameter maps to the
 * fragment through addParam, and screen selections build up in a map the bar also holds. The copy
 * button opens a download dialog whose listener puts a raw URI on the clipboard, and the settings
 * button opens a settings dialog.
 */
package com.solnovik.exampletest.ui.wrong

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog
import com.solnovik.exampletest.ui.wrong.dialog.WrongQuestionSettingDialog
import com.solnovik.exampletest.ui.wrong.fragment.WrongQuestionListFragment
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.WrongQuestionSortLayout
import kotlinx.android.synthetic.main.activity_wrong_question_list.*

class WrongQuestionListActivity : BaseActivity<BasePresenter<*, *>?>() {
    private var mWrongQuestionListFragment: WrongQuestionListFragment? = null
    // The same map is handed to layout_sort through setParam, and screen selections are merged
    // into it, so older keys stay until they are overwritten.
    private val mScreenParam: MutableMap<String, Any> = LinkedHashMap()
    private var mTitle: String = ""
    // Defaults to 1 when the extra is absent, and only 1 and 3 get special handling below.
    private var type: Int = 1
    private var value: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_wrong_question_list
    }

    override fun initView() {
        title_layout.findRightLayoutView<View>(R.id.iv_copy).setOnClickListener(CopyClickListener(this))
        title_layout.findRightLayoutView<View>(R.id.iv_setting)
            .setOnClickListener(SettingClickListener(this))
        mTitle = intent.getStringExtra("title") ?: ""
        type = intent.getIntExtra("type", 1)
        value = intent.getStringExtra("value") ?: ""
        // For any type other than 1 or 3 the type text is left unchanged.
        when (type) {
            1 -> layout_sort.setTypeText("频次分类")
            3 -> layout_sort.setTypeText("方法分类")
        }
        layout_sort.enableType(false)
        layout_sort.enableSort(true)
        layout_sort.enableScreen(true)
        layout_sort.setParentView(title_layout)
        layout_sort.setParam(mScreenParam)
        // Method display is hidden only for type 3, and the same flag is passed to the fragment.
        layout_sort.setIsShowMethod(type != 3)
        title_layout.setTitle(mTitle)
        // This map is the fragment's first query: sort holds the type, and value is stored under
        // noteId for type 1 or type for type 3; for example, type 3 with value x gives {sort=3,
        // type=x}.
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["sort"] = type
        when (type) {
            1 -> param["noteId"] = value
            3 -> param["type"] = value
        }
        layout_sort.setOnSortClickListener(object : WrongQuestionSortLayout.OnSortClickListener {
            override fun onScreenClick(selectParams: Map<String, Any>) {
                // After the merge, the whole accumulated map is sent to the fragment, not just the
                // new selection.
                mScreenParam.putAll(selectParams)
                mWrongQuestionListFragment?.addParam(mScreenParam)
            }

            override fun onSortClick(sort: Int) {
                // A fresh map is built on each click, so it carries only timeSort.
                val param: MutableMap<String, Any> = LinkedHashMap()
                "time=$sort"
                param["timeSort"] = sort
                mWrongQuestionListFragment?.addParam(param)
            }

            override fun onTypeClick(type: String) {
            }
        })
        // Until this assignment runs, the null-safe calls in the callbacks above do nothing.
        val fragment = WrongQuestionListFragment.getInstance(param, type != 3)
        mWrongQuestionListFragment = fragment
        addFragment(R.id.fl_container, fragment)

    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        // No presenter is created for this screen.
        return null
    }

    private class SettingClickListener constructor(private val activity: WrongQuestionListActivity) :
        View.OnClickListener {
        @SingleClick //weaving point
        override fun onClick(v: View?) {
            run {
                WrongQuestionSettingDialog.Builder(activity.mContext).build().show()
            }
        }
    }

    private class CopyClickListener constructor(private val activity: WrongQuestionListActivity) :
        View.OnClickListener {
        @SingleClick //weaving point
        override fun onClick(v: View?) {
            run {
                val bookDownloadDialog = BookDownloadDialog(activity.mContext)
                bookDownloadDialog.show()
                // The listener is set after show, and the clipboard is written only when the
                // dialog calls it.
                bookDownloadDialog.setListener {
                    val cmb =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The raw URI clip replaces whatever primary clip was there before.
                    cmb.setPrimaryClip(
                        ClipData.newRawUri(
                            "Label",
                            Uri.parse("portal.example")
                        )
                    )
                    ToastUtils.showLongToast("复制成功")
                }
            }
        }


    }

}
