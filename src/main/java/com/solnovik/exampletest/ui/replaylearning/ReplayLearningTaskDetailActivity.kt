/*
 * Shows the items of one replay-learning task type in a pull-to-refresh list, and sends a tap on
 * each row to the matching live, replay, video, review or note screen. The type and a custom flag
 * come from the launching intent. A non-custom type asks the presenter for items in the type's
 * start and end window, and the presenter's success callback builds the adapter once, fills it and
 * ends the refresh. A custom type with contentType 2 instead fills two fixed question-practice
 * rows locally, with no request. An event-bus subscription keeps each row's reviewId in step once
 * the adapter exists.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.LearningTaskCountByType
import com.solnovik.exampletest.bean.common.ReplayLearningTaskDetailBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.router.LiveRouter
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.EventBus as RxBus
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity
import com.solnovik.exampletest.ui.replaylearning.adapter.ReplayLearningTaskDetailAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningTaskDetailContract
import com.solnovik.exampletest.ui.replaylearning.presenter.ReplayLearningTaskDetailPresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_replay_learning_task_detail.*

class ReplayLearningTaskDetailActivity : BaseActivity<ReplayLearningTaskDetailPresenter>(), ReplayLearningTaskDetailContract.View {

    // Supplies the time window and contentType sent to the presenter, and is passed on unchanged
    // when a viewType 3, type 1 row opens the task detail again.
    private var mType: LearningTaskCountByType? = null
    // When true, rows are built locally and the presenter is never called, so no success callback
    // will end a pull here.
    private var isCustom: Boolean = false
    // Created by the first initAdapter call, whether from the presenter callback or from
    // initQuestionList; the event subscription checks isInitialized before reading it.
    private lateinit var mAdapter: ReplayLearningTaskDetailAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_replay_learning_task_detail
    }
    override fun statusColor(): Int {
        return R.color.transparent
    }

    override fun initPresenter(savedInstanceState: Bundle?): ReplayLearningTaskDetailPresenter {
        return ReplayLearningTaskDetailPresenter(this)
    }

    override fun initView() {

        mType = intent.getParcelableExtra("type")
        isCustom = intent.getBooleanExtra("isCustom", false)

        // Without a "type" extra the title stays unset and nothing loads; a pull then finds
        // mType null and only ends the refresh indicator.
        mType?.let { type ->

            title_layout.let {
                it.setTitle(type.name + "任务")
            }

            getData()

        }

        refresh_layout.let {

            it.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {

                override fun onLoadMore(refreshlayout: RefreshLayout) {

                }

                override fun onRefresh(refreshlayout: RefreshLayout) {

                    getData()

                    // Non-custom loads end the indicator in onGetReplayLearningTaskDetailSuccess.
                    // Custom loads and a missing type get no such callback, so the indicator is
                    // finished right here.
                    if (isCustom || mType == null)
                        refreshlayout.finishRefresh()

                }

            })

        }


    }

    // For a custom type, only contentType 2 loads anything; any other custom contentType leaves
    // the list as it was. A non-custom type always goes to the presenter with the type's start
    // time, end time and contentType.
    private fun getData() {

        mType?.let {

            if (isCustom) {

                if (it.contentType == 2)
                    initQuestionList()

            } else
                presenter.getReplayLearningTaskDetail(it.startTime, it.endTime, it.contentType)

        }

    }

    private fun initAdapter() {

        // Guarded so the repeated success callbacks from a pull reuse one adapter instead of
        // stacking a second decoration and listener set on rv_tasks.
        if (!this::mAdapter.isInitialized) {

            mAdapter = ReplayLearningTaskDetailAdapter()

            rv_tasks.adapter = mAdapter

            rv_tasks.layoutManager = LinearLayoutManager(mContext)

            rv_tasks.addItemDecoration(ItemDecorationPowerful(1, 0, MediaViewUtils.dipToPxInt(15), 0, true))

            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {


                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

                    // Position indexes the adapter's current list, which setNewData replaces as a
                    // whole, so it matches the rows on screen.
                    val data = mAdapter.data[position]

                    "data.contentType=" + data.contentType

                    // viewType chooses the kind of row. Inside viewType 1, type 2 goes to the live
                    // or replay player and type 1 to full-screen video; any other type value does
                    // nothing.
                    if (data.viewType == 1) {

                        "type111=" + data.type

                        when (data.type) {

                            2 -> {//live room when there is no record id, otherwise the recorded replay

                                "type=" + data.type

                                // A null or blank recordId means there is no recording, so the
                                // live room is joined; any non-blank recordId takes the replay
                                // branch instead.
                                if (data.recordId.isNullOrBlank())
                                    // The first lambda shows the loading view. The other two hide
                                    // it and either open the player or show a toast, wrapped in
                                    // runOnUiThread so they can touch views whichever thread
                                    // LiveRouter calls them on.
                                    LiveRouter.pushLive(data.roomId, {
                                        showLoading()
                                    }, {
                                        runOnUiThread {

                                            hideLoading()
                                            LivePlayActivity.start(
                                                this@ReplayLearningTaskDetailActivity,
                                                callback = false,
                                                secret = "",
                                                courseId = data.id,
                                                learningTaskId = data.learningTaskId
                                            )

                                        }

                                    }, {
                                        runOnUiThread {

                                            hideLoading()
                                            ToastUtils.showLongToast("直播登录失败")

                                        }
                                    })
                                else
                                    LiveRouter.pushReplayLive(data.roomId,
                                        data.recordId,
                                        {
                                            showLoading()
                                        },
                                        {
                                            // Same loading and UI-thread pattern as the live
                                            // branch, but the recordId is also passed on so the
                                            // replay player opens that recording.
                                            runOnUiThread {

                                                hideLoading()
                                                ReplayPlayActivity.start(
                                                    this@ReplayLearningTaskDetailActivity,
                                                    callback = false,
                                                    recordId = data.recordId,
                                                    secret = "",
                                                    courseId = data.id,
                                                    isReviewComplete = false,
                                                    learningTaskId = data.learningTaskId
                                                )

                                            }

                                        }, {

                                            runOnUiThread {

                                                hideLoading()
                                                ToastUtils.showLongToast("回放登录失败")

                                            }

                                        })

                            }

                            1 -> {

                                // Opens the video by the row's id, room and name, tagged with its
                                // learningTaskId so progress can be tied to the task.
                                AppRouter.openFullScreenPlayVideo(
                                    mContext,
                                    "",
                                    data.id,
                                    data.roomId,
                                    data.name,
                                    false,
                                    data.learningTaskId
                                )

                            }

                        }

                    } else if (data.viewType == 2) {

                        // viewType 2 rows open the live room by roomId directly, with no loading
                        // or login step.
                        AppRouter.toLiveRoom(mContext, data.roomId, true)

                    } else if (data.viewType == 3) {

                        when (data.type) {

                            1 -> {
                                // Passes the current mType with the custom flag false, so whatever
                                // opens receives the non-custom path for this same type.
                                AppRouter.openReplayLearningTaskDetail(mContext, mType, false)
                            }
                            2 -> {
                                AppRouter.openMockLast(mContext)
                            }

                        }

                    } else if (data.viewType == 4) {

                        // Only type 4 takes the first argument set; every other type value,
                        // including unexpected ones, falls to the second.
                        if (data.type == 4)
                            AppRouter.openReviewPage(mContext, data.id, 6, true, data.learningTaskId, 16)
                        else
                            AppRouter.openReviewPage(mContext, data.id, 5, true, data.learningTaskId, 15)

                    }

                }

            })

            // The edit button opens the note editor, and the feedback area opens the note view.
            // Both are keyed by the row's learningTaskId and its current reviewId, which the event
            // subscription may have changed since the list loaded.
            mAdapter.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{

                @SingleClick
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {

                    val data = mAdapter.data[position]

                    if (view?.id == R.id.sb_edit_note) {
                        AppRouter.openEditReplayCourseNote(mContext, data.learningTaskId, data.reviewId)
                    } else if (view?.id == R.id.fl_query_feedback) {
                        AppRouter.openReplayCourseNote(mContext, data.learningTaskId, data.reviewId)
                    }

                }

            })

        }

    }

    // Runs on each successful presenter load, including every pull. setNewData replaces the whole
    // list, so repeated refreshes never stack rows.
    override fun onGetReplayLearningTaskDetailSuccess(data: MutableList<ReplayLearningTaskDetailBean>) {

        initAdapter()

        "data.size=" + data.size

        mAdapter.setNewData(data)

        // For non-custom types this is the only place where the status placeholder gives way to
        // content and the pull indicator finishes.
        status_view.showContent()
        refresh_layout.finishRefresh()

    }

    // Builds the two rows in memory with no network call. They differ only in title and in the
    // final constructor argument, and both get the same icon after construction.
    private fun initQuestionList() {

        initAdapter()

        val data = ArrayList<ReplayLearningTaskDetailBean>()

        val bean1 = ReplayLearningTaskDetailBean(
            20,
            "",
            "",
            "",
            "课后刷题",
            0,
            "继续加强巩固自知识点~",
            "",
            "",
            0,
            "",
            0,
            0,
            1
        )
        bean1.icon = R.mipmap.icon_replay_learning_question_test
        data.add(bean1)

        val bean2 = ReplayLearningTaskDetailBean(
            20,
            "",
            "",
            "",
            "错题复盘",
            0,
            "继续加强巩固自知识点~",
            "",
            "",
            0,
            "",
            0,
            0,
            2
        )
        bean2.icon = R.mipmap.icon_replay_learning_question_test
        data.add(bean2)

        mAdapter.setNewData(data)

    }

    // Subscribes to every NamedBundle event but handles only the named refresh event, and only
    // once the adapter exists, since an event can arrive before any data has loaded. Errors from
    // the stream are swallowed by the empty handler.
    override fun registerDefaultObservable(): Disposable {

        return RxBus.getDefault().toObservable(NamedBundle::class.java).subscribe({ event ->

            if (event.name == "refresh.replay.learning.course.reviewId" && this::mAdapter.isInitialized) {

                val learningTaskId = event.bundle.getString("learningTaskId")
                val reviewId = event.bundle.getString("reviewId")

                // Updates in place every row whose learningTaskId matches, so duplicates all
                // change, and a missing reviewId becomes an empty string. For example, an event
                // with learningTaskId "7" and reviewId "r2" sets "r2" on each row with
                // learningTaskId "7". The child-click handler then reads the new value on the next
                // tap.
                mAdapter.data.forEach {

                    // Rows in the adapter's data may be null, so each one is checked before its
                    // learningTaskId is compared.
                    it?.let {
                        if (it.learningTaskId == learningTaskId) {
                            it.reviewId = reviewId ?: ""
                        }
                    }

                }

            }

        },{
        })

    }

}
