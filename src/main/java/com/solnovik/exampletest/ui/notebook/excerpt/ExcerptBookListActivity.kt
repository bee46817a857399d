/*
 * Shows excerpt notebooks as a three-column grid of covers and opens a notebook's detail list when
 * a cover is tapped. Each onResume asks the ViewModel for notes again, and results reach the grid
 * only through the noteUiState observer registered in createObserver. handleBookListResult then
 * either replaces the adapter's data or shows the error as a toast. The title bar's right button
 * opens a download dialog whose callback leads to the clipboard helper.
 */
package com.solnovik.exampletest.ui.notebook.excerpt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solnovik.exampletest.R
import com.solnovik.exampletest.adapter.notebook.excerpt.ExcerptCoverAdapter1
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.land.base.BaseActivity
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.common.ExcerptNoteBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.notebook.viewmodel.ExcerptViewModel
import com.solnovik.exampletest.ui.notebook.widget.BookDownloadDialog
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.TitleBar

class ExcerptBookListActivity : BaseActivity<ExcerptViewModel>() {
    lateinit var recyclerView: RecyclerView
    /**
     * Built lazily on first access, which happens in initView.
     */
    val excerptCoverAdapter by lazy { ExcerptCoverAdapter1(R.layout.item_excerpt_book_cover1, true) }


    override fun getLayoutId(): Int {
        return R.layout.activity_excerptbooklist
    }

    override fun initView(savedInstanceState: Bundle?) {
        getTitleBar()?.setOnTitleBarClickListener(object : TitleBar.OnTitleBarClickListener {
            override fun onLeftClick(v: View, isLongClick: Boolean) {
            }

            // Login check and click throttling are woven in by the aspects behind these annotations
            @CheckLogin(moduleName = "01100300")
            @SingleClick
            override fun onRightClick(v: View, isLongClick: Boolean) {
                val dialog = BookDownloadDialog(this@ExcerptBookListActivity)
                dialog.show()
                dialog.setListener { downloadUrl ->
                    copyToClipboard(this@ExcerptBookListActivity, downloadUrl)
                }
            }

            override fun onTitleLongClick(v: View) {

            }

            private fun copyToClipboard(activity: ExcerptBookListActivity, downloadUrl: String?) {
                val service = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newRawUri("Label", Uri.parse("app.example"))
                service.setPrimaryClip(clipData)
                ToastUtils.showLongToast("复制成功")
            }
        })
        recyclerView = findViewById(R.id.recyclerView)
        // Three columns per row, so seven notebooks fill rows of 3, 3 and 1.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // RecyclerView refuses to change stable-id mode once the adapter has observers, so this
        // must come before the adapter is attached on the next line.
        excerptCoverAdapter.setHasStableIds(true);
        recyclerView.adapter = excerptCoverAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The position indexes the adapter's current data, whose name and id are handed to the
        // detail screen.
        excerptCoverAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.openExcerptBookDetailList(this,
                excerptCoverAdapter.data[position].name,
                excerptCoverAdapter.data[position].id)
        }
    }

    override fun createObserver() {
        getViewModel().noteUiState.observe(this){
            handleBookListResult(it)
        }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().requestExcerptNotes(true)
    }

    private fun handleBookListResult(state: UpdateUiState<*>) {
        if (state.isSuccess) {
            // Replaces the whole list rather than appending to it, so each onResume refresh shows
            // only the latest result.
            excerptCoverAdapter.setNewData(state.data as MutableList<ExcerptNoteBean>?)
        } else {
            // On failure the previously shown covers stay in place.
            ToastUtils2.showCenterToast(state.errorMsg)
        }
    }

    fun show(context: Context?) {
        // A null context returns without starting anything.
        if (context == null) return
        val intent = Intent(context, ExcerptBookListActivity::class.java)
        context.startActivity(intent)
    }
}
