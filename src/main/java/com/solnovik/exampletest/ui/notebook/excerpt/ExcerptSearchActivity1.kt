/*
 * Searches the excerpts of one note and shows the results as a paged list. Four triggers call
 * viewModel.requestSearchExcerptNote with the trimmed text of et_search and note_id: typing
 * (debounced), the keyboard search key, pull-to-refresh and load-more. The observer in
 * createObserver shows either an empty view or the list, and updates the load-more state of the
 * refresh layout. Tapping an item opens ExcerptBookDetailActivity through activityResultLauncher,
 * and coming back reruns the current search.
 */
package com.solnovik.exampletest.ui.notebook.excerpt

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.adapter.notebook.excerpt.ExcerptDetailAdapter1
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityExcerptsearch1Binding
import com.solnovik.exampletest.ui.notebook.viewmodel.ExcerptViewModel
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_excerptsearch1.*
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

//搜索摘录
class ExcerptSearchActivity1 : BaseDBActivity<ExcerptViewModel, ActivityExcerptsearch1Binding>() {
    /**
     * Set in initView from the "note_id" extra, or an empty string when the extra is missing.
     * Being lateinit, it must be set before any search runs.
     */
    lateinit var note_id: String//笔记ID
    /**
     * Lazy, so the RecyclerView and the observer share one adapter instance.
     */
    val excerptDetailAdapter1 by lazy {
        ExcerptDetailAdapter1(true)
    }

    /**
     * Registered at the start of initView. Its callback ignores the result and reruns the current
     * search from the first page.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .statusBarView(titleBar)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun createObserver() {
        // Every emission first ends the pull-to-refresh animation. A non-success state does
        // nothing more.
        viewModel.excerptDetailListUiState.observe(this) { uiState ->
            smartrefreshlayout.finishRefresh()
            if (uiState.isSuccess) {
                if (uiState.isEmpty) {
                    // The RecyclerView's parent is only used to size the inflated empty view;
                    // attachToRoot is false, so multipleStatusView gets to place it.
                    val parent = recyclerView.parent as ViewGroup
                    val emptyView: View =
                        layoutInflater.inflate(R.layout.search_empty, parent, false)
                    val emptyViewTv = emptyView.findViewById<TextView>(R.id.empty_view_tv)
                    //设置搜索无数据文本提示
                    emptyViewTv.text = "还没有添加过相关摘记内容"
                    multipleStatusView.showEmpty(
                        emptyView,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                } else {
                    multipleStatusView.showContent()
                    // isRefresh separates a first page, which replaces the list and scrolls to the
                    // top, from a following page, which is appended.
                    if (uiState.isRefresh) {
                        recyclerView.smoothScrollToPosition(0)
                        LogUtils.logDebugTagged("sssss11","listData")
                        //设置新搜索新数据
                        excerptDetailAdapter1.setNewData(uiState.listData)
                    } else {
                        // A page loaded by load-more must end the load-more spinner, because the
                        // refresh path does not.
                        smartrefreshlayout.finishLoadMore()
                        //添加下页加载搜索的新数据
                        excerptDetailAdapter1.addData(uiState.listData)
                    }

                }
                //上拉加载提示情况
                if (uiState.hasMore) {
                    // Load-more is enabled again and the no-more flag is cleared, since an earlier
                    // query may have set them.
                    smartrefreshlayout.setEnableLoadMore(true)
                    smartrefreshlayout.setNoMoreData(false)
                } else {
                    // This is the last page, so the footer switches to its no-more-data state.
                    smartrefreshlayout.setNoMoreData(true)
                    smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回跳转的结果情况
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.requestSearchExcerptNote(et_search.text.toString().trim(), note_id, true, true)
            }
        //笔记本ID
        note_id = intent.getStringExtra("note_id") ?: ""
        // The layout binds this handler, so its back control calls cancel().
        mDatabind.listener = BackClickHandler()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = excerptDetailAdapter1

        // This is a one-shot delay. Timer runs its task on a background thread, so the focus and
        // keyboard call goes through runOnUiThread after 200 ms, and the timer then cancels
        // itself.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { KeyboardUtils.requestFocusAndShowKeyboard(et_search) }
                timer.cancel()
            }
        }, 200)

        smartrefreshlayout.refreshHeader?.getView()?.background =
            resources.getDrawable(R.color.activity_gray_bg)
        //下拉刷新设置搜索新数据
        smartrefreshlayout.setOnRefreshListener {
            // Pull-to-refresh reruns the query from the first page. The third argument is true
            // here, as for the other new searches.
            viewModel.requestSearchExcerptNote(
                et_search.text.toString().trim(),
                note_id,
                true,
                false
            )
        }
        //上拉加载添加搜索新数据
        smartrefreshlayout.setOnLoadMoreListener {
            // Load-more passes false as the third argument, and the observer then appends the
            // result as the next page.
            viewModel.requestSearchExcerptNote(
                et_search.text.toString().trim(),
                note_id,
                false,
                false
            )
        }
        //监听搜索文本内容变化
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            et_search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Every edit emits the whole text. debounce passes a text only after 600 ms
                    // with no further change, so typing "a", "ab", "abc" quickly gives one search.
                    // An empty box is filtered out and never searched.
                    emitter.onNext(s.toString())
                }
            })
        })
            .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { text -> !TextUtils.isEmpty(text) }
            .switchMap { input ->
                viewModel.requestSearchExcerptNote(
                    et_search.text.toString().trim(),
                    note_id,
                    true,
                    false
                )
                // The search reads the field again instead of using the emitted input. Returning
                // an empty Observable means the subscriber never gets any items.
                Observable.empty<String>()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ x ->
            }) { throwable ->
            }

        //搜索框软键盘动作监听
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box shows a toast instead of searching. A search from the key passes
                // true as the fourth argument and hides the keyboard.
                if (!TextUtils.isEmpty(et_search.text.toString())) {
                    viewModel.requestSearchExcerptNote(
                        et_search.text.toString().trim(),
                        note_id,
                        true,
                        true
                    )
                    KeyboardUtils.hideSoftInput(et_search, this)
                } else {
                    ToastUtils.showLongToast("请输入搜索内容")
                }

                // Returning true consumes the search action; any other action returns false and
                // falls back to default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        excerptDetailAdapter1.setOnItemClickListener { adapter, view, position ->
            val intent1 = Intent(this, ExcerptBookDetailActivity::class.java)
            val bundle = Bundle()
            // The clicked item is taken from the adapter's current data and sent to the detail
            // screen as the Parcelable "detail".
            bundle.putParcelable("detail", excerptDetailAdapter1.data[position])
            intent1.putExtras(bundle)
            // The launcher is not null here, because initView assigns it before it sets this
            // listener.
            activityResultLauncher!!.launch(intent1)
        }


    }

    override fun getLayoutId(): Int = R.layout.activity_excerptsearch1

    inner class BackClickHandler {
        fun cancel() {
            // The screen goes back first and then hides the keyboard from et_search.
            onBackPressed()
            KeyboardUtils.hideSoftInput(et_search, this@ExcerptSearchActivity1)
        }
    }
}
