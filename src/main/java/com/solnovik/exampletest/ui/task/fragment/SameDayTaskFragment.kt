/*
 * Shows one list of tasks, either those of a given day or the overdue ones, and sends each tap to
 * the screen that fits the task's content type. The presenter loads the list and reports back
 * through the contract callbacks, which fill a TaskAdapter. Named events from the app's event bus
 * can reload the list or patch one item's room id. Taps on the mark button collect finish requests
 * in a list, and markAble sends them in one batch. To reuse the fragment with new settings, call
 * refresh before its view is built again, so initView keeps those settings instead of reading the
 * arguments.
 */
package com.solnovik.exampletest.ui.task.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.OriginalTaskBean
import com.solnovik.exampletest.bean.common.TaskBean
import com.solnovik.exampletest.bean.postparam.FinishTaskParam
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.auth.OneKeyLoginManager
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.LiveRouter
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity
import com.solnovik.exampletest.ui.dialog.SetTaskUseTimeDialog
import com.solnovik.exampletest.ui.task.adapter.TaskAdapter
import com.solnovik.exampletest.ui.task.contract.SameDayTaskContract
import com.solnovik.exampletest.ui.task.presenter.SameDayTaskPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.utils.Utils
import com.solnovik.exampletest.widget.SwipeItemLayout
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * Works in one of two modes, TYPE_SAME_DAY or TYPE_BEFORE_DAY, held in type; the mode decides
 * which presenter query loadData runs and how task counts are reported.
 */
class SameDayTaskFragment: BaseFragment<SameDayTaskPresenter>(), SameDayTaskContract.View {

    /**
     * Created once and kept across view rebuilds, so initView can remove this same instance before
     * adding it again and it never attaches twice.
     */
    private var swipeItemTouchListener: SwipeItemLayout.OnSwipeItemTouchListener? = null

    /**
     * The single event-bus subscription; registerObserver replaces it and onDestroy disposes of
     * it.
     */
    private var mRxDisposable: Disposable? = null
    /**
     * Copied onto every loaded TaskBean by markAble; setMarkAble changes only this field.
     */
    private var isMarkAble = false
    /**
     * Read from the arguments; picks the footer, either the "all tasks" button or a bottom spacer.
     */
    private var mShowAllTaskBtn = false
    /**
     * Total overdue tasks, set by onGetDayTaskCount in before-day mode and lowered by one in
     * onDeleteTask.
     */
    private var mBeforeTaskCount = 0

    /**
     * Passed to the same-day query, and also needed for the first-load scroll to the jump task.
     */
    private var mIsShowComplete = true

    // 首次加载数据时滚动到需要跳转的任务
    private var mIsFirst = true

    private var mAllTaskView: View? = null
    private var mMarginBottomView: View? = null
    private var mEmptyView: View? = null
    private var mAdapter: TaskAdapter? = null
    /**
     * Set by refresh so the next initView keeps the staged type and time instead of the arguments;
     * initView clears it when done.
     */
    private var mRefresh = false
    /**
     * Cache of views found under the root, filled by getChildView and emptied in onDestroyView.
     */
    var childViews: MutableMap<Int, View> = mutableMapOf()

    fun isMarkAble(): Boolean {
        return isMarkAble
    }

    /**
     * Besides setting the flag on every loaded item, any call sends the marks gathered by mark
     * in one batch, then empties the list. So the flag value does not matter for the flush.
     */
    fun markAble(value: Boolean) {
        isMarkAble = value;
        mAdapter?.data?.let {
            it.forEach { t: TaskBean ->
                t.isMarkAble = value
            }
        }
        mAdapter?.notifyDataSetChanged()
        // The batch is sent with the fragment's current time saved as the refresh time, and the
        // list is emptied at once, so the same marks are never sent twice.
        if (markTasks.isNotEmpty()) {
            AppPrefs.setRefreshTaskTime(time)
            presenter.finishTask(markTasks)
            markTasks.clear()
        }
    }

    /**
     * Unlike markAble, this leaves the items, the adapter and any pending marks untouched.
     */
    fun setMarkAble(value: Boolean) {
        isMarkAble = value
    }

    private var type = TYPE_SAME_DAY
    /**
     * Day to query, in epoch milliseconds; refresh sets it to 0 when no time is given.
     */
    private var time = System.currentTimeMillis()
    /**
     * Each task id appears at most once, because the mark listener removes an id that is already
     * present.
     */
    private var markTasks = ArrayList<FinishTaskParam>()

    /**
     * Stages new settings but loads nothing; data loads on the next initView or refreshData. Any
     * marks not yet sent are dropped.
     */
    fun refresh(type: Int, time: Long = 0) {
        this.type = type;
        this.time = time;
        mRefresh = true
        mIsFirst = true
        markTasks.clear()
    }

    fun refreshData() {
        loadData()
    }

    /**
     * Changes only the day; the mode stays as it is.
     */
    fun refreshData(time: Long) {
        this.time = time;
        loadData()
    }

    /**
     * Does nothing while the presenter is null or when type matches neither constant. The
     * before-day query takes no time or completion filter.
     */
    private fun loadData() {

        presenter?.let {
            when(type) {
                TYPE_SAME_DAY -> it.getSameDayTaskList(time, mIsShowComplete)
                TYPE_BEFORE_DAY -> it.getBeforeTaskList()
            }
        }
    }

    /**
     * Updates every item whose original task id matches, but notifies no adapter change, so the
     * rows are not redrawn here.
     */
    private fun updateRoomId(id: String?, roomId: String?) {
        mAdapter?.data?.let {
            it.forEach { t: TaskBean ->
                if (t.originalTaskBean?.id == id) t.originalTaskBean?.taskContent?.setRoomId(roomId)
            }
        }
    }

    private fun registerObserver() {
        // Disposing first means repeated initView calls keep only one live subscription.
        mRxDisposable?.dispose()
        mRxDisposable = EventBus.getInstance().observe(NamedBundle::class.java)
            .subscribe({ e -> handleEvent(e)}, { e ->
                handleEventError(
                    e
                )
            })
    }

    /**
     * Reacts to two event names and ignores the rest; "refresh.task" reloads with the current type
     * and time.
     */
    private fun handleEvent(event: NamedBundle) {
        when (event.name) {
            "task.bind.taskId" -> updateRoomId(event.bundle.getString("id")!!, event.bundle.getString("taskId")!!)
            "refresh.task" -> refreshData()
        }
    }

    private fun handleEventError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Does nothing when the fragment has no context. needSetTime is passed to the dialog, and the
     * presenter receives the task id with the chosen hours and minutes.
     */
    private fun showDurationDialog(taskId: String, needSetTime: Boolean = false) {

        context?.let {cxt ->
            SetTaskUseTimeDialog(cxt, needSetTime).apply {
                setOnButtonClickListener(object : SetTaskUseTimeDialog.OnButtonClickListener() {
                    override fun onConfirm(dialog: Dialog, hour: Int, minute: Int) {
                        // A duration is accepted only with at least one hour: 1h0m is sent, but
                        // 0h45m shows a toast and the dialog stays open.
                        if (hour > 0) {
                            presenter.sendOfflineTaskDuration(taskId, hour, minute)
                            dialog.dismiss()
                        } else {
                            ToastUtils2.showCenterToast("请设置完成用时")
                        }
                    }

                })
                show()
            }
        }
    }

    override fun onFinishTaskSuccess(score: Int) {
        // A score of 0 or less finishes without a message.
        if (score > 0) showMessage("任务完成,+${score}任务得分")
        RxSendMessage.sendRefreshTask()
    }

    /**
     * In before-day mode the total is stored for later deletions and broadcast as the pending
     * count. In same-day mode counts are broadcast only when time falls on today.
     */
    override fun onGetDayTaskCount(completeCount: Int, totalCount: Int) {
        if (type == TYPE_BEFORE_DAY) {
            mBeforeTaskCount = totalCount
            RxSendMessage.sendUnCompleteTaskNumber(totalCount)
        } else {
            if (DateTimeUtils.isSameDay(time, System.currentTimeMillis())) RxSendMessage.sendTaskNumber(completeCount, totalCount)
        }
    }

    /**
     * Stores the fetched id as the item's room id, so a later tap opens the paper directly instead
     * of asking again.
     */
    override fun onExamPaperId(position: Int, taskId: String) {
        var orgBean = mAdapter?.data?.get(position)?.originalTaskBean
        orgBean?.taskContent?.setRoomId(taskId)
        RxSendMessage.sendRefreshTask()
        AppRouter.openDoTopicByTask(context, taskId)
    }

    override fun onUpdateWeiBoTaskStatusSuccess(position: Int) {
        RxSendMessage.sendRefreshTask()
    }

    /**
     * An empty result swaps in a fresh empty-state header; a non-empty one removes that header
     * before setting the data.
     */
    override fun onGetSameDayTaskList(list: MutableList<TaskBean>) {
        if (list.size > 0) {
            if (mEmptyView != null) {
                mAdapter?.removeHeaderView(mEmptyView)
            }
            mAdapter?.setNewData(list)
            // Runs only on the first load after creation or refresh. If several items have jump ==
            // 1 the last one wins: with hits at indices 2 and 5, the list scrolls to 5.
            if (mIsShowComplete && mIsFirst) {
                var jumpIndex = -1
                mIsFirst = false
                list.forEachIndexed { i, t: TaskBean ->
                    if (t.originalTaskBean?.jump == 1) {
                        jumpIndex = i
                    }
                }
                (getChildView(R.id.rv_task) as RecyclerView).post {
                    try {
                        if (jumpIndex != -1) {
                            ((getChildView(R.id.rv_task) as RecyclerView).layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(jumpIndex, 0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            if (mEmptyView != null) {
                mAdapter?.removeHeaderView(mEmptyView)
            }
            // The old header is removed just above, so at most one empty view is shown.
            mEmptyView = LayoutInflater.from(context).inflate(R.layout.view_task_empty, null)
            mAdapter?.addHeaderView(mEmptyView)
            mAdapter?.setNewData(ArrayList())
        }
    }

    override fun initPresenter(savedInstanceState: Bundle?): SameDayTaskPresenter {
        return SameDayTaskPresenter(this)
    }

    /**
     * Order: subscribe, read or keep settings, build a new adapter and footer, set up the
     * RecyclerView, load, then attach the item listeners.
     */
    override fun initView(rootView: View?) {
        registerObserver()
        if (!mRefresh) {
            arguments?.apply {
                type = getInt(KEY_TYPE)
                time = getLong(KEY_TIME)
                mShowAllTaskBtn = getBoolean(KEY_SHOW_ALL_TASK_BTN)
                mIsShowComplete = getBoolean(KEY_IS_SHOW_COMPLETE)
            }
        }

        mAdapter = if (type == TYPE_BEFORE_DAY) {
            TaskAdapter(R.layout.item_task_same_day_parent)
        } else {
            TaskAdapter(R.layout.item_task_same_day_parent)
        }
        // Each footer is removed before a new one is inflated, so rebuilding never stacks a second
        // footer.
        if (mShowAllTaskBtn) {
            if (mAllTaskView != null) {
                mAdapter?.removeFooterView(mAllTaskView)
            }
            mAllTaskView = LayoutInflater.from(context).inflate(R.layout.view_all_task_btn, null)
            mAllTaskView?.findViewById<ImageView>(R.id.iv_all_task)?.setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    if (AppPrefs.isLoggedIn()) {
                        AppRouter.openTask(context)
                    } else {
                        OneKeyLoginManager.getInstance().startLogin()
                    }
                }
            })
            mAdapter?.addFooterView(mAllTaskView)
        } else {
            if (mMarginBottomView != null) {
                mAdapter?.removeFooterView(mMarginBottomView)
            }
            mMarginBottomView = LayoutInflater.from(context).inflate(R.layout.view_recycler_margin_bottom, null)
            mAdapter?.addFooterView(mMarginBottomView)
        }
        // Removes the last decoration before adding the 16dp spacing, so a rebuild does not add
        // spacing again.
        if ((getChildView(R.id.rv_task) as RecyclerView).itemDecorationCount - 1 >= 0) {
            (getChildView(R.id.rv_task) as RecyclerView).removeItemDecorationAt((getChildView(R.id.rv_task) as RecyclerView).itemDecorationCount - 1)
        }
        (getChildView(R.id.rv_task) as RecyclerView).addItemDecoration(SpaceItemDecoration(MediaViewUtils.dipToPxInt(16)))
        (getChildView(R.id.rv_task) as RecyclerView).layoutManager = LinearLayoutManager(context)
        if (swipeItemTouchListener == null) {
            swipeItemTouchListener = SwipeItemLayout.OnSwipeItemTouchListener(
                context
            )
        }
        (getChildView(R.id.rv_task) as RecyclerView).removeOnItemTouchListener(swipeItemTouchListener!!)
        (getChildView(R.id.rv_task) as RecyclerView).addOnItemTouchListener(swipeItemTouchListener!!)
        (getChildView(R.id.rv_task) as RecyclerView).adapter = mAdapter
        // The request starts before the listeners below are attached; they are in place before any
        // user tap.
        loadData()
        // Not logged in starts login; status 0 means the task has not started. Otherwise the
        // refresh time is saved and the tap is routed by contentType.
        mAdapter?.setOnItemClickListener(object : TaskAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (AppPrefs.isLoggedIn()) {
                    val bean = mAdapter?.data!![position]
                    if (bean.status != 0) {
                        AppPrefs.setRefreshTaskTime(time)
                        val originalBean = bean.originalTaskBean
                        // For content types 1 and 2 the inner type picks the path: 1 plays a
                        // video, 2 is a live session routed by its status.
                        if (originalBean?.contentType == 1 || originalBean?.contentType == 2) {
                            when(originalBean.taskContent?.type) {
                                1 -> AppRouter.openFullScreenPlayVideo(context, originalBean.taskContent?.id, originalBean.taskContent?.courseId, originalBean.taskContent?.roomId, originalBean.taskContent?.name, true, originalBean.id)
                                2 /* 直播 */ -> {
                                    when(originalBean.taskContent?.status) {
                                        1 /* 开始 */-> {
                                            // Logs into the room first, showing loading meanwhile;
                                            // the player opens only on success, and failure shows
                                            // a toast.
                                            LiveRouter.pushLive(originalBean.taskContent?.roomId!!, {showLoading()}, {hideLoading(); LivePlayActivity.start(activity, false, originalBean.taskContent?.id, originalBean.taskContent?.courseId, originalBean.id)}, {hideLoading(); ToastUtils.showLongToast("直播登录失败")})
                                        }
                                        2 /* 结束 */-> {
                                            LiveRouter.pushReplayLive(originalBean.taskContent?.roomId!!, originalBean.taskContent?.recordId!!, {showLoading()}, {hideLoading(); ReplayPlayActivity.start(activity, false, originalBean.taskContent?.recordId!!, originalBean.taskContent?.id, originalBean.taskContent?.courseId, true, originalBean.id)}, {hideLoading(); ToastUtils.showLongToast("直播回放登录失败")})
                                        }
                                        else -> {
                                            ToastUtils2.showCenterToast("直播未开始")
                                        }
                                    }
                                }
                            }
                        } else if (originalBean?.contentType == 4) {
                            // Complete tasks and tasks with status 2 both open the record; the
                            // rest open the guide.
                            if (bean.isComplete) {
                                AppRouter.openTaskRecord(activity, originalBean.taskContent?.id)
                            } else if (bean.status == 2) {
                                AppRouter.openTaskRecord(activity, originalBean.taskContent?.id)
                            } else {
                                AppRouter.openTaskGuide(context)
                            }
                        } else if (originalBean?.contentType == 3) {
                            // The same pattern serves types 3, 9, 8, 10 and 7: complete opens the
                            // report, a non-blank room id opens the questions, otherwise a
                            // type-specific fallback runs. Here the presenter fetches a paper id,
                            // which returns in onExamPaperId.
                            if (bean.isComplete) {
                                AppRouter.openExamReport(context, originalBean.taskContent?.roomId, true)
                            } else {
                                if (StringUtils.isNotBlank(originalBean?.taskContent?.roomId)) {
                                    AppRouter.openDoTopicByTask(context, originalBean?.taskContent?.roomId)
                                } else {
                                    val taskRoomId = originalBean.taskContent?.id ?: ""
                                    presenter.getExamPaperId(position, taskRoomId, originalBean.id)
                                }
                            }
                        } else if (originalBean?.contentType == 9) {
                            if (bean.isComplete) {
                                AppRouter.openExamReport(context, originalBean?.taskContent?.roomId, true)
                            } else {
                                if (StringUtils.isNotBlank(originalBean?.taskContent?.roomId)) {
                                    AppRouter.openDoTopicByTask(context, originalBean?.taskContent?.roomId)
                                } else {
                                    AppRouter.openModuleTrainingUpdateWithTask(context, originalBean?.id)
                                }
                            }
                        } else if (originalBean?.contentType == 8) {
                            if (bean.isComplete) {
                                // Unlike the other report branches, this one passes false for the
                                // last argument.
                                AppRouter.openExamReport(context, originalBean.taskContent?.roomId, false)
                            } else {
                                if (StringUtils.isNotBlank(originalBean?.taskContent?.roomId)) {
                                    AppRouter.openDoTopicByTask(context, originalBean?.taskContent?.roomId)
                                } else {
                                    AppRouter.openXingCeAllTrue(context, originalBean?.id)
                                }
                            }
                        } else if (originalBean?.contentType == 16 || originalBean?.contentType == 15) {
                            // A taskContentStatus of 1 opens the correction details; any other
                            // value opens the review page.
                            if (bean.taskContentStatus == 1) {
                                AppRouter.openCorrectDetail(context, originalBean?.contentId)
                            } else {
                                AppRouter.openReviewPage(context, originalBean?.contentId,4, true, originalBean?.id, originalBean.contentType)
                            }
                        } else if (originalBean?.contentType == 0 || originalBean?.contentType == 14 || originalBean?.contentType == 13) {
                            if (!bean.isComplete) {
                                // Only unfinished tasks open the dialog; types 13 and 14 pass
                                // needSetTime as true, type 0 as false.
                                showDurationDialog(originalBean.id, originalBean.contentType == 13 || originalBean.contentType == 14)
                            }
                        } else if (originalBean?.contentType == 6) {
                            AppRouter.openContentById(context, originalBean.contentId)
                        } else if (originalBean?.contentType == 12) {
                            val cxt = context
                            if (cxt != null) {
                                // Only a task with finish == 0 is passed to presenter.updateWeiBoTaskStatus, and the
                                // content opens either way. With no context attached, neither
                                // happens.
                                if (originalBean.finish == 0) {
                                    presenter.updateWeiBoTaskStatus(position, originalBean.id)
                                }
                                AppRouter.openThinkingHistoryTopic(cxt, originalBean.contentId)
                            }
                        } else if (originalBean?.contentType == 10) {
                            if (bean.isComplete) {
                                AppRouter.openExamReport(context, originalBean.taskContent?.roomId, true)
                            } else {
                                if (StringUtils.isNotBlank(originalBean?.taskContent?.roomId)) {
                                    AppRouter.openDoTopicByTask(context, originalBean?.taskContent?.roomId)
                                } else {
                                    AppRouter.openMethodTraining(context, originalBean?.id)
                                }
                            }
                        } else if (originalBean?.contentType == 7) {
                            if (bean.isComplete) {
                                AppRouter.openExamReport(context, originalBean.taskContent?.roomId, true)
                            } else {
                                if (StringUtils.isNotBlank(originalBean?.taskContent?.roomId)) {
                                    AppRouter.openDoTopicByTask(context, originalBean?.taskContent?.roomId)
                                } else {
                                    val presenter = presenter as SameDayTaskPresenter
                                    // The id comes back in onWrongQuestionTaskId, which opens the
                                    // questions.
                                    presenter.getWrongQuestionTaskId(position, originalBean.id)
                                }
                            }
                        }
                    } else {
                        ToastUtils2.showCenterToast("任务尚未开始")
                    }
                } else {
                    OneKeyLoginManager.getInstance().startLogin()
                }
            }
        })

        // The complete button follows the same login and status checks as a tap, but always opens
        // the dialog with needSetTime false.
        mAdapter?.setOnItemCompleteListener(object : TaskAdapter.OnItemCompleteListener {
            override fun onComplete(position: Int) {
                if (AppPrefs.isLoggedIn()) {
                    val item = mAdapter?.data!![position]
                    if (item.status != 0) {
                        AppPrefs.setRefreshTaskTime(time)
                        val originalBean = item.originalTaskBean
                        if (!item.isComplete) {
                            originalBean?.apply {
                                showDurationDialog(id, false)
                            }
                        }
                    } else {
                        ToastUtils2.showCenterToast("任务尚未开始")
                    }
                } else {
                    OneKeyLoginManager.getInstance().startLogin()
                }
            }
        })
        // The presenter's result arrives in onDeleteTask with the same position.
        mAdapter?.setOnItemDeleteListener(object : TaskAdapter.OnItemDeleteListener {
            override fun onDelete(position: Int) {
                if (AppPrefs.isLoggedIn()) {
                    AppPrefs.setRefreshTaskTime(time)
                    val bean: TaskBean = mAdapter?.data!![position]
                    val pos = position
                    val taskId = bean.originalTaskBean?.id
                    (presenter as SameDayTaskPresenter).deleteTask(pos, taskId!!)
                } else {
                    OneKeyLoginManager.getInstance().startLogin()
                }
            }
        })
        // Toggles a task in the pending batch: if its id is absent, markPos stays at the list size
        // and the task is added; if found, it is removed. With three marks and a match at index 1,
        // index 1 is removed.
        mAdapter?.setOnItemMarkListener(object : TaskAdapter.OnItemMarkListener {
            override fun mark(position: Int) {
                if (AppPrefs.isLoggedIn()) {
                    val originalBean: OriginalTaskBean? = mAdapter?.data?.get(position)?.originalTaskBean
                    if (originalBean != null) {
                        var markPos = markTasks.size
                        markTasks.forEachIndexed { i, t ->
                            if (t.taskId == originalBean.id) {
                                markPos = i
                            }
                        }
                        if (markPos == markTasks.size) {
                            markTasks.add(FinishTaskParam(originalBean.id,
                                originalBean.score))
                        } else {
                            markTasks.removeAt(markPos)
                        }
                    }
                } else {
                    OneKeyLoginManager.getInstance().startLogin()
                }
            }
        })
        // Cleared last, so any later rebuild reads the arguments again unless refresh is called
        // first.
        mRefresh = false
    }

    /**
     * Disposes of the subscription only if it is still active.
     */
    override fun onDestroy() {
        mRxDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    /**
     * Lowers the overdue count in every mode and broadcasts the new value and a refresh; removing
     * a single item keeps the other rows in place.
     */
    override fun onDeleteTask(position: Int) {
        mAdapter?.data?.removeAt(position)
        mAdapter?.notifyItemRemoved(position)
        --mBeforeTaskCount
        RxSendMessage.sendUnCompleteTaskNumber(mBeforeTaskCount)
        RxSendMessage.sendRefreshTask()
    }

    /**
     * Unlike onExamPaperId, the id is not stored on the item before opening.
     */
    override fun onWrongQuestionTaskId(position: Int, taskId: String) {
        RxSendMessage.sendRefreshTask()
        AppRouter.openDoTopicByTask(context, taskId)
    }

    fun clearViewCache() {
        this.childViews.clear()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_task
    }

    /**
     * Looks in the cache first, then searches the current root view; only views that were found
     * are cached, so a miss before the view exists is retried on the next call.
     */
    fun getChildView(id: Int): View? {
        var v = this.childViews[id]
        if (v == null) {
            v = this.view
            v = v?.findViewById(id)
            if (v != null) {
                childViews[id] = v
            }
        }
        return v
    }

    /**
     * Clears the cache so views from a destroyed hierarchy are not returned after the view is
     * built again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        const val TYPE_SAME_DAY = 1
        const val TYPE_BEFORE_DAY = 2
        const val KEY_TIME = "time"
        const val KEY_TYPE = "type"
        const val KEY_SHOW_ALL_TASK_BTN = "showAllTaskBtn"
        const val KEY_IS_SHOW_COMPLETE = "isShowComplete"
        /**
         * Stores every setting in the arguments, which initView reads unless refresh has staged
         * new values; time defaults to 0 and completed tasks are shown by default.
         */
        fun getInstance(type: Int, time: Long = 0, showAllTaskBtn: Boolean = false, isShowComplete: Boolean = true): SameDayTaskFragment {
            val fragment = SameDayTaskFragment()
            val arguments = Bundle()
            arguments.putLong(KEY_TIME, time)
            arguments.putInt(KEY_TYPE, type)
            arguments.putBoolean(KEY_SHOW_ALL_TASK_BTN, showAllTaskBtn)
            arguments.putBoolean(KEY_IS_SHOW_COMPLETE, isShowComplete)
            fragment.arguments = arguments
            return fragment
        }
    }
}
