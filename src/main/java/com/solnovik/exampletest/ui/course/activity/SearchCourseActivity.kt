/*
 * Runs a course search screen with a search box, tags of saved past keys for the current type, and
 * a paged result list. History tag taps, the keyboard search key, a 500 ms typing pause,
 * pull-to-refresh and load-more all call search, which passes the key and type to the presenter.
 * Results come back through onSearchCourseSuccess, which replaces or appends rows and decides
 * whether more pages may load. The type extra, read in initView, picks which history store is
 * read, written and cleared. mSearchKey is kept between search calls so that load-more pages the
 * same key.
 */
package com.solnovik.exampletest.ui.course.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.course.contract.CourseSearchContract
import com.solnovik.exampletest.ui.course.adapter.GoodsAdapter
import com.solnovik.exampletest.ui.course.presenter.CourseSearchPresenter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.search.adapter.SearchHistoryAdapter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_search.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SearchCourseActivity : BaseActivity<CourseSearchPresenter>(), CourseSearchContract.View {
    /**
     * Null until the first search, then replaced only on refresh, so a load-more keeps paging the
     * old key even if the box has changed.
     */
    private var mSearchKey: String? = null
    private lateinit var mAdapter: GoodsAdapter
    private lateinit var mHistoryKeyAdapter: SearchHistoryAdapter
    var mCompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
    }

    /**
     * A refresh swaps in the new rows, scrolls back to the top and stops the refresh spinner.
     * Otherwise the page is appended and the load-more spinner stops. In both cases load-more
     * stays enabled only while hasNextPage is true.
     */
    override fun onSearchCourseSuccess(isRefresh: Boolean, hasNextPage: Boolean, goods: MutableList<GoodsBean>) {
        if (isRefresh) {
            mAdapter.setNewData(goods)
            rv_search_result.smoothScrollToPosition(0)
            refresh_layout.finishRefresh()
        } else if (!isRefresh) {
            mAdapter.addData(goods)
            refresh_layout.finishLoadMore()
        }
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

    override fun initPresenter(savedInstanceState: Bundle?): CourseSearchPresenter =
        CourseSearchPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_search

    /**
     * A value of 1 selects the write history lists in AppPrefs, and any other value selects the
     * interview ones; it is also sent to the presenter as a string, e.g. "1".
     */
    var type = 1

    /**
     * Every search path lands here: history tap, keyboard search key, typing pause, refresh and
     * load-more. On refresh the text is read from the box, not from the caller; load-more keeps
     * the key of the list it extends. The key is saved to the current type's history before the
     * request. isRefresh false asks for the next page.
     */
    fun search(isRefresh: Boolean) {
        // Example: a refresh with the box reading "java " sets the key to "java"; a later
        // load-more keeps "java" even if the box now reads "kotlin".
        if (isRefresh || mSearchKey == null) mSearchKey = et_search.text.toString().trim()
        if (type == 1) {
            AppPrefs.saveWriteHistory(mSearchKey)
        } else {
            AppPrefs.saveInterviewHistory(mSearchKey)
        }
        rl_history!!.visibility = View.GONE
        refresh_layout!!.visibility = View.VISIBLE
        // The !! cannot fail here, because the first line assigns a non-null trimmed string
        // whenever the key was null.
        presenter.searchCourse(isRefresh, false, mSearchKey!!, type.toString())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideSoftInput(et_search, this)
    }

    /**
     * Holds the latest box text. StateFlow ignores a value equal to the current one, so setting
     * the same text again does not restart the debounce.
     */
    private val _etState = MutableStateFlow("")

    override fun initView() {
        // The top padding is set to the status bar height so the box sits below the status bar.
        ll_search_box.setPadding(
            ll_search_box.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this),
            ll_search_box.paddingRight,
            ll_search_box.paddingBottom
        )
        et_search.setHint("请输入课程名称")
        // Must be read before the history list is chosen below; defaults to 1 when the extra is
        // missing.
        type = intent.getIntExtra("type", 1)
        //搜索结果
        mAdapter = GoodsAdapter()
        //搜索历史
        mHistoryKeyAdapter =
            SearchHistoryAdapter(mContext)
        tag_layout.adapter = mHistoryKeyAdapter
        val courseWriteHistory =
            if (type == 1) AppPrefs.getCourseWriteHistory() else
            AppPrefs.getCourseInterviewHistory()
        // The history area is hidden when nothing is stored, whether the list is null or empty.
        if (courseWriteHistory != null && courseWriteHistory.size > 0) {
            rl_history.visibility = View.VISIBLE
            mHistoryKeyAdapter.replaceData(courseWriteHistory)
        } else {
            rl_history.visibility = View.GONE
        }
        tag_layout.setOnSelectListener { position, _ ->
            et_search.setText(Editable.Factory.getInstance().newEditable(mHistoryKeyAdapter.getItem(position) as CharSequence))
            et_search.setSelection(et_search.text.toString().length)
            search(true)
            KeyboardUtils.hideActivitySoftInput(this)
        }
        iv_delete.setOnClickListener {
            //清空历史记录
            ConfirmDialog.Builder(mContext).setMessage("是否清空历史记录").setCancelText("取消").setConfirmText("确定")
                .setOnConfirmListener {
                    if (type == 1) {
                        AppPrefs.clearCourseWriteHistory()
                    } else {
                        AppPrefs.clearCourseInterviewHistory()
                    }
                    // Empties the shown tags so they match the cleared store.
                    mHistoryKeyAdapter.replaceData(ArrayList())
                    rl_history.visibility = View.GONE
                }
                .build().show()
        }
        // 取消搜索
        tv_cancel.setOnClickListener { onBackPressed() }
        //延迟一点时间在弹起键盘
        val timer = Timer()
        // Runs once after 200 ms. TimerTask runs on the timer's own thread, so the focus and
        // keyboard call is posted to the UI thread; the timer is then cancelled to end that
        // thread.
        timer.schedule(object : TimerTask() {
            private fun requestFocusOnSearch(activity: SearchCourseActivity) {
                KeyboardUtils.requestFocusAndShowKeyboard(activity.et_search)
            }

            override fun run() {
                runOnUiThread { requestFocusOnSearch(this@SearchCourseActivity) }
                timer.cancel()
            }
        }, 200)
        rv_search_result.layoutManager = LinearLayoutManager(mContext)
        // ll_empty is shown while the adapter has no rows.
        rv_search_result.setEmptyView(ll_empty)
        rv_search_result.adapter = mAdapter

        //监听搜索按键
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(true)
                KeyboardUtils.hideActivitySoftInput(this)
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every edit updates the flow, including text set from a history tap.
                _etState.value = p0.toString()
            }
        })
        lifecycleScope.launch {
            // Searches only after 500 ms with no change and skips empty text; lifecycleScope stops
            // the collection when the activity is destroyed. Example: typing "ja" and then "java"
            // within 500 ms gives one search for "java", while clearing the box sends nothing.
            _etState.debounce(500).filter { it.isNotEmpty() }.collect(SearchKeyCollector(this@SearchCourseActivity))
        }
        refresh_layout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                search(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A load-more asks for the next page of mSearchKey.
                search(false)
            }

        })
        //条目点击跳转到商品界面
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.openGeneralCourses(mContext, mAdapter.data[position].id)
        }
    }
}
