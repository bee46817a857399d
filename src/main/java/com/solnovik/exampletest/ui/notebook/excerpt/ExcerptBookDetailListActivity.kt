/*
 * Lists the excerpts of one excerpt book page by page and opens them for viewing or adding.
 * initView reads the book id, wires refresh, load-more, sort and add, and then requests the first
 * page. Every request goes through loadData to the ExcerptViewModel. createObserver applies each
 * resulting UI state to the list, the status view and the refresh layout.
 */
package com.solnovik.exampletest.ui.notebook.excerpt

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseActivity
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.notebook.viewmodel.ExcerptViewModel
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.TitleBar

/**
 * 一个摘录本里的摘记，分页。extras "note_name"、"note_id"。
 */
class ExcerptBookDetailListActivity : BaseActivity<ExcerptViewModel>() {

    /**
     * Created on first access, which is when initView attaches it to the RecyclerView; the
     * observer fills it later.
     */
    val excerptDetailAdapter1 by lazy(DetailAdapterFactory)

    /**
     * Stays empty until initView reads the note_id extra. Every request uses it, and so do the
     * search and add screens.
     */
    private var noteId = ""

    /**
     * 0 newest first; the sort button toggles it.
     */
    private var orderType = 0

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_excerpt_book_detail_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the activity starts; a return from the detail or add screen reloads
        // the first page, since an excerpt may have been deleted or added there.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                loadData(true, false)
            }
        noteId = intent.getStringExtra("note_id") ?: ""
        getTitleBar()?.setTitleText(intent.getStringExtra("note_name") ?: "")
        getTitleBar()?.setOnTitleBarClickListener(object : TitleBar.OnTitleBarClickListener {
            override fun onLeftClick(v: View, longClick: Boolean) {
                finish()
            }

            override fun onRightClick(v: View, longClick: Boolean) {
                AppRouter.openExcerptSearch(this@ExcerptBookDetailListActivity, noteId)
            }
        })

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = excerptDetailAdapter1
        excerptDetailAdapter1.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ExcerptBookDetailActivity::class.java)
            val bundle = Bundle()
            // The tapped excerpt itself goes to the detail screen as a Parcelable under the key
            // detail.
            bundle.putParcelable("detail", excerptDetailAdapter1.data[position])
            intent.putExtras(bundle)
            activityResultLauncher?.launch(intent)
        }

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)
        refreshLayout.setOnRefreshListener { loadData(true, false) }
        // Load-more passes isRefresh false, so the observer appends the page that comes back
        // instead of replacing the list.
        refreshLayout.setOnLoadMoreListener { loadData(false, false) }

        findViewById<View>(R.id.tv_sort).setOnClickListener {
            // Flips between 0 and 1, then reloads from the first page with the loading view. The
            // current list is therefore replaced, not extended, in the new order.
            orderType = if (orderType == 0) 1 else 0
            loadData(true, true)
        }
        findViewById<View>(R.id.tv_add).setOnClickListener {
            val intent = Intent(this, AddExcerptActivity1::class.java)
            intent.putExtra("note_id", noteId)
            activityResultLauncher?.launch(intent)
        }

        // The first load shows the loading state. Later refreshes and load-more calls pass false
        // and rely on the refresh layout's own indicator.
        loadData(true, true)
    }

    private fun loadData(isRefresh: Boolean, showLoading: Boolean) {
        getViewModel().requestFindExcerptNoteDetails(noteId, orderType, showLoading, isRefresh)
    }

    override fun createObserver() {
        getViewModel().excerptDetailListUiState.observe(this) { uiState ->
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)
            val statusView = findViewById<MultipleStatusView>(R.id.multipleStatusView)
            // Stops whichever indicator started the request, on success and failure alike.
            if (uiState.isRefresh) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
            if (uiState.isSuccess) {
                // When the first page has no rows, the empty view covers the list; the adapter
                // itself is not cleared.
                if (uiState.isFirstEmpty) {
                    statusView.showEmpty()
                } else {
                    statusView.showContent()
                    if (uiState.isRefresh) {
                        excerptDetailAdapter1.setNewData(uiState.listData)
                    } else {
                        excerptDetailAdapter1.addData(uiState.listData)
                    }
                }
                // Load-more stays enabled only while the state reports more pages. A failed
                // request keeps the previous setting.
                refreshLayout.setEnableLoadMore(uiState.hasMore)
            } else {
                ToastUtils2.showCenterToast(uiState.errMessage)
            }
        }
    }
}
