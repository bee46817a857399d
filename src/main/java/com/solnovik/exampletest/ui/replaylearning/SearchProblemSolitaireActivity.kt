/*
 * Lets the user search problem entries by keyword, showing saved search keys as selectable tags
 * until a search runs. Searches start from the keyboard's search action, a tapped history tag, or
 * the refresh layout's refresh and load-more callbacks. All of these go through search, which
 * saves the key and hands paging to the presenter. The presenter replies through onSearchSuccess,
 * which replaces or appends the adapter's rows and turns load-more on or off depending on whether
 * another page exists. The type read from the intent in initView is sent with every search
 * request.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.replaylearning.adapter.ProblemSolitaireAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.SearchProblemSolitaireContract
import com.solnovik.exampletest.ui.replaylearning.presenter.SearchProblemSolitairePresenter
import com.solnovik.exampletest.ui.search.adapter.SearchHistoryAdapter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_search.*
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the contract's view: the presenter is created with this activity and reports results
 * back through onSearchSuccess.
 */
class SearchProblemSolitaireActivity : BaseActivity<SearchProblemSolitairePresenter>(), SearchProblemSolitaireContract.View {

    companion object {
        // 查看所有问题
        const val TYPE_ALL = 1
        // 查看我的问题
        const val TYPE_MY = 2
    }

    private lateinit var mAdapter: ProblemSolitaireAdapter
    private lateinit var mHistoryKeyAdapter: SearchHistoryAdapter

    /**
     * Starts as TYPE_ALL and is overwritten in initView from the intent's type extra, falling back
     * to TYPE_ALL when the extra is missing.
     */
    var type = TYPE_ALL

    /**
     * Null only before the first search, so a load-more that arrives first still reads the key
     * from the box.
     */
    private var mSearchKey: String? = null




    override fun initPresenter(savedInstanceState: Bundle?): SearchProblemSolitairePresenter {
        return SearchProblemSolitairePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * 搜索
     */
    fun search(isRefresh: Boolean) {
        // The key is read from the box and trimmed on refresh. Load-more keeps the key of the list
        // it extends. The key is saved to history on every search.
        if (isRefresh || mSearchKey == null) mSearchKey = et_search.text.toString().trim()
        // The non-null assertion holds because the line above fills the key whenever it was null.
        AppPrefs.saveProblemSolitaireHistory(mSearchKey!!)
        rl_history.visibility = View.GONE
        refresh_layout.visibility = View.VISIBLE
        // The history panel is hidden and the result list shown before the request is sent, so the
        // list is already visible when results arrive.
        presenter.search(isRefresh, false, type, mSearchKey!!)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after super.onBackPressed, which may already have begun finishing
        // the activity.
        KeyboardUtils.hideSoftInput(et_search, this@SearchProblemSolitaireActivity)
    }

    override fun onSearchSuccess(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        data: MutableList<ProblemSolitaireDetailBean>
    ) {
        // A refresh replaces the rows and scrolls back to the top, while a load-more appends; each
        // branch ends its own refresh layout state so the matching indicator stops.
        if (isRefresh) {
            mAdapter.setNewData(data)
            rv_search_result.smoothScrollToPosition(0)
            refresh_layout.finishRefresh()
        } else {
            if (!isRefresh) {
                mAdapter.addData(data)
                refresh_layout.finishLoadMore()
            }
        }
        // Runs for both kinds of reply, so the last page turns load-more off and a later refresh
        // that has more pages turns it back on.
        refresh_layout.setEnableLoadMore(hasNextPage)

    }

    override fun initView() {
        // Sets the top padding to the status bar height so the search box sits below the status
        // bar.
        ll_search_box.setPadding(
            ll_search_box.getLeft(), MediaViewUtils.getStatusBarHeight(this),
            ll_search_box.getRight(), ll_search_box.getBottom()
        )
        et_search.setHint("输入你想查到的问题吧~")
        type = intent.getIntExtra("type",TYPE_ALL)

        mAdapter = ProblemSolitaireAdapter()
        mHistoryKeyAdapter = SearchHistoryAdapter(mContext)

        tag_layout.setAdapter(mHistoryKeyAdapter)
        rv_search_result.setPadding(
            MediaViewUtils.dipToPxInt(20), 0,
            MediaViewUtils.dipToPxInt(20), 0
        )
        rv_search_result.addItemDecoration(
            ItemDecorationPowerful(
                1,
                Color.parseColor("#F3F3F3"), MediaViewUtils.dipToPxInt(1), 1, false
            )
        )

        //显示历史搜索记录
        val history = AppPrefs.getProblemSolitaireHistory()
        // The panel is shown only when at least one saved key exists; a null or empty list hides
        // it.
        if (history != null && history.size > 0) {
            //有历史记录数据
            rl_history.visibility = View.VISIBLE
            mHistoryKeyAdapter.replaceData(history)
        } else {
            rl_history.visibility = View.GONE
        }
        tag_layout.setOnSelectListener { position, view ->
            et_search.setText(Editable.Factory.getInstance().newEditable(mHistoryKeyAdapter.getItem(position)))
            et_search.setSelection(et_search.text.toString().length)
            search(true)
            KeyboardUtils.hideActivitySoftInput(this@SearchProblemSolitaireActivity)
        }

        iv_delete.setOnClickListener { view ->
            ConfirmDialog.Builder(mContext)
                .setMessage("是否清空历史记录").setCancelText("取消").setConfirmText("确定")
                .setOnConfirmClickListener { view1 ->
                    AppPrefs.clearProblemSolitaireHistory()
                    // Clears the tags immediately so the panel does not keep showing keys already
                    // removed from storage.
                    mHistoryKeyAdapter.replaceData(ArrayList<String>())
                    rl_history.visibility = View.GONE
                }
                .build().show()
        }
        tv_cancel.setOnClickListener { view ->
            onBackPressed()
        }
        // Opens the keyboard 200 ms after setup; the timer cancels itself on its only run, posts
        // to the UI thread, and skips the call if the activity is already finishing.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                runOnUiThread {
                    if (!isFinishing) KeyboardUtils.requestFocusAndShowKeyboard(et_search)
                }
            }
        }, 200)

        rv_search_result.setLayoutManager(LinearLayoutManager(mContext))
        rv_search_result.setEmptyView(ll_empty)
        rv_search_result.setAdapter(mAdapter)

        // Only the keyboard's search action is consumed; other actions return false so default
        // handling still applies.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(true)
                KeyboardUtils.hideActivitySoftInput(this@SearchProblemSolitaireActivity)
                return@setOnEditorActionListener true
            }
            false
        }

        // Pull-to-refresh restarts from the box's text, while load-more continues with the stored
        // key.
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                search(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                search(false)
            }

        })

        //注册事件

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // Opens the detail screen for the tapped row using its id, read from the adapter's
            // current data.
            AppRouter.openProblemSolitaireDetail(mContext, bean.id)
        }
    }

}
