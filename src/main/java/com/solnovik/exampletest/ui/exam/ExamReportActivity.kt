/*
 * Shows the report for one finished exam task. initView reads the task id from the intent,
 * subscribes to theme events and asks the presenter for the report; onGetExamReportInfoSuccess
 * then fills the header and appends section views to ll_content. ApiConstants.hasHeader(taskType)
 * picks between two layouts: a score out of 100 followed by test info, or right answers over the
 * total. taskType and report are set only when the report arrives, so number clicks, the
 * wrong-answer button and sharing all depend on that callback having run. Scrolling fades in the
 * title bar, and sharing captures an off-screen view as a bitmap.
 */
package com.solnovik.exampletest.ui.exam

import android.app.ActionBar
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.NestedScrollView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.AnswerStatisticsBean
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.bean.common.QuestionReportBean
import com.solnovik.exampletest.bean.common.QuestionUpgradeBean
import com.solnovik.exampletest.bean.common.TaskExamModuleBean
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.exam.contract.ExamReportContract
import com.solnovik.exampletest.ui.exam.presenter.ExamReportPresenter
import com.solnovik.exampletest.ui.exam.view.AnswerStatisticsShareView
import com.solnovik.exampletest.ui.exam.view.AnswerStatisticsView
import com.solnovik.exampletest.ui.exam.view.ExamReportTestInfoView
import com.solnovik.exampletest.ui.exam.view.QuestionUpgradeView
import com.solnovik.exampletest.ui.exam.view.ReportNumberView
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.BitmapUtils
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.SemicircleProgressBar
import com.solnovik.exampletest.widget.textview.DINTextView
import com.solnovik.lib_common.widget.CustomTitleLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import io.reactivex.disposables.Disposable
import kotlin.math.ceil

/**
 * 答题报告
 */
class ExamReportActivity : BaseActivity<ExamReportPresenter>(), ExamReportContract.View {
    /**
     * Scene code copied from the report; it stays empty until the report arrives, so any hasHeader
     * check made earlier sees an empty code.
     */
    private var taskType: String = ""
    /**
     * Read from the "taskId" extra, empty when the extra is absent; it is passed to the presenter
     * and to every router call.
     */
    private var taskId: String = ""
    /**
     * Null until the report loads; the wrong-answer button and the share action both check it.
     */
    private var report: QuestionReportBean? = null
    /**
     * Built once per report and never added to the layout; it exists only to be captured as the
     * share bitmap.
     */
    private var shareView: AnswerStatisticsShareView? = null
    /**
     * Starts true and is overwritten from the intent extra; it is only forwarded to the analysis
     * screens.
     */
    private var showWrongQuestionBusterDialog: Boolean = true
    /**
     * Assigned by registerObserver at the start of initView, and it must be set before
     * registerDefaultObservable reads it.
     */
    private lateinit var rxBusDisposable: Disposable

    /**
     * Sections are appended to ll_content rather than replaced, so the screen is built correctly
     * only when this runs once per activity instance.
     */
    override fun onGetExamReportInfoSuccess(report: QuestionReportBean) {
        RxSendMessage.sendRefreshWrongQuestion()
        this.report = report
        // The share view gets the same report before any visible view is filled, so sharing works
        // once report is non-null.
        shareView = AnswerStatisticsShareView(mContext)
        shareView?.setReport(this.report)
        taskType = report.sceneCode
        findViewById<TextView>(R.id.tv_report_type).text = String.format("答题类型：%s", report.sceneName)
        findViewById<TextView>(R.id.tv_report_date).text = String.format("交卷时间：%s", DateTimeUtils.formatWithPattern(report.createTime, "yyyy-MM-dd HH:mm"))
        // The retry button is hidden only for the S10 and S7 scene codes; every other code keeps
        // it.
        if (taskType == "S10" || taskType == "S7") {
            findViewById<Button>(R.id.btn_again).visibility = View.GONE
        }
        if (ApiConstants.hasHeader(taskType)) {
            findViewById<SemicircleProgressBar>(R.id.progress_bar).max = 100
            // Max is fixed at 100 and the progress is the score rounded up, so 87.5 fills to 88
            // while tv_score shows the unrounded value.
            findViewById<SemicircleProgressBar>(R.id.progress_bar).progress = ceil(report.totalScore.toDouble()).toInt()
            findViewById<TextView>(R.id.tv_progress_tip).text = "答题得分"
            findViewById<DINTextView>(R.id.tv_score).text = StringUtils.floatToString(report.totalScore)
            findViewById<DINTextView>(R.id.tv_total_score).text = "分"
            // Header layout order: test info, answer statistics, upgrade list, then question
            // numbers at the bottom.
            addTestInfo(report.totalAnswer, report.rightAnswer, report.avgScore, report.winRate)
            addAnswerStatistics(report.moduleMethodList, report.totalAnswer, report.rightAnswer,
                    report.errorAnswer, report.unAnswer, DateTimeUtils.formatMinuteSecondCn(report
                    .duration / 1000))
            addUpGradeView(report.methodLevelList)
            addNumber(report.moduleList)
        } else {
            // The bar compares right answers with the total, so 7 right out of 10 gives progress 7
            // of max 10 and shows "7" over "/10".
            findViewById<SemicircleProgressBar>(R.id.progress_bar).max = report.totalAnswer
            findViewById<SemicircleProgressBar>(R.id.progress_bar).progress = report.rightAnswer
            findViewById<TextView>(R.id.tv_progress_tip).text = "答对题数"
            findViewById<DINTextView>(R.id.tv_score).text = report.rightAnswer.toString()
            findViewById<TextView>(R.id.tv_total_score).text = String.format("/%s", report.totalAnswer)
            // In this layout the question numbers come first, before the statistics and upgrade
            // sections.
            addNumber(report.moduleList)
            addAnswerStatistics(report.moduleMethodList, report.totalAnswer, report.rightAnswer,
                    report.errorAnswer, report.unAnswer, DateTimeUtils.formatMinuteSecondCn(report
                    .duration / 1000))
            addUpGradeView(report.methodLevelList)
        }
        // Sent only after every section has been added.
        RxSendMessage.sendAppCommentNotify()
    }

    /**
     * Flattens the modules into one numbered grid and opens the analysis screen at the clicked
     * question.
     */
    private fun addNumber(questions: List<TaskExamModuleBean>) {
        val reportNumberView = ReportNumberView(mContext)
        val layoutParams = LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = MediaViewUtils.dipToPx(20f)
        reportNumberView.layoutParams = layoutParams
        reportNumberView.setData(initQuestions(questions))
        findViewById<LinearLayout>(R.id.ll_content).addView(reportNumberView)
        reportNumberView.setOnNumberClickListener(object : ReportNumberView.OnNumberClickListener {
            override fun onClick(index: Int, question: QuestionBean) {
                // position counts questions only, from 1 and across all modules, so position - 1
                // is the question's zero-based index even when header rows are in the list.
                // Without headers the list holds only questions, so the clicked index is used as
                // is.
                if (ApiConstants.hasHeader(taskType)) {
                    AppRouter.openDoTopicWithAnalysis(mContext, taskId, 1, question.position - 1, showWrongQuestionBusterDialog)
                } else {
                    AppRouter.openDoTopicWithAnalysis(mContext, taskId, 1, index, showWrongQuestionBusterDialog)
                }
            }
        })
    }

    /**
     * Builds one flat list. In header mode each module adds a header row before its questions.
     * position runs across modules rather than restarting, so modules with 2 and 3 questions give
     * positions 1 to 5.
     */
    private fun initQuestions(list: List<TaskExamModuleBean>): List<QuestionBean> {
        val question = ArrayList<QuestionBean>()
        val len = list.size
        var position = 1
        for (i in 0 until len) {
            val todoTaskBeanModule = list[i]
            if (ApiConstants.hasHeader(taskType)) {
                // Header rows carry only the module name and description, and they do not advance
                // position.
                val bodyBean = QuestionBean()
                bodyBean.isHeader = true
                bodyBean.moduleName = todoTaskBeanModule.moduleName
                bodyBean.moduleDescription = todoTaskBeanModule.moduleDescription
                question.add(bodyBean)
            }
            val questionData = todoTaskBeanModule.taskQuestions
            // A module with null taskQuestions adds nothing but its header row, if any.
            if (questionData != null) {
                questionData.forEach {
                    // The report's own question objects are modified and added, not copies, so
                    // moduleName and position stay set on the report's beans.
                    it.moduleName = todoTaskBeanModule.moduleName
                    it.position = position
                    question.add(it)
                    position++
                }
            }
        }
        return question
    }

    /**
     * Shows the summary sentence and the second-level statistics rows.
     */
    private fun addAnswerStatistics(answerStatistics: List<AnswerStatisticsBean>, totalAnswer: Int,
                                    rightAnswer: Int,
                                    errorAnswer: Int, unAnswer: Int,
                                    duration: String) {
        val children = arrayListOf<AnswerStatisticsBean>()
        // Only each entry's child list is collected; the top-level entries are not shown, and
        // entries with a null child list are skipped.
        for (bean: AnswerStatisticsBean in answerStatistics) {
            bean.child?.let { children.addAll(it) }
        }
        val view = AnswerStatisticsView(mContext)
        // The night and day strings differ only in the font colors for the right and wrong counts;
        // the counts and duration fill the %s slots in order.
        if (AppPrefs.isNightMode()) {
            view.setText(Html.fromHtml(String.format("共%s题，答对<font color=\"#1AB091\">%s</font>道，答错<font color=\"" +
                    "#E14343\">%s</font>道，未答%s道，总用时%s", totalAnswer, rightAnswer, errorAnswer, unAnswer, duration)))
        } else {
            view.setText(Html.fromHtml(String.format("共%s题，答对<font color=\"#1DC5A2\">%s</font>道，答错<font color=\"#FC4B4B\">%s</font>" +
                    "道，未答%s道，总用时%s", totalAnswer, rightAnswer, errorAnswer, unAnswer, duration)))
        }
        val layoutParams = LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = MediaViewUtils.dipToPx(10f)
        view.layoutParams = layoutParams
        // Every collected child gets level 0 before it reaches the view.
        for (child in children) {
            child.level = 0
        }
        view.setData(children)
        findViewById<LinearLayout>(R.id.ll_content).addView(view)
    }

    /**
     * Test-info card for the header layout: right over total, average score and win rate.
     */
    private fun addTestInfo(totalAnswer: Int, rightAnswer: Int, avgScore: String, winRate: String) {
        val view = ExamReportTestInfoView(mContext)
        val layoutParams = LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = MediaViewUtils.dipToPx(20f)
        view.layoutParams = layoutParams
        if (AppPrefs.isNightMode()) {
            // The right count is colored, and the nested small tags shrink "/total" twice relative
            // to it.
            view.setAnswerInfo(Html.fromHtml(String.format("<font color=\"#1AB091\">%s</font><small><small>/%s</small></small>", rightAnswer, totalAnswer)))
        } else {
            view.setAnswerInfo(Html.fromHtml(String.format("<font color=\"#1DC5A2\">%s</font><small><small>/%s</small></small>", rightAnswer, totalAnswer)))
        }
        // Blank average score or win rate values are shown as "--".
        view.setAvgScore(if (StringUtils.isBlank(avgScore)) "--" else avgScore)
        view.setBeatStudent(if (StringUtils.isBlank(winRate)) "--" else winRate)
        findViewById<LinearLayout>(R.id.ll_content).addView(view)
    }

    /**
     * Adds the upgrade section only when the list has entries, so an empty list leaves no empty
     * card.
     */
    private fun addUpGradeView(methodLevelList: MutableList<QuestionUpgradeBean>) {
        if (methodLevelList.size > 0) {
            val view = QuestionUpgradeView(mContext)
            val layoutParams = LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = MediaViewUtils.dipToPx(20f)
            view.layoutParams = layoutParams
            view.setData(methodLevelList)
            findViewById<LinearLayout>(R.id.ll_content).addView(view)
        }
    }

    override fun initPresenter(savedInstanceState: Bundle?): ExamReportPresenter {
        return ExamReportPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_report
    }

    /**
     * The observer is registered first so rxBusDisposable is set. The night mode comes from
     * AppPrefs so that recreate applies the current choice. The report request comes last, after
     * the extras are read.
     */
    override fun initView() {
        registerObserver()
        if (AppPrefs.isNightMode()) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
        taskId = intent.getStringExtra("taskId") ?: ""
        showWrongQuestionBusterDialog = intent.getBooleanExtra("isShowWrongQuestionBusterDialog", true)
        // Top padding equals the status bar height, because initImmersionBar lets content draw
        // under the status bar.
        findViewById<TextView>(R.id.tv_report_type).setPadding(findViewById<TextView>(R.id.tv_report_type).paddingLeft, MediaViewUtils.getStatusBarHeight(this),
                findViewById<TextView>(R.id.tv_report_type).paddingRight, findViewById<TextView>(R.id.tv_report_type).paddingBottom)
        changeScroll()
        presenter.getExamReportInfo(taskId)
        findViewById<CustomTitleLayout>(R.id.title_layout).setRightClickListener { view -> onShareClick(view) }
    }

    private fun changeScroll() {
        findViewById<NestedScrollView>(R.id.ns_scroll).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY -> updateTitleStyle(view, scrollX, scrollY, oldScrollX, oldScrollY) })
    }

    /**
     * alphaPercent is scrollY / 300, capped at 1. For example, scrollY 150 gives 0.5 and alpha
     * 127, and 300 or more gives full opacity.
     */
    private fun updateTitleStyle(scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        var alphaPercent = scrollY / 300f
        if (scrollView != null) {
            val scrollViewMeasuredHeight = scrollView.measuredHeight
            val childHeight = scrollView.getChildAt(0).measuredHeight
            // Reaching the exact bottom forces full opacity even when the content is too short to
            // scroll 300 px. This reads the first child of the scroll view.
            if (scrollY == childHeight - scrollViewMeasuredHeight) {
                alphaPercent = 1f
            }
        }
        if (alphaPercent > 1) {
            alphaPercent = 1f
        }
        // Above half opacity, day mode switches the share icon, back arrow and title to black and
        // shows the divider; below it they are white with no divider. Night mode keeps them
        // unchanged.
        if (alphaPercent > 0.5) {
            if (!AppPrefs.isNightMode()) {
                findViewById<CustomTitleLayout>(R.id.title_layout).setRightIcon(R.mipmap.question_icon_right_share_black)
                findViewById<CustomTitleLayout>(R.id.title_layout).setBackColor(ColorStateList(arrayOf(intArrayOf()),
                        intArrayOf(Color.BLACK)))
                findViewById<CustomTitleLayout>(R.id.title_layout).setTitleColor(Color.BLACK)
                findViewById<CustomTitleLayout>(R.id.title_layout).setLineVisibility(View
                        .VISIBLE)
            }
        } else {
            if (!AppPrefs.isNightMode()) {
                findViewById<CustomTitleLayout>(R.id.title_layout).setRightIcon(R.mipmap.question_icon_right_share_white)
                findViewById<CustomTitleLayout>(R.id.title_layout).setBackColor(ColorStateList(arrayOf(intArrayOf()),
                        intArrayOf(Color.WHITE)))
                findViewById<CustomTitleLayout>(R.id.title_layout).setTitleColor(Color.WHITE)
                findViewById<CustomTitleLayout>(R.id.title_layout).setLineVisibility(View
                        .GONE)
            }
        }

        // The bar background is white with the computed alpha, or argb(alpha, 56, 63, 73) in night
        // mode.
        val color = Color.WHITE
        val alpha = (alphaPercent * 255).toInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val newColor = Color.argb(alpha, red, green, blue)
        var mColor = newColor
        if (AppPrefs.isNightMode()) {
            mColor = Color.argb(alpha, 56, 63, 73)
        }
        findViewById<CustomTitleLayout>(R.id.title_layout).setMBackgroundColor(mColor)
    }

    /**
     * On API 23 and up the layout extends under a transparent status bar with the light-status-bar
     * flag; older versions use the base behavior.
     */
    override fun initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //设置状态栏颜色（全透明）
            window.statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            super.initImmersionBar()
        }
    }

    /**
     * Each button passes taskId and the dialog flag to the router; the numbers 1 and 2 select the
     * analysis mode passed on.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_analysis_wrong -> {//错题解析
                // Wrong-answer analysis opens only when the report is loaded and has at least one
                // wrong answer; otherwise a toast says there are none.
                if (report != null && report!!.errorAnswer > 0) {
                    AppRouter.openDoTopicAnalysis(mContext, taskId, 2, showWrongQuestionBusterDialog)
                } else {
                    ToastUtils2.showCenterToast("没有错题")
                }
            }
            R.id.btn_analysis_all -> {//全部解析
                AppRouter.openDoTopicAnalysis(mContext, taskId, 1, showWrongQuestionBusterDialog)
            }
            R.id.btn_again -> {
                // The result arrives in onRetryTaskSuccess.
                presenter.retryTask(taskId)
            }
        }
    }

    /**
     * Does nothing until the report is loaded, and does nothing if capturing the share view
     * returns null.
     */
    private fun onShareClick(view: View) {
        if (report != null) {
            "mShareView=$shareView"
            //获取view的截图
            if (shareView != null) {
                val bitmap = BitmapUtils.captureView(this, shareView!!)
                "bitmap=$bitmap"
                if (bitmap != null) {
                    showShareDialog(bitmap)
                }
            }
        }
    }

    private fun registerObserver() {
        // Every NamedBundle posted on the bus reaches onThemeChanged, which filters by name.
        rxBusDisposable = EventBus.getDefault().toObservable(NamedBundle::class.java).subscribe { onThemeChanged(it) }
    }

    // initView has subscribed by the time BaseActivity asks; it disposes this at destroy.
    override fun registerDefaultObservable(): Disposable = rxBusDisposable

    /**
     * Only the "change.night" event acts. recreate reruns initView, which reapplies the night mode
     * and requests the report again.
     */
    private fun onThemeChanged(namedBundle: NamedBundle) {
        if (namedBundle.name == "change.night") {
            recreate()
        }
    }

    private fun showShareDialog(bitmap: Bitmap) {
        // The image is compressed by quality and offered to three share targets.
        val image = UMImage(mContext, bitmap)
        image.compressStyle = UMImage.CompressStyle.QUALITY
        ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(ShareCallback())
                .open()
    }

    /**
     * A blank id shows a failure toast and keeps this screen. Otherwise the new task opens and
     * this report finishes, so Back skips it.
     */
    override fun onRetryTaskSuccess(taskId: String) {
        if (StringUtils.isNotBlank(taskId)) {
            AppRouter.openDoTopicByTask(mContext, taskId)
            finish()
        } else {
            ToastUtils2.showCenterToast("试卷生成失败")
        }
    }

    /**
     * All four callbacks are empty, so the start, result, error and cancel of a share all pass
     * without any effect on this screen.
     */
    private class ShareCallback : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {
        }

        override fun onResult(media: SHARE_MEDIA?) {
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onCancel(media: SHARE_MEDIA?) {
        }
    }
}
