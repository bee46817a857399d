/*
 * Shows a paged list of wrong questions filtered by a shared parameter map, with an optional
 * horizontal row of hot-search chips. The presenter runs every request and reports back through
 * the View callbacks, which update the list, the chips and the buttons. The list adapter is
 * created on the first list result and the chip adapter on the first non-empty hot-search result,
 * so earlier code must check that they exist. The params map is filled from arguments in initView,
 * changed by addParam, reset and createTask, and sent with each list request and task creation.
 */
package com.solnovik.exampletest.ui.wrong.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.SerializableMap
import com.solnovik.exampletest.bean.common.WrongQuestionBean
import com.solnovik.exampletest.bean.common.WrongQuestionHotSearchBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.wrong.adapter.WrongQuestionAdapter
import com.solnovik.exampletest.ui.wrong.adapter.WrongQuestionHotSearchAdapter
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionListContract
import com.solnovik.exampletest.ui.wrong.dialog.WrongQuestionSettingDialog
import com.solnovik.exampletest.ui.wrong.presenter.WrongQuestionListPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_wrong_question_list.*

class WrongQuestionListFragment : BaseFragment<WrongQuestionListPresenter>(), WrongQuestionListContract.View {

    companion object {
        /**
         * The map is wrapped in SerializableMap so it can be stored in the Bundle; initView reads
         * both values back under the same keys.
         */
        fun getInstance(param: MutableMap<String, Any>, isShowHotSearchView: Boolean = true): WrongQuestionListFragment {
            val bundle = Bundle()
            bundle.putSerializable("param", SerializableMap(param))
            bundle.putBoolean("isShowHotSearchView", isShowHotSearchView)
            val fragment = WrongQuestionListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned only inside onGetWrongQuestionListSuccess, so any use before the first list result
    // must check isInitialized.
    private lateinit var adapter: WrongQuestionAdapter
    private lateinit var hotSearchAdapter: WrongQuestionHotSearchAdapter
    private var hotSearches: MutableList<WrongQuestionHotSearchBean>? = null
    // Sent with every list request; keys added later stay in it for all following requests.
    private var params: MutableMap<String, Any> = mutableMapOf()
    private var showHotSearchView: Boolean = true

    /**
     * 创建训练任务
     */
    private fun createTask() {
        // Written into the shared map itself, so these two values also go out with every later
        // list request.
        params["questionSize"] = AppPrefs.getQuestionCount()
        params["isSort"] = AppPrefs.getQuestionOrder()
        presenter.createTask(params)
    }

    /**
     * 获取列表
     */
    private fun getData(isRefresh: Boolean, isShowLoading: Boolean) {
        presenter.getWrongQuestionList(params, isRefresh, isShowLoading)
    }

    override fun initPresenter(savedInstanceState: Bundle?): WrongQuestionListPresenter = WrongQuestionListPresenter(this)

    // Receives every NamedBundle; onRefreshEvent keeps only one name, and stream errors go to
    // onRxError, which does nothing.
    override fun registerDefaultObservable(): io.reactivex.disposables.Disposable = EventBus.getInstance().observe(NamedBundle::class.java).subscribe(this::onRefreshEvent, this::onRxError)

    override fun initView(rootView: View?) {
        rv_list.setEmptyView(ll_empty)

        // Params are replaced only when a non-null "param" is present; the cast expects the
        // SerializableMap written by getInstance.
        arguments?.let {
            if (it.containsKey("param") && it.get("param") != null)
                params = (it.get("param") as SerializableMap).getMap() as MutableMap<String, Any>
            showHotSearchView = it.getBoolean("isShowHotSearchView", true)
        }

        // Hot searches are requested only when the row is shown, so onGetHotSearchSuccess runs
        // only in that case.
        if (showHotSearchView) {
            presenter.getHotSearch()
            rv_hot_search.visibility = View.VISIBLE
        } else rv_hot_search.visibility = View.GONE

        // Pull-to-refresh reloads from the first page and load-more appends the next page; neither
        // shows the loading indicator.
        refreshLayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                getData(true, false)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                getData(false, false)
            }
        })

        btn_training.setOnClickListener { onViewClick(it) }
        tv_delete.setOnClickListener { onViewClick(it) }

        // Runs after params are read from arguments, so the first request already uses them.
        getData(true, true)
    }

    /**
     * 训练 / 删除
     */
    @SingleClick(ignoreView = [R.id.tv_delete])
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_training -> {
                // Starting training always leaves delete mode and restores the delete label first.
                tv_delete.text = "删除"
                adapter.setEditMode(false)

                // The flag is cleared before the dialog is shown, so the dialog appears once; if
                // it is closed without saving, no task is created and later taps create one at
                // once.
                if (AppPrefs.isWrongQuestionFirst()) {
                    AppPrefs.clearWrongQuestionFirst()
                    context?.let { WrongQuestionSettingDialog.Builder(it)
                        .setRightText("确定")
                        .withOnSaveListener(object : View.OnClickListener {
                            @SingleClick
                            override fun onClick(v: View?) {
                                createTask()
                            }

                        })
                        .build()
                        .show()
                    }

                } else createTask()
            }
            R.id.tv_delete -> {
                // Deleting is possible only after the first list result has created the adapter.
                if (this::adapter.isInitialized) {
                    if (adapter.data != null && adapter.data.isNotEmpty()) {
                        // Two-step delete: the first tap enters edit mode and shows "完成"; the
                        // second tap sends the ids of the selected items and leaves edit mode.
                        if (adapter.isEditMode()) {
                            val list: MutableList<String> = mutableListOf()
                            for (item in adapter.data) {
                                if (item.isSelected) list.add(item.questionId)
                            }

                            // The list is reloaded in onDeleteQuestionSuccess, not here.
                            presenter.deleteQuestion(list)
                            tv_delete.text = "删除"

                            adapter.setEditMode(false)
                        } else {
                            tv_delete.text = "完成"
                            adapter.setEditMode(true)
                        }
                    } else ToastUtils2.showCenterToast("暂无可删除的错题")
                }
            }
        }
    }

    /**
     * 从点击的位置起最多取10道错题进行练习
     */
    @SingleClick
    private fun push(view: View, position: Int) {
        val list = ArrayList<String>()
        // The end is min(itemCount, position + 10). For example, with 25 items, position 20 gives
        // end 25 (ids 20–24), and position 3 gives end 13 (ids 3–12).
        val end = if (adapter.itemCount - position < 10) adapter.itemCount else position + 10
        for (i in position until end) {
            list.add(adapter.data[i].questionId)
        }
        AppRouter.openDoTopicWithAddWrong(context, list, false)
    }

    private fun onRefreshEvent(bundle: NamedBundle) {
        // Bundles with any other name are ignored.
        if (bundle.name == "refresh.wrong.question")
            getData(true, false)
    }

    private fun onRxError(throwable: Throwable) {

    }

    override fun onCreateTaskSuccess(taskId: String) {
        AppRouter.openDoTopicByTask(context, taskId)
    }

    override fun onGetWrongQuestionListSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<WrongQuestionBean>) {

        // Training is allowed only when the page just received is not empty.
        if (data.isEmpty()) {
            btn_training.disable()
        } else {
            btn_training.enable()
        }

        // Created once. The click lambda's own adapter parameter hides the field, so the field is
        // reached through this.adapter. In edit mode a tap toggles selection; otherwise it opens
        // practice from that item.
        if (!this::adapter.isInitialized) {
            adapter = WrongQuestionAdapter()
            val linearLayoutManager = LinearLayoutManager(context)
            rv_list.layoutManager = linearLayoutManager
            rv_list.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, i ->
                if (this.adapter.isEditMode()) {
                    this.adapter.data[i].isSelected = !this.adapter.data[i].isSelected
                    this.adapter.notifyItemChanged(i)
                } else {
                    push(view, i)
                }
            }
        }
        // A refresh replaces all items, a load-more appends them, and each ends its own animation.
        if (isRefresh) {
            adapter.setNewData(data)
            refreshLayout.finishRefresh()
        } else {
            adapter.addData(data)
            refreshLayout.finishLoadMore()
        }
        // When there is no next page, the no-more footer is shown and load-more is turned off.
        refreshLayout.setNoMoreData(!hasNextPage)
        refreshLayout.setEnableLoadMore(hasNextPage)
    }

    // putAll overwrites keys that are already present, then reloads from the first page with the
    // loading indicator.
    fun addParam(param: MutableMap<String, Any>) {
        params.putAll(param)
        getData(true, true)
    }

    fun addParam(key: String, value: Any) {
        params[key] = value
        getData(true, true)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_wrong_question_list

    override fun onGetHotSearchSuccess(data: MutableList<WrongQuestionHotSearchBean>) {
        hotSearches = data
        if (data.isNotEmpty()) {
            // Set up only once; later results only replace the chip data.
            if (!this::hotSearchAdapter.isInitialized) {
                hotSearchAdapter = WrongQuestionHotSearchAdapter()
                rv_hot_search.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rv_hot_search.adapter = hotSearchAdapter
                hotSearchAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    @SingleClick(clickIntervals = 1000L)
                    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // Tapping an unselected chip puts its id under hotSearchId; tapping the
                        // selected one writes an empty string. Either way addParam reloads the
                        // list.
                        val item = hotSearchAdapter.data[position]
                        if (!item.isSelected) {
                            addParam("hotSearchId", item.id)
                            hotSearchAdapter.selectItem(position)
                        } else {
                            addParam("hotSearchId", "")
                            hotSearchAdapter.deselectItem(position)
                        }
                    }
                })
            }
            hotSearchAdapter.setNewData(hotSearches)
            rv_hot_search.visibility = View.VISIBLE
        } else rv_hot_search.visibility = View.GONE
    }

    // Reloads from the first page so the deleted items disappear.
    override fun onDeleteQuestionSuccess() {
        getData(true, true)
    }

    fun reset(param: MutableMap<String, Any>) {
        // The caller's map becomes the shared map without a copy, and nothing is reloaded until
        // the next request.
        params = param
    }

    fun getParam(): MutableMap<String, Any> {
        // Returns the live map, so changes made by the caller go into later requests.
        return params
    }
}
