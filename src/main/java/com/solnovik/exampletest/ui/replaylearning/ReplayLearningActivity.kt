/*
 * Runs the review-learning screen: a calendar that switches between week mode (type 1) and day
 * mode (type 0), a list of task counts, and summary study durations, all loaded through
 * ReplayLearningPresenter. initView wires the clicks and the calendar page listener, then asks the
 * presenter for the total duration and for task counts of the current month and the months on
 * either side. The presenter reports back through onGetReplayLearningTasksSuccess and
 * onGetReplayLearningTotalDurationSuccess, which fill the views. The fields type and
 * currentLastTime are shared by the click handlers, the page listener and the loaders, so every
 * load uses the mode that is selected at that moment.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.calendar.CalendarUtils
import com.example.calendar.listener.OnReplayLearningClickListener
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.LearningTaskCountByType
import com.solnovik.exampletest.bean.common.ReplayLearningTotalDurationBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.replaylearning.adapter.ReplayLearningAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningContract
import com.solnovik.exampletest.ui.replaylearning.presenter.ReplayLearningPresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import kotlinx.android.synthetic.main.activity_replay_learning.*

class ReplayLearningActivity : BaseActivity<ReplayLearningPresenter>(), ReplayLearningContract.View {


    //日历类型：1 按周，0 按日
    private var type = 1

    /**
     * 当前最后一次切换的年月
     */
    private var currentLastTime = 0L

    // Created on the first task-count callback rather than in initView, so any code that reads it
    // must first check isInitialized.
    private lateinit var taskAdapter: ReplayLearningAdapter


    // On Marshmallow and later the layout is drawn under a transparent status bar with dark status
    // icons; older versions keep the base class behaviour.
    override fun initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.decorView.systemUiVisibility =
                (window.decorView.systemUiVisibility
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            super.initImmersionBar()
        }
    }

    override fun initView() {
        // Week is preselected so the toggle agrees with the starting value of type, which is 1.
        tv_change_week.apply {
            isSelected = true
        }
        tv_change_week.setOnClickListener { onViewClick(it) }
        tv_change_day.setOnClickListener { onViewClick(it) }
        rl_learning_time.setOnClickListener { onViewClick(it) }
        cl_question.setOnClickListener { onViewClick(it) }


        updateYearMonthTitle(System.currentTimeMillis())
        // Only a change of month triggers a load, so paging between weeks in the same month sends
        // no request. The "yyyy-MM" strings are zero-padded, so comparing them as text gives
        // calendar order. For example, paging back from month M to M-1 loads M-2, and paging
        // forward to M+1 loads M+2.
        calendar.addOnPageSelectedListener { startTime, _ ->
            updateYearMonthTitle(startTime)
            val nowTime = CalendarUtils.format(startTime, "yyyy-MM")
            val currentTime = CalendarUtils.format(currentLastTime, "yyyy-MM")
            if (nowTime != currentTime) {
                if (currentTime > nowTime) {
                    //翻到更早的月份，预加载它的前一个月
                    refreshStatsForTime(CalendarUtils.addMonth(startTime, -1))
                } else {
                    //翻到更晚的月份，预加载它的后一个月
                    refreshStatsForTime(CalendarUtils.addMonth(startTime, 1))

                }
                // Updated only when the month changes, so the next page event is compared against
                // the last month that was loaded.
                currentLastTime = startTime
            }
        }
        // The type passed to this callback is ignored, and the activity's own type field is sent
        // instead, so the request follows the toggle state.
        calendar.setOnReplayLearningClickListener(object : OnReplayLearningClickListener {
            override fun onClick(startTime: Long, endTime: Long, type: Int) {
                presenter.loadLearningData(this@ReplayLearningActivity.type, startTime)
            }

        })
        presenter.loadTotalDuration()
        // Sets currentLastTime to now as well, so the first page event is measured against the
        // current month.
        loadCurrentAndAdjacentMonths()
    }

    override fun initPresenter(savedInstanceState: Bundle?): ReplayLearningPresenter {
        return ReplayLearningPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_replay_learning
    }


    @SingleClick(ignoreView = [R.id.tv_change_week, R.id.tv_change_day])
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_change_week -> {
                // Tapping the mode that is already selected does nothing, which avoids switching
                // the calendar again and reloading the same months.
                if (!tv_change_week.isSelected) {
                    tv_change_week.isSelected = true
                    tv_change_day.isSelected = false
                    type = 1
                    calendar.change(type)
                    // The title and currentLastTime (through loadCurrentAndAdjacentMonths) both go
                    // back to the current time after a mode switch, and months are reloaded for
                    // the new type.
                    updateYearMonthTitle(System.currentTimeMillis())
                    loadCurrentAndAdjacentMonths()
                }
            }
            R.id.tv_change_day -> {
                if (!tv_change_day.isSelected) {
                    tv_change_week.isSelected = false
                    tv_change_day.isSelected = true
                    type = 0
                    calendar.change(type)
                    updateYearMonthTitle(System.currentTimeMillis())
                    loadCurrentAndAdjacentMonths()
                }
            }
            R.id.rl_learning_time -> {
                //回顾学习数据
                AppRouter.openReplayLearningStatistics(mContext)
            }

            R.id.cl_question -> {
                //跳转解题攻略
                AppRouter.openProblemSolitaire(mContext)
            }
        }
    }


    /**
     * 更新年月顶部的标题
     */
    private fun updateYearMonthTitle(startTime: Long) {
        val year = CalendarUtils.formatYear(startTime)
        val month = CalendarUtils.formatMonth(startTime)
        tv_current_month.text = "${month}月"
        tv_current_year.text = year
        // The left arrow is enabled only after 2022, and the right arrow only before the current
        // year. When the title shows 2022, the left arrow is disabled.
        iv_year_left.isEnabled = year.toInt() > 2022
        iv_year_right.isEnabled = year.toInt() < CalendarUtils.formatYear(System.currentTimeMillis()).toInt()
    }


    override fun onGetReplayLearningTasksSuccess(taskCountList: List<LearningTaskCountByType>) {
        // Adapter, layout manager, 15dp item decoration and click listener are set up once. Later
        // callbacks only replace the data.
        if (!::taskAdapter.isInitialized) {
            taskAdapter = ReplayLearningAdapter()
            rv_task.adapter = taskAdapter
            rv_task.layoutManager = LinearLayoutManager(mContext)
            rv_task.addItemDecoration(
                ItemDecorationPowerful(
                    1,
                    MediaViewUtils.dipToPxInt(15)
                )
            )
            taskAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                @SingleClick
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The position indexes the adapter's data list. A contentType of 2 is passed
                    // to the detail screen as a boolean flag.
                    val data = taskAdapter.data[position]
                    AppRouter.openReplayLearningTaskDetail(mContext, data, data.contentType == 2)
                }
            })
        }
        // An empty result shows a full-size placeholder with a 50dp by 35dp image. A non-empty
        // result replaces the adapter data and shows the content.
        if (taskCountList.isEmpty()) {
            status_view.showEmpty(
                ViewUtils.getReplayLearningFeedBackEmpty(
                    mContext,
                    R.mipmap.empty_replay_learning_task,
                    MediaViewUtils.dipToPxInt(50),
                    MediaViewUtils.dipToPxInt(35)
                ), ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            taskAdapter.setNewData(taskCountList)
            status_view.showContent()
        }

    }

    override fun onGetReplayLearningTotalDurationSuccess(data: ReplayLearningTotalDurationBean) {
        //学习总时长
        tv_learning_total_time.text = Html.fromHtml(formatDurationHtml(data.totalDuration))
        tv_week_learning_time.text = Html.fromHtml(formatDurationHtml(data.weekDuration))
        // The level is shown in bold, followed by the status name in a smaller grey font in
        // brackets, using the same markup style as formatDurationHtml.
        tv_learning_status.text =
            Html.fromHtml(String.format("<b>${data.level}</b><small><small><small><font color=\"#88888A\">(${data.statusName})</font></small></small></small>"))
    }



    // Builds HTML from whole seconds using integer division, so leftover seconds are dropped. 3725
    // seconds gives 1 hour and 2 minutes, shown as "1h2m". 3600 gives "1h". 59 gives "0m", because
    // hours == 0 always uses the minutes-only branch.
    private fun formatDurationHtml(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return when {
            hours == 0 -> {
                String.format(
                    "<b>$minutes</b><small><small><small><font color=\"#88888A\">m</font></small></small></small>"
                )
            }
            hours > 0 && minutes == 0 -> {
                String.format(
                    "<b>$hours</b><small><small><small><font color=\"#88888A\">h</font></small></small></small>"
                )
            }
            else -> {
                String.format(
                    "<b>$hours</b><small><small><small><font color=\"#88888A\">h</font></small></small></small>"
                            + "<b>$minutes</b><small><small><small><font color=\"#88888A\">m</font></small></small></small>"
                )
            }
        }
    }


    // Requests three months around now. Only the current month passes true; the month before and
    // the month after pass false. The time is read separately for each call.
    private fun loadCurrentAndAdjacentMonths() {
        currentLastTime = System.currentTimeMillis()
        //加载上一个月任务数据
        presenter.loadTaskCounts(
            type,
            CalendarUtils.addMonth(System.currentTimeMillis(), -1),
            false
        )
        //加载当前月任务数据
        presenter.loadTaskCounts(type, System.currentTimeMillis(), true)
        //加载下一个月任务数据
        presenter.loadTaskCounts(
            type,
            CalendarUtils.addMonth(System.currentTimeMillis(), 1),
            false
        )
    }



    // Used only by the page listener to preload the month next to the newly shown one. It passes
    // false, like the adjacent months in loadCurrentAndAdjacentMonths.
    private fun refreshStatsForTime(time: Long) {
        presenter.loadTaskCounts(type, time, false)
    }



}
