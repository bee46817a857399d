package com.solnovik.exampletest.ui.exam.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.AnswerStatisticsBean
import com.solnovik.exampletest.bean.common.QuestionReportBean
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.ui.exam.adapter.AnswerStatisticsShareAdapter
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.SemicircleProgressBar
import com.solnovik.exampletest.widget.textview.DINTextView

/**
 * A scrolling view that inflates the shared exam report layout into itself and fills it from one
 * QuestionReportBean passed to setReport, including a flattened tree of statistics shown in a
 * RecyclerView.
 */
class AnswerStatisticsShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : NestedScrollView(context, attrs, defStyle) {

    /**
     * Each lookup runs on first access, which comes after init has inflated the layout, so the ids
     * resolve against the inflated children.
     */
    private val tvReportType: TextView by lazy {
        findViewById<TextView>(R.id.tv_report_type)
    }

    private val tvReportDate: TextView by lazy {
        findViewById<TextView>(R.id.tv_report_date)
    }

    private val progressBar: SemicircleProgressBar by lazy {
        findViewById<SemicircleProgressBar>(R.id.progress_bar)
    }

    private val tvScore: DINTextView by lazy {
        findViewById<DINTextView>(R.id.tv_score)
    }

    private val tvTotalScore: DINTextView by lazy {
        findViewById<DINTextView>(R.id.tv_total_score)
    }

    private val tvProgressTip: TextView by lazy {
        findViewById<TextView>(R.id.tv_progress_tip)
    }

    private val tvTotalStatistics: TextView by lazy {
        findViewById<TextView>(R.id.tv_total_statistics)
    }

    private val rvStatistics: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_statistics)
    }

    private val ivHeadPhoto: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_headphoto)
    }
    private val tvNickName: TextView by lazy {
        findViewById<TextView>(R.id.tv_nickname)
    }

    /**
     * Holds the flattened statistics rows. setStatistics rebuilds it, and the same list instance
     * is handed to the adapter.
     */
    private val result = mutableListOf<AnswerStatisticsBean>()

    private var mAnswerStatisticsShareAdapter: AnswerStatisticsShareAdapter? = null

    /**
     * The layout must be inflated before rvStatistics is touched, because the lazy lookup would
     * otherwise run against an empty view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_share_exam_report, this)
        mAnswerStatisticsShareAdapter = AnswerStatisticsShareAdapter()
        rvStatistics.layoutManager = LinearLayoutManager(context); // 布局管理器。
        rvStatistics.adapter = mAnswerStatisticsShareAdapter

    }

    /**
     * 把statistics信息扁平化方便显示使用
     * @param level
     * @param statistics
     */
    private fun getResult(level: Int, statistics: List<AnswerStatisticsBean>) {

        // An empty list ends this branch of the recursion. A null child list is filtered out by
        // the caller check below.
        if (statistics.size == 0) {
            return;
        }

        // The walk is depth-first, and each parent is added before its children. It also
        // overwrites each bean's level, so [A(child [B, C]), D] yields A0, B1, C1, D0.
        statistics.forEach { bean ->
            bean.level = level
            result.add(bean)
            if (bean.child != null && bean.child!!.size > 0) {
                getResult(level + 1, bean.child!!);
            }
        }

    }

    /**
     * The top-level entries themselves are never shown. Only their children enter the flattening
     * at level 0, so a top entry X with children [Y(child [Z])] yields Y0, Z1.
     */
    private fun setStatistics(statistics: List<AnswerStatisticsBean>) {
        "statistics=${statistics.size}"
        var childList = mutableListOf<AnswerStatisticsBean>()
        statistics.forEach {
            it.child?.let {
                childList.addAll(it)
            }
        }

        // Clearing first keeps repeated setReport calls from piling up rows.
        result.clear()
        getResult(0, childList)
        "result=${result.size}"

        mAnswerStatisticsShareAdapter?.setNewData(result);

    }

    /**
     * A null report leaves the view unchanged.
     */
    fun setReport(reportBean: QuestionReportBean?) {
        reportBean?.let { bean ->

            tvReportType.text = String.format("答题类型：%s", bean.sceneName)
            tvReportDate.text = String.format("交卷时间：%s", DateTimeUtils.formatWithPattern(bean.createTime, "yyyy-MM-dd HH:mm"))

            // In score mode the bar runs from 0 to 100 and shows the score rounded up, so 87.5
            // gives progress 88. In the other mode it shows right answers out of the total, for
            // example 7 of 10 as "7" and "/10".
            if (ApiConstants.hasHeader(bean.sceneCode)) {
                progressBar.max = 100
                progressBar.progress = Math.ceil(bean.totalScore.toDouble()).toInt()
                tvProgressTip.text = "答题得分"
                tvScore.text = StringUtils.floatToString(bean.totalScore)
                tvTotalScore.text = "分"
            } else {
                progressBar.max = bean.totalAnswer
                progressBar.progress = bean.rightAnswer
                tvProgressTip.text = "答对题数"
                tvScore.text = "${bean.rightAnswer}"
                tvTotalScore.text = String.format("/%s", bean.totalAnswer)
            }



            // The font tags colour the right and wrong counts, and Html.fromHtml turns them into
            // styled text. The duration is divided by 1000 before it is formatted as minutes and
            // seconds.
            val str = String.format("共%s题，答对<font color=\"#1DC5A2\">%s</font>道，答错<font color=\"#FC4B4B\">%s</font>道，未答%s道，总用时%s"
                    , bean.totalAnswer
                    , bean.rightAnswer
                    , bean.errorAnswer
                    , bean.unAnswer
                    , DateTimeUtils.formatMinuteSecondCn(bean.duration / 1000))

            tvTotalStatistics.text = Html.fromHtml(str)

            // The name and avatar come from the DemoHelper singleton's inviteManager, not from the
            // report bean.
            tvNickName.text = DemoHelper.getInstance().inviteManager.name
            val avatar = DemoHelper.getInstance().inviteManager.avatar
            "avatar.new=$avatar"

            // The avatar is cropped to a circle, and ic_user is shown both while it loads and if
            // it fails.
            val requestBuilder = Glide.with(context)
                    .load(avatar)
                    .apply(RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_user)
                            .error(R.mipmap.ic_user)
                    );
            requestBuilder.into(object : ImageViewTarget<Drawable>(ivHeadPhoto) {
                // A null resource leaves whatever drawable the image view already shows.
                override fun setResource(resource: Drawable?) {
                    "resource=$resource"
                    "isVisible=$resource?.isVisible"
                    "width=${resource?.intrinsicWidth}"
                    resource?.let {
                        ivHeadPhoto.setImageDrawable(it)
                    }
                }

            })


            // The statistics list is filled last, from the report's moduleMethodList.
            setStatistics(bean.moduleMethodList)
        }

    }


}
