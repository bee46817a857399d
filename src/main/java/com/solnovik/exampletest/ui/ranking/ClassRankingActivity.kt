/*
 * Shows a class's ranking screen. initData builds the list adapter and asks the presenter to load,
 * then onClassRankingLoaded fills the header fields and hands the student list to that adapter.
 * Because the callback uses the lateinit adapter, initData must run before results arrive. The
 * header background image moves with the app bar's collapse offset.
 */
package com.solnovik.exampletest.ui.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ClassRankingBean
import com.solnovik.exampletest.ui.ranking.adapter.ClassRankingAdapter
import com.solnovik.exampletest.ui.ranking.contract.ClassRankingContract
import com.solnovik.exampletest.ui.ranking.presenter.ClassRankingPresenter
import kotlinx.android.synthetic.main.activity_class_ranking.*

class ClassRankingActivity : BaseActivity<ClassRankingPresenter>(), ClassRankingContract.View2 {

    private lateinit var adapter : ClassRankingAdapter

    @SuppressLint("SetTextI18n")
    override fun onClassRankingLoaded(data: ClassRankingBean) {
        tv_class_name.text = data.className
        tv_score.text = data.weekScore.toString()
        // Today's finished count is wrapped in a green font tag and followed by the task total, so
        // 3 of 10 shows a green 3 and then /10.
        tv_today_complete_count.text = Html.fromHtml("<font color=\"#31C54E\">" + data.dayFinishCount + "</font>" + "/" + data.totalLearningTask)
        tv_week_complete_count.text = data.weekFinishCount.toString()
        tv_study_day_count.text = data.learningDays.toString()

        if (data.increaseScore > 0) {
            tv_last_week_score.text = "${data.increaseScore}分"
            iv_last_week.setImageResource(R.mipmap.icon_last_week_up)
            ll_last_week.visibility = View.VISIBLE
        } else if (data.increaseScore < 0) {
            iv_last_week.setImageResource(R.mipmap.icon_last_week_down)
            // The down arrow already shows the direction, so the minus sign is stripped: -5
            // becomes 5分.
            tv_last_week_score.text = "${data.increaseScore}".replace("-","")+"分"
            ll_last_week.visibility = View.VISIBLE
        } else  {
            // INVISIBLE rather than GONE keeps the row's space when the score is unchanged.
            ll_last_week.visibility = View.INVISIBLE
        }

        adapter.setNewData(data.rankingList)
    }

    override fun createPresenter(savedInstanceState: Bundle?) = ClassRankingPresenter(this)

    override fun initData() {
        adapter = ClassRankingAdapter()
        rv_student.layoutManager = LinearLayoutManager(context)
        rv_student.adapter = adapter
        // verticalOffset is zero when expanded and negative while collapsing, so the background
        // image rises with the bar.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            iv_bg.top = verticalOffset
        })
        presenter.loadClassRanking()
    }

    override fun getStatusBarColor(): Int {
        return R.color.class_ranking_status_color
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_ranking
    }


}
