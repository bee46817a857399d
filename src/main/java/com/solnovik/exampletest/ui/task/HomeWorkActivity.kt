/*
 * Shows the user's homework in a pull-to-refresh list and sends a tapped item to the right screen.
 * initView turns off load-more, wires the pull, and loads once. Every load goes through
 * HomeWorkPresenter.getHomeWork and comes back in onGetHomeWork, which fills the list or shows an
 * empty view and then ends the refresh. A second presenter creates a task for an unsubmitted
 * type-20 item. Its success callback stores the new task id on that row and opens the task.
 */
package com.solnovik.exampletest.ui.task

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.HomeWorkBean
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailExamPaperContract
import com.solnovik.exampletest.ui.course.presenter.MyCourseDetailExamPaperPresenter
import com.solnovik.exampletest.ui.task.adapter.HomeWorkAdapter
import com.solnovik.exampletest.ui.task.contract.HomeWorkContract
import com.solnovik.exampletest.ui.task.presenter.HomeWorkPresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_home_work.*

/**
 * 我的作业
 * @FileName:com.solnovik.exampletest.ui.task.HomeWorkActivity
 */
class HomeWorkActivity : BaseActivity<HomeWorkPresenter>(), HomeWorkContract.View, MyCourseDetailExamPaperContract.View {
    override fun statusColor() = R.color.transparent

    private lateinit var mAdapter: HomeWorkAdapter

    override fun getLayoutId(): Int = R.layout.activity_home_work

    override fun initPresenter(savedInstanceState: Bundle?): HomeWorkPresenter {
        // The extra presenter is created next to the main one and shares this view. The field is
        // nullable, so every call on it uses ?.
        mMyCourseDetailExamPaperPresenter = MyCourseDetailExamPaperPresenter(this)
        return HomeWorkPresenter(this)
    }

    private var mMyCourseDetailExamPaperPresenter: MyCourseDetailExamPaperPresenter? = null

    override fun onDestroy() {
        // Released before super.onDestroy. The main presenter is not released here.
        mMyCourseDetailExamPaperPresenter?.release()
        super.onDestroy()
    }

    override fun initView() {

        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull fetches through the same call as the first load. onLoadMore does
                // nothing.
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
        getData()
    }

    private fun getData() {
        mPresenter.getHomeWork()
    }

    override fun onGetHomeWork(data: MutableList<HomeWorkBean>) {
        // The adapter, layout manager and item decoration are set up on the first result only, so
        // repeated refreshes do not stack decorations. Later results only replace the data.
        if (!this::mAdapter.isInitialized) {
            mAdapter = HomeWorkAdapter()
            mAdapter.onItemClickListener = ClickListener(this)
            rv_list.adapter = mAdapter
            rv_list.layoutManager = LinearLayoutManager(mContext)
            rv_list.addItemDecoration(ItemDecorationPowerful(1, 0, MediaViewUtils.dp2px(18),0,true))
        }
        if (data.isNotEmpty()) {
            mAdapter.setNewData(data)
            status_view.showContent()
        } else {
            // An empty result shows a full-size empty view but leaves the adapter's previous items
            // in place.
            status_view.showEmpty(ViewUtils.getMainTaskEmpty(mContext), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Ends the pull animation in both branches.
        refresh_layout.finishRefresh()

    }

    // Keeps the activity so it can reach the adapter and the extra presenter. Type 20 with status
    // 0 creates a task when taskId is blank, or opens the existing task otherwise. Type 20 with
    // any other status opens the report. Every other type opens the interview topic screen.
    class ClickListener(private val activity: HomeWorkActivity) : BaseQuickAdapter.OnItemClickListener {
        @SingleClick
        override fun onItemClick(p0: BaseQuickAdapter<*, *>?, p1: View?, position: Int) {
            activity.mAdapter.getItem(position)?.let {
                when {
                    it.type == 20 -> {
                        when (it.status) {
                            0 -> {// 未提交
                                if (it.taskId.isNullOrBlank()) {
                                    // position is passed through so the success callback can write
                                    // the returned id back onto this row. The next tap then opens
                                    // that task instead of creating another.
                                    activity.mMyCourseDetailExamPaperPresenter?.courseTopicCreateTask(it.courseId, it.curriculumId, it.id, it.learningTaskId, position)
                                } else {
                                    AppRouter.openDoTopicNoDialog(activity.mContext, it.taskId)
                                }

                            }
                            else -> {//已提交
                                AppRouter.openExamReport(activity.mContext, it.taskId, false)
                            }
                        }
                    }
                    else ->AppRouter.openInterviewDoTopic(activity.mContext,it.id, ApiConstants.HOME_WORK_TYPE,it.name)
                }
            }
        }
    }

    override fun onCourseTopicCreateTaskSuccess(position: Int, taskId: String) {
        // Skips the write if the list has shrunk since the tap. For example, position 3 with 2
        // items stores nothing but still opens the task.
        if (mAdapter.itemCount > position) {
            mAdapter.getItem(position)?.taskId = taskId
        }
        AppRouter.openDoTopicNoDialog(mContext, taskId)
    }
}
