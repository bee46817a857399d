/*
 * Runs a search screen: typed text is debounced and sent to the presenter, and results fill a
 * refreshable, paged list, while earlier keywords appear as tappable tags. Every trigger
 * (debounced typing, the keyboard search key, a history tag, pull-to-refresh and load-more) goes
 * through search(), which records history, swaps the history panel for the result list and calls
 * the presenter; results come back through onSearchSuccess, which replaces or appends. The tap
 * handler routes by the module number read from the intent into `type`: a batch of question ids, a
 * question-info request followed by a step screen chosen from status and number, a material
 * screen, or an interview screen. searchKeyword ties load-more to the list being extended, and
 * mCompositeDisposable holds request subscriptions until onDestroy clears them.
 */
package com.solnovik.exampletest.ui.search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.SearchResultBean
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.network.ApiService
import com.solnovik.exampletest.rx.RetrofitClient
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.search.adapter.SearchHistoryAdapter
import com.solnovik.exampletest.ui.search.adapter.SearchResultAdapter
import com.solnovik.exampletest.ui.search.contract.KtSearchContract
import com.solnovik.exampletest.ui.search.presenter.KtSearchPresenter
import com.solnovik.exampletest.ui.training1.xiaoshenlun.SortPointActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_DepartPieceActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_DepartPointActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_GetPointActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_InputAnswerActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_LastActivity
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.KeyboardUtils
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.ClearEditText
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity<KtSearchPresenter>(), KtSearchContract.View {
    /**
     * Created in initView before any listener that uses it is registered, so every later access
     * finds it set.
     */
    private lateinit var resultAdapter: SearchResultAdapter
    private lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * Keyword of the list currently shown; null until the first search, so a load-more can keep
     * its keyword even if the box text has changed.
     */
    private var searchKeyword: String? = null
    /**
     * Holds the question-info subscriptions made on item taps; onDestroy clears it, so a response
     * that arrives later opens no screen.
     */
    var mCompositeDisposable = CompositeDisposable()

    //模块
    var type = 1

    // 搜索框输入内容，用于防抖后触发搜索
    private val _etState = MutableStateFlow("")

    /**
     * Inflated by the base activity; the ids looked up throughout this class come from this
     * layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * With isRefresh the list is replaced and scrolled to the top and the refresh spinner stops;
     * otherwise the page is appended and the load-more spinner stops. Example: a refresh with 20
     * items and hasNextPage false shows those 20 from the top and turns load-more off.
     */
    override fun onSearchSuccess(
        datas: MutableList<SearchResultBean>,
        keyword: String,
        isRefresh: Boolean,
        hasNextPage: Boolean
    ) {
        if (isRefresh) {
            // The keyword goes to the adapter together with the new data, so the list keeps the
            // term it was searched with.
            resultAdapter!!.setNewDataWithKey(datas, keyword)
            findViewById<RecyclerViewEmptySupport>(R.id.rv_search_result).smoothScrollToPosition(0)
            findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        } else {
            resultAdapter!!.addData(datas)
            findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        }
        // Runs in both branches, so load-more stays on only while the last page reported that more
        // remain.
        findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(hasNextPage)
    }

    /**
     * The presenter gets this activity as its view, which gives search results a way back to
     * onSearchSuccess.
     */
    override fun initPresenter(savedInstanceState: Bundle?): KtSearchPresenter {
        return KtSearchPresenter(this)
    }

    /**
     * A refresh uses whatever is currently in the box, trimmed, not a value passed in; load-more
     * keeps the keyword of the list it extends. Every call, including load-more, saves the keyword
     * to history, hides the history panel and shows the result list.
     * isRefresh true asks the presenter for a fresh result set, and false asks for more results to
     * append.
     */
    fun search(isRefresh: Boolean) {
        // A load-more before any search has run finds searchKeyword null and falls back to the box
        // text rather than a stored keyword.
        if (isRefresh || searchKeyword == null) searchKeyword =
            findViewById<ClearEditText>(R.id.et_search).getText().toString().trim()
        AppPrefs.saveSearchHistory(searchKeyword!!)
        findViewById<RelativeLayout>(R.id.rl_history).setVisibility(View.GONE)
        findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setVisibility(View.VISIBLE)
        // The debounced path never sends a blank box, but Enter and pull-to-refresh do not check,
        // so an empty keyword can reach the presenter from them.
        presenter!!.search(searchKeyword!!, type, isRefresh)
    }

    /**
     * The default back handling runs first, and the keyboard is hidden afterwards.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideSoftInput(findViewById<ClearEditText>(R.id.et_search), this@SearchActivity)
    }

    /**
     * clear() disposes every pending request while leaving the container usable.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCompositeDisposable != null) {
            LogUtils.logDebugTagged("BaseMainActivity", "结束订阅1")
            mCompositeDisposable!!.clear()
        }
    }

    /**
     * Sets up views, adapters, history, keyboard and listeners in one pass; the tap and refresh
     * handlers depend on type and both adapters being set first.
     */
    override fun initView() {
        //实现沉浸式状态栏
        val llTop = findViewById<LinearLayout>(R.id.ll_search_box)
        // The status bar height becomes the top padding, so the search box sits below the status
        // bar instead of under it.
        llTop.setPadding(
            llTop.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this@SearchActivity),
            llTop.paddingRight,
            llTop.paddingBottom
        )

        // 获取Intent中的type值
        type = getIntent().getIntExtra("type", 0)
        resultAdapter = SearchResultAdapter()
        historyAdapter = SearchHistoryAdapter(mContext)
        val tflHistory = findViewById<TagFlowLayout>(R.id.tag_layout)
        tflHistory.setAdapter(historyAdapter)
        // The history panel shows only when at least one saved keyword exists; a null or empty
        // list hides it.
        val searchHistory: List<String>? = AppPrefs.getSearchHistory()
        if (searchHistory != null && searchHistory.size > 0) {
            findViewById<RelativeLayout>(R.id.rl_history).setVisibility(View.VISIBLE)
            historyAdapter!!.replaceData(searchHistory)
        } else {
            findViewById<RelativeLayout>(R.id.rl_history).setVisibility(View.GONE)
        }
        // A tapped tag fills the box and searches at once; since setText also passes through the
        // TextWatcher, the debounced collector may run search(true) again about 500 ms later when
        // the text differs from the last value seen.
        findViewById<TagFlowLayout>(R.id.tag_layout).setOnSelectListener { position, _ ->
            val etSearch = findViewById<ClearEditText>(R.id.et_search)
            etSearch.setText(
                Editable.Factory.getInstance().newEditable(
                    historyAdapter!!.getItem(position)
                )
            )
            // Puts the cursor after the last character of the filled-in keyword.
            etSearch.setSelection(etSearch.text.toString().length)
            search(true)
            KeyboardUtils.hideActivitySoftInput(this@SearchActivity)
        }
        // Clearing happens only after confirmation; the stored history and the tag list are both
        // emptied, but the panel stays visible, now without tags.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ConfirmDialog.Builder(mContext)
                    .setContent("是否清空历史记录")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setOnConfirmListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            AppPrefs.clearSearchHistory()
                            historyAdapter!!.replaceData(ArrayList())
                        }
                    }).create().show()
            }
        })
        // Cancel behaves exactly like the back key, including hiding the keyboard.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        //弹出键盘
        val timer = Timer()
        // The keyboard is requested after a 200 ms delay; TimerTask runs on the timer's own
        // thread, hence runOnUiThread for the view work, and cancel() stops that thread after this
        // single run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                runOnUiThread(Runnable {
                    val searchTextView =
                        findViewById<ClearEditText>(R.id.et_search)
                    KeyboardUtils.requestFocusAndShowKeyboard(searchTextView)
                })
            }
        }, 200)

        //初始化列表
        findViewById<RecyclerViewEmptySupport>(R.id.rv_search_result).setLayoutManager(
            LinearLayoutManager(mContext)
        )
        //设置空页面
        findViewById<RecyclerViewEmptySupport>(R.id.rv_search_result).setEmptyView(findViewById<LinearLayout>(R.id.ll_empty))
        // RecyclerViewEmptySupport shows ll_empty in place of the list while the adapter has no
        // items.
        findViewById<RecyclerViewEmptySupport>(R.id.rv_search_result).setAdapter(
            resultAdapter
        )

        // 处理键盘回车键搜索事件
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the search action is handled and consumed; returning false leaves every
                // other editor action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(true)
                    KeyboardUtils.hideActivitySoftInput(this@SearchActivity)
                    return true
                }
                return false
            }
        })

        findViewById<TextView>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit pushes the whole box text into the state flow; a StateFlow drops a
                // value equal to its current one, so repeating the same text triggers nothing.
                _etState.value = s.toString()
            }
        })

        // 启动协程，收集并处理EditText的状态变化
        lifecycleScope.launch {
            // 防抖延迟，单位为毫秒
            val debounceDelay = 500L

            // Only text left unchanged for 500 ms passes, and blank text is dropped: typing "abc"
            // quickly yields one search, and clearing the box leaves the old results. search(true)
            // then reads the box itself rather than the emitted value, and the collector stops
            // with lifecycleScope.
            _etState.debounce(debounceDelay)
                .filter { it.trim().isNotEmpty() }
                .collect {
                    // 搜索
                    search(true)
                }
        }

        // Pull-down re-runs the keyword now in the box, while reaching the bottom asks for the
        // next page of the current keyword.
        findViewById<AutoSmartRefreshLayout>(R.id.refresh_layout).setOnAutoRefreshLoadMoreListener(
            object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    search(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    search(false)
                }
            })
        resultAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // A missing item at this position ends the tap quietly.
                val item = resultAdapter!!.getItem(position) ?: return

                // Module 1 opens a batch of questions, 2 opens essay screens, 3 opens an
                // interview; any other value does nothing.
                when (type) {
                    1 -> {
                        val searchKeyWord = ArrayList<String>()
                        // 确保不访问超过列表的末尾
                        val endPosition = if (resultAdapter!!.itemCount - position < 10) {
                            resultAdapter!!.itemCount
                        } else {
                            position + 10
                        }
                        for (i in position until endPosition) {
                            // A null questionId is sent as an empty string so the batch keeps one
                            // entry per row.
                            searchKeyWord.add(resultAdapter!!.getData().get(i).questionId ?: "")
                        }
                        AppRouter.openDoTopicWithAddWrong(this@SearchActivity, searchKeyWord, true)
                    }

                    // Small essays need a network lookup before a screen opens; big essays open
                    // directly; other item types do nothing.
                    2 -> if (item.type == SearchResultBean.TYPE_SMALL_ESSAY) {

                        LogUtils.logDebugTagged("zzzzs", "小申论")

                        // Without a paper id no request is made and only a toast is shown.
                        if (item.examinationPaperId.length > 0) {

                            //小申论试卷详情
                            val service = RetrofitClient.getInstance()
                                .createService<ApiService>(ApiService::class.java)
                            val tmpReqJson = JSONObject()
                            try {
                                // The item's questionId is sent under the key essayId; if put
                                // fails the stack trace is printed and the request still goes out
                                // with whatever the object holds.
                                tmpReqJson.put("essayId", item.questionId)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            val reqBody = tmpReqJson.toString()
                                .toRequestBody("application/json;charset=utf-8".toMediaType())


                            // The request runs on the io scheduler and its results arrive on the
                            // main thread, where toasts and activity starts are allowed.
                            service.findQuestionInfo(reqBody)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<X_ChooseBean> {
                                    override fun onSubscribe(d: Disposable) {
                                        // Registered at subscribe time, so onDestroy can cancel a
                                        // request still in flight.
                                        mCompositeDisposable.add(d)
                                    }

                                    // Network or parse failures show only the exception message;
                                    // no screen opens.
                                    override fun onError(e: Throwable) {
                                        showToast(
                                            e.message
                                        )
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onNext(x_chooseBean: X_ChooseBean) {
                                        // State 1 means success; any other state shows the
                                        // response's msg and opens nothing.
                                        when (x_chooseBean.state) {
                                            1 -> {
                                                // Strips the literal em tags from the content, then
                                                // appends each requirement trimmed on its own line.
                                                // Example: content "a<em>b</em>" with requirement "
                                                // r1 " gives "ab\nr1".
                                                val finalContent = item.content.replace("<em>", "")
                                                    .replace("</em>", "")
                                                val sbContent = StringBuilder(finalContent)
                                                for (s in item.requirement!!) {
                                                    sbContent.append("\n" + s.trim())
                                                }

                                                // Status "0" or empty starts from the first step
                                                // with no answer id; "1" or "4" resumes at the step
                                                // given by item.number; any other status opens
                                                // nothing.
                                                val essStatus = item.status
                                                when (essStatus) {
                                                    "0", "" -> {
                                                        // An empty answer id is passed here, so the first
                                                        // step opens without an earlier answer.
                                                        X_FirstActivity.start(
                                                            this@SearchActivity,
                                                            item.examinationPaperId,
                                                            item.questionId,
                                                            "",
                                                            item.subQuestionId,
                                                            1,
                                                            item.number,
                                                            true,
                                                            x_chooseBean.data.materialList,
                                                            sbContent.toString(),
                                                            true
                                                        )
                                                    }

                                                    "1", "4" -> {
                                                        // Each step number maps to one screen, and all of
                                                        // them take paper id, question id, answer id,
                                                        // sub-question id, 1, number, material list and
                                                        // built content in that order.
                                                        when (item.number) {
                                                            1 -> {
                                                                X_FirstActivity.start(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    true,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true
                                                                )
                                                            }

                                                            2 -> {
                                                                //要点
                                                                X_GetPointActivity.start(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true
                                                                )
                                                            }

                                                            3 -> {
                                                                //分点
                                                                X_DepartPointActivity.start(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true
                                                                )
                                                            }

                                                            4 -> {
                                                                //分段
                                                                X_DepartPieceActivity.start(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true
                                                                )
                                                            }

                                                            5 -> {
                                                                //排序
                                                                SortPointActivity.startWithParams(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true
                                                                )
                                                            }

                                                            6 -> {
                                                                // Unlike the other step screens, this launcher also
                                                                // takes a trailing null argument.
                                                                X_InputAnswerActivity.launch(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true,
                                                                    null
                                                                )
                                                            }

                                                            7 -> {
                                                                //最后
                                                                X_LastActivity.startWithParams(
                                                                    this@SearchActivity,
                                                                    item.examinationPaperId,
                                                                    item.questionId,
                                                                    item.answerId,
                                                                    item.subQuestionId,
                                                                    1,
                                                                    item.number,
                                                                    x_chooseBean.data.materialList,
                                                                    sbContent.toString(),
                                                                    true
                                                                )
                                                            }

                                                            else -> {
                                                                // A step number outside 1 to 7 gets a toast, and the
                                                                // number is logged.
                                                                ToastUtils.showLongToast("没有找到记录位置")
                                                                LogUtils.logDebugTagged(
                                                                    "error",
                                                                    item.number.toString() + "数量"
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            else -> ToastUtils.showShortToast(x_chooseBean.msg)
                                        }
                                    }
                                })
                        } else {
                            // Tells the user that the paper id is empty.
                            ToastUtils.showShortToast("试卷id不能为空")
                        }
                    } else if (item.type == SearchResultBean.TYPE_BIG_ESSAY) {
                        LogUtils.logDebugTagged("zzzzs", "大申论");
                        if (item.examinationPaperId.length > 0) {
                            // Big essays skip the question-info request and open the material
                            // screen with fixed 1, 1 arguments.
                            X_MaterialActivity.start(
                                this@SearchActivity,
                                item.examinationPaperId,
                                item.questionId,
                                1,
                                1
                            )
                        } else {
                            ToastUtils.showShortToast("试卷id不能为空")
                        }
                    }

                    // When the item has sources, the first one is appended to the interview title
                    // after a dash; otherwise only the base title is used.
                    3 -> if (!item.froms.isEmpty()) {
                        AppRouter.openInterviewDoTopic(
                            this@SearchActivity,
                            item.questionId,
                            ApiConstants.INTERVIEW_TYPE,
                            "面试特训-" + item.froms.get(0)
                        )
                    } else {
                        AppRouter.openInterviewDoTopic(
                            this@SearchActivity,
                            item.questionId,
                            ApiConstants.INTERVIEW_TYPE,
                            "面试特训"
                        )
                    }
                }
            }
        })
    }
}
