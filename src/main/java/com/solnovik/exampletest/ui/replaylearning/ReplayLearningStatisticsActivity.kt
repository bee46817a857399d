/*
 * initData wires the back button and asks the presenter for the statistics; the presenter answers
 * through onGetStatisticsSuccess, which fills four TextViews. The three durations arrive in
 * seconds and pass through formatDuration, while the day count is shown as a number with a suffix.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.LearningStatisticsBean
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningStatisticsContract
import com.solnovik.exampletest.ui.replaylearning.presenter.ReplayLearningStatisticsPresenter
import com.solnovik.exampletest.utils.DateTimeUtils

/**
 * 学习统计: the user's learning time in total, this week and this month, and the days learned.
 */
class ReplayLearningStatisticsActivity : BaseActivity<ReplayLearningStatisticsPresenter>(),
    ReplayLearningStatisticsContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_replay_learning_statistics
    }

    override fun createPresenter(savedInstanceState: Bundle?): ReplayLearningStatisticsPresenter {
        return ReplayLearningStatisticsPresenter(this)
    }

    override fun initData() {
        // The safe call lets a layout without iv_back pass; the TextViews below are looked up
        // without it and must exist in the layout.
        findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackPressed() }
        presenter.getLearningStatistics()
    }

    override fun onGetStatisticsSuccess(data: LearningStatisticsBean) {
        // Total, week and month use the same formatting, so changing formatDuration changes all
        // three.
        findViewById<TextView>(R.id.tv_total_duration).text = formatDuration(data.totalDuration)
        findViewById<TextView>(R.id.tv_week_duration).text = formatDuration(data.weekDuration)
        findViewById<TextView>(R.id.tv_month_duration).text = formatDuration(data.monthDuration)
        findViewById<TextView>(R.id.tv_learning_days).text = "${data.learningDays}天"
    }

    /**
     * Seconds as hours and minutes, e.g. 3900 as "1h5m".
     */
    private fun formatDuration(seconds: Int): String {
        // Seconds are turned into minutes first, and only that minute value reaches the formatter.
        return DateTimeUtils.formatMinutesShort(DateTimeUtils.secondsToMinutes(seconds))
    }
}
