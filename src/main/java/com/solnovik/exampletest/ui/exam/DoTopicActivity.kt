/*
 * Runs an exam or practice session in which the learner pages through a task's questions in a
 * ViewPager and answers them, or reviews them read-only when analysis mode is on. Data comes
 * either from the saved instance bundle or from presenter calls started by loadData, and the
 * loaded questions arrive in onTaskExamLoaded, which builds the page lists and calls
 * setupViewPager to start the timer. Selected answers arrive over the event bus, and saveAnswer
 * writes them into per-question submit records kept in submitQuestions. Those records are sent to
 * the presenter on page change, or at once in recite mode. The count-up or countdown timer adds
 * elapsed milliseconds to the current record, and the whole paper is submitted from a dialog or
 * when the countdown reaches zero.
 */
package com.solnovik.exampletest.ui.exam

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.CollectWrongQuestionStatusBean
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.bean.common.SerializableMap
import com.solnovik.exampletest.bean.common.TaskExamBean
import com.solnovik.exampletest.bean.postparam.SubmitAllQuestionParam
import com.solnovik.exampletest.bean.postparam.SubmitQuestionParam
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.constants.AppManager
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.EventBus as RxBus
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.time.TaskTimer
import com.solnovik.exampletest.ui.exam.adapter.QuestionPageAdapter
import com.solnovik.exampletest.ui.exam.contract.DoTopicContract
import com.solnovik.exampletest.ui.exam.dialog.DraftTipsDialog
import com.solnovik.exampletest.ui.exam.dialog.MoreFunctionDialog
import com.solnovik.exampletest.ui.exam.dialog.QuestionNumberDialog
import com.solnovik.exampletest.ui.exam.dialog.QuestionRestTipDialog
import com.solnovik.exampletest.ui.exam.dialog.WrongQuestionBusterDialog
import com.solnovik.exampletest.ui.exam.fragment.BaseExamQuestionFragment
import com.solnovik.exampletest.ui.exam.presenter.DoTopicPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.dialog.EnsureDialogBuilder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_do_topic_activity.*
import java.util.concurrent.TimeUnit

class DoTopicActivity : BaseActivity<DoTopicPresenter>(), DoTopicContract.View {

    private var timeTextView: TextView? = null         // 纯UI引用
    private var numberImageView: ImageView? = null
    private var taskTimer: TaskTimer? = null
    private var draftImageView: ImageView? = null
    private var collectionImageView: ImageView? = null
    private var collectionWrongImageView: ImageView? = null
    private var moreImageView: ImageView? = null
    /**
     * taskQuestionId of the page currently shown. It is null on header or number-card pages, and
     * saveAnswer, the timers and onPageSelected use it as the key into submitQuestions.
     */
    private var currentTaskQuestionId: String? = null
    private lateinit var pagerAdapter: QuestionPageAdapter
    /**
     * testQuestionId of the current page, used by the collect button and to decide whether the
     * collect icon is shown.
     */
    private var currentTestQuestionId: String? = null

    private var time: Long = 0                         // 已用时（秒）
    private var questionTotalCount: Int = 0            // 题目总数
    /**
     * Number of questions that already had answers when the task was loaded. It is used only to
     * seed unAnswerCount.
     */
    private var lastAnswerCount: Int = 0               // 上次已回答题目数
    private var unAnswerCount: Int = 0                 // 未答题数（本地计算）
    private var wrongQuestionCount: Int? = 0           // BackEnd返回（仅用于判断是否弹错题本破冰弹窗）
    private var isCountDown: Boolean = false           // 是否倒计时作答
    private var questionNumberDialog: QuestionNumberDialog? = null  // 题号列表弹窗
    private var wrongQuestionBusterDialog: WrongQuestionBusterDialog? = null

    private var rxDisposable: Disposable? = null       // 事件总线订阅
    private var timeDisposable: Disposable? = null
    private var isLastPage: Boolean = false
    private var isDragPage: Boolean = false
    private var isMarking: Boolean = false
    private var answerRemainTime: Long = 0             // 作答剩余时间（秒）
    private var prepareRemainTime: Long = 0            // 阅卷剩余时间（秒）
    /**
     * Seconds left in the whole countdown. During an S10 review phase it first runs through
     * prepareRemainTime and then answerRemainTime, so comparing it with answerRemainTime tells
     * which phase is running.
     */
    private var countClockwiseTime: Long =
        0         // = answerRemainTime + prepareRemainTime
    private var scoringCountDownView: RelativeLayout? = null
    private var scoringCountDownTextView: TextView? = null

    private var taskId: String? = null                  // intentData
    private var isAnalysis: Boolean = false             // intentData
    private var wrongQuestionBuster: Boolean = false    // intentData	// 错题本破冰
    private var isShowWrongQuestionBusterDialog: Boolean = true
    private var analysisType: Int = 1                   // intentData
    private var questionIds: ArrayList<String>? =
        null             // intentData
    private var startPosition: Int = 0                  // intentData
    /**
     * Filled only when ApiConstants.hasHeader(taskType) is true. It then holds the questions
     * without module header beans plus the final number card, and it becomes the pager's list in
     * place of questions.
     */
    private var noModuleQuestions: MutableList<QuestionBean> =
        ArrayList()     // presenter.taskExam获取
    /**
     * When hasHeader is true, holds a header bean before each module's questions. The question
     * beans are the same instances as in noModuleQuestions, so a field changed through one list
     * shows in the other.
     */
    private var questions: MutableList<QuestionBean> = ArrayList()  // presenter.taskExam获取

    /** 当前题目需要提交的参数实体 [SubmitQuestionParam] key:taskQuestionId value:SubmitQuestionParam */
    private var submitQuestions: HashMap<String, SubmitQuestionParam> = HashMap()
    /**
     * Scene code from the loaded exam. It stays empty until onTaskExamLoaded or a restored bundle
     * sets it, and the code branches on values such as "S10" and "S11".
     */
    private var taskType: String = ""
    private var showAddWrong: Boolean = false

    private fun addScoringCountDown() {
        // 动态添加正计时
        if (scoringCountDownView == null) {
            val inflate: View =
                LayoutInflater.from(context).inflate(R.layout.view_scoring_count_down, null, false)
            scoringCountDownView = inflate as RelativeLayout
            scoringCountDownTextView = scoringCountDownView?.findViewById(R.id.tv_scoring_count_down)
        }
        rl_root.addView(scoringCountDownView)
        scoringCountDownView?.viewTreeObserver
            ?.addOnGlobalLayoutListener {
                val r: Rect = Rect()
                val loc = IntArray(2)
                scoringCountDownView?.getLocationOnScreen(loc)
                val phoneH: Float =
                    MediaViewUtils.getScreenHeight(context).toFloat()
                val bottomSpace: Float =
                    phoneH - loc[1] - MediaViewUtils.measureViewHeight(scoringCountDownView)
            }
    }

    /**
     * Collects every per-question record into one submit-all payload. The duration sent is in
     * milliseconds.
     */
    private fun buildSubmitAllParam(): SubmitAllQuestionParam {
        val list: MutableList<SubmitQuestionParam> = mutableListOf()
        if (!submitQuestions.isEmpty()) {
            for ((_, value) in submitQuestions) {
                list.add(value)
            }
        }
        // For S10 the used time is the answer window minus what is left: answerRemainTime 600 and
        // countClockwiseTime 450 give (600-450)*1000 = 150000 ms. Other types send the count-up
        // seconds times 1000.
        return SubmitAllQuestionParam(
            taskId!!,
            if (taskType == "S10") (answerRemainTime - countClockwiseTime) * 1000 else time * 1000,
            list
        )
    }

    /**
     * Attaches the single page listener that drives submitting the previous question, creating
     * records for new pages, the wrong-question dialog and the toolbar refresh.
     */
    private fun addPageChangeListener() {
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // isDragPage is true only while a finger drag is in progress, so programmatic page
                // changes never trigger the end-of-list check in onPageScrolled.
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING    // 判定是否为用户滑动事件
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // Fires when the user drags on the last page and the offset stays at 0 pixels,
                // that is, when trying to swipe past the end. It applies only in analysis mode,
                // with the buster dialog allowed and at least one wrong question reported.
                if (isLastPage && isDragPage && positionOffsetPixels == 0 &&
                    isAnalysis && isShowWrongQuestionBusterDialog && wrongQuestionCount != null && wrongQuestionCount!! > 0
                ) {
                    // The dialog is created once and reused. Its second callback asks the
                    // presenter for a new task id, which leads to
                    // onWrongQuestionBusterTaskIdSuccess and a reload.
                    if (wrongQuestionBusterDialog == null) {
                        wrongQuestionBusterDialog = WrongQuestionBusterDialog(
                            context,
                            { finish() },
                            { taskId?.let { presenter.getWrongQuestionBusterTaskId(it) } }
                        )
                    }
                    if (wrongQuestionBusterDialog?.isShowing == false) {
                        wrongQuestionBusterDialog?.show()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // isLastPage is updated only here and in setupViewPager.
                isLastPage = position == pagerAdapter.count - 1
                // currentTaskQuestionId still points at the page being left, because it is
                // reassigned later inside viewpager.post. So this submits the previous question's
                // record. In recite mode without a countdown it is skipped, since saveAnswer
                // submits right away.
                if (!isAnalysis && (isCountDown || !AppPrefs.isTopicRecite())) {
                    // 存在上一题提交请求
                    currentTaskQuestionId?.let {
                        // 模拟考阅卷阶段不提交
                        if (submitQuestions.containsKey(it) && !(taskType == "S10" && !AppPrefs.isMockAnswered(
                                taskId
                            ))
                        ) {
                            // The S10 check above holds back submits while the mock exam is still
                            // in its review phase (isMockAnswered false).
                            presenter.submitQuestion(submitQuestions[it]!!)
                        }
                    }
                }

                // Posted so that the adapter's fragment for the new position is resolved after the
                // page change settles. Until then currentTaskQuestionId keeps its old value.
                viewpager.post {
                    val f = pagerAdapter.getItem(position)
                    if (f is BaseExamQuestionFragment<*>) {
                        // Pager positions index noModuleQuestions when headers exist and questions
                        // otherwise, matching the list handed to the adapter.
                        val q: QuestionBean? =
                            if (ApiConstants.hasHeader(taskType)) noModuleQuestions[position]
                            else questions[position]
                        if (!isAnalysis && q != null) {
                            addRecord(
                                q.taskQuestionId, q.testQuestionId, q.answers, q.duration
                            )    // 已有记录时不会重复添加
                        }

                        // For a header or number-card bean taskQuestionId is whatever the bean
                        // holds, and changeQuestion treats a blank id as a non-question page.
                        currentTaskQuestionId = q?.taskQuestionId
                        currentTestQuestionId = q?.testQuestionId
                    } else {
                        currentTaskQuestionId = null
                        currentTestQuestionId = null
                    }
                    // changeQuestion runs after the ids are updated because its visibility rules
                    // read currentTaskQuestionId and currentTestQuestionId.
                    changeQuestion(position)
                }
            }
        })
    }

    /**
     * Refreshes the title-bar icons for the page at position and shows one-time tip dialogs. It
     * must run after the current ids are set for this page.
     */
    private fun changeQuestion(position: Int) {
        val question = if (ApiConstants.hasHeader(taskType)) noModuleQuestions[position]
        else questions[position]
        // Only beans not yet flagged trigger a status request, and onGetCollectWrongQuestionStatus
        // caches the answer in isAddWrong. Flagged beans show the added icon at once.
        if (showAddWrong) {
            if (!question.isAddWrong) {
                presenter.getCollectWrongQuestionStatus(question.testQuestionId)
            } else {
                collectionWrongImageView?.setImageResource(R.mipmap.yijiarucuotiben)
            }
        }
        // In analysis mode the number button is hidden when the review was opened for a given list
        // of question ids.
        if (isAnalysis) {
            if (questionIds?.isNotEmpty() == true) {
                numberImageView?.visibility = View.GONE
            } else {
                numberImageView?.visibility = View.VISIBLE
            }
        } else {
            // A blank currentTaskQuestionId means a header or number-card page. There the draft
            // button is hidden, and on the number card the number and more buttons are hidden too.
            if (!StringUtils.isBlank(currentTaskQuestionId)) {
                draftImageView?.visibility = View.VISIBLE
                numberImageView?.visibility = View.VISIBLE
                moreImageView?.visibility = View.VISIBLE
            } else {
                // 非题目页隐藏草稿，题号卡页同时隐藏题号与更多
                draftImageView?.visibility = View.GONE
                moreImageView?.visibility = View.VISIBLE
                if (question.isNumberCard) {
                    numberImageView?.visibility = View.GONE
                    moreImageView?.visibility = View.GONE
                }
            }
            // The draft tip appears at most once overall, because showDraftTipsDialog clears its
            // preference flag.
            if (!question.isHeader && !question.isNumberCard) {
                showDraftTipsDialog()
            }
            // Like the draft tip, the swipe tip is gated by a one-time preference flag.
            if (question.optionType == 1) {
                showSwipeTipDialog()
            }
        }

        // The collect icon is shown only on pages with a testQuestionId, and its selected state
        // mirrors the bean's collected == 1.
        if (StringUtils.isBlank(currentTestQuestionId)) {
            collectionImageView?.visibility = View.GONE
        } else {
            collectionImageView?.visibility = View.VISIBLE
            if (!question.isHeader || !question.isNumberCard) {
                draftImageView?.visibility = View.VISIBLE
                collectionImageView?.isSelected = question.collected == 1
            }
        }
    }

    /**
     * Count-up timer, used when the task has no countdown. Any earlier subscription is disposed
     * first so only one interval ticks into time and the durations.
     */
    private fun startTime() {
        if (timeDisposable != null && !timeDisposable!!.isDisposed()) {
            timeDisposable!!.dispose()
        }
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxSchedulers.mainThread())
            .subscribe {
                // In recite mode without a countdown, time is charged only while the current
                // question is unanswered, and to both the submit record and the bean. Otherwise
                // every tick adds 1000 ms to the current record.
                if (!isCountDown && AppPrefs.isTopicRecite()) {
                    val position = viewpager.currentItem
                    val question = if (ApiConstants.hasHeader(taskType)) noModuleQuestions[position]
                    else questions[position]
                    if (!question.isAnswer) {
                        submitQuestions[currentTaskQuestionId]?.apply {
                            this.duration = duration + 1000
                        }
                        question.duration += 1000
                    }
                } else {
                    submitQuestions[currentTaskQuestionId]?.apply {
                        this.duration = duration + 1000
                    }
                }
                // time is whole seconds spent. It is shown as minutes:seconds and saved across
                // recreation.
                time++
                timeTextView?.text = DateTimeUtils.formatMinuteSecond(time)
                // The number dialog's timer display is refreshed only while that dialog is
                // actually showing.
                if (questionNumberDialog != null &&
                    questionNumberDialog!!.dialog != null &&
                    questionNumberDialog!!.dialog!!.isShowing
                ) {
                    questionNumberDialog?.setTimeAndRefresh(time)
                }
            }
    }

    /**
     * Pauses the count-up timer, for example while the rest dialog is open. resumeTimer restarts
     * it.
     */
    private fun stopTime() {
        if (timeDisposable != null && !timeDisposable!!.isDisposed()) {
            timeDisposable!!.dispose()
        }
    }

    /**
     * Countdown timer for timed tasks. Each tick lowers countClockwiseTime by one second and picks
     * the phase from how it compares with answerRemainTime.
     */
    private fun startCountDown() {
        // With no review time left, the S10 answering phase counts as started at once, so
        // page-change submits and the submit button are not blocked.
        if (prepareRemainTime <= 0) {
            AppPrefs.markMockAnswered(taskId)
        }

        if (timeDisposable != null && !timeDisposable!!.isDisposed()) {
            timeDisposable!!.dispose()
        }

        // When no time is left at all, no interval is started and the clock text is not updated.
        if (countClockwiseTime > 0) {
            timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe {
                    // The decrement happens before any check. Example: answerRemainTime 600 and
                    // prepareRemainTime 120 give 720, and the first tick shows 719.
                    if (--countClockwiseTime == 0L) { // 共用计时器，countClockwiseTime变为0，说明考试过程结束
                        if (timeDisposable != null && !timeDisposable!!.isDisposed()) {
                            timeDisposable!!.dispose()
                        }

                        showLoadingWithMessage("考试时间已结束\n成绩统计中")
                        presenter.submitAllQuestion(buildSubmitAllParam())
                        return@subscribe
                    }

                    // Answering phase, below answerRemainTime. Only here is the current record
                    // charged 1000 ms per tick, and the clock shows the remaining answer seconds.
                    if (countClockwiseTime < answerRemainTime) {  // 正式答题过程
                        submitQuestions[currentTaskQuestionId]?.apply {
                            this.duration = duration + 1000
                        }
                        timeTextView?.text =
                            DateTimeUtils.formatMinuteSecond(countClockwiseTime)
                        if (questionNumberDialog != null &&
                            questionNumberDialog!!.dialog != null &&
                            questionNumberDialog!!.dialog!!.isShowing
                        ) {
                            questionNumberDialog?.setTimeAndRefresh(countClockwiseTime)
                        }
                    } else if (countClockwiseTime == answerRemainTime) { // 阅卷模式结束
                        // The tick where the remainder equals answerRemainTime ends the review
                        // phase. The mock is marked answered and the pager jumps back to the first
                        // page.
                        timeTextView?.text =
                            DateTimeUtils.formatMinuteSecond(countClockwiseTime)

                        ToastUtils2.showCenterToast("阅卷模式结束，开始作答")
                        AppPrefs.markMockAnswered(taskId)
                        viewpager.currentItem = 0
                    } else if (countClockwiseTime > answerRemainTime) { // 阅卷时间
                        // Review phase, above answerRemainTime. The clock shows only the review
                        // seconds left: 719 - 600 = 119.
                        timeTextView?.text =
                            DateTimeUtils.formatMinuteSecond(countClockwiseTime - answerRemainTime)
                    }
                }
        }

    }

    /**
     * Applies an answer chosen on the current page to its submit record and keeps unAnswerCount in
     * step. isNext also advances the pager one page.
     */
    private fun saveAnswer(answer: ArrayList<String>?, isNext: Boolean) {
        currentTaskQuestionId?.let { it ->
            if (submitQuestions.containsKey(it) && answer != null) {
                val q = submitQuestions[it]
                // An empty list means the answer was cleared, so one more question counts as
                // unanswered.
                if (answer.size == 0) {  // 本次点击改为未答
                    unAnswerCount++
                } else if (q?.answer == null ||  // 本次点击从未答变为已答
                    (q.answer.isEmpty())
                ) {
                    // Going from no answer to some answer lowers the count. Changing an existing
                    // answer leaves it alone: for 10 questions with 6 unanswered, answering one
                    // gives 5, and re-answering it keeps 5.
                    unAnswerCount--
                }

                // The record's list is edited in place. addRecord gave each record its own list,
                // so the bean's answers list is not touched.
                q?.answer?.clear()
                q?.answer?.addAll(answer)
            } else {
                unAnswerCount++
            }
            // The pager moves only after the answer is stored, so the page-change submit sends the
            // updated record.
            if (isNext) {
                viewpager.setCurrentItem(viewpager.currentItem + 1, true)
            }

            // In recite mode the record is sent at once, except for S10, which submits through the
            // page change or submit-all path.
            if (taskType != "S10" && AppPrefs.isTopicRecite()) {
                submitQuestions[it]?.let {
                    presenter.submitQuestion(it)
                }
            }
        }
    }

    /**
     * Maps the task type to the numeric scene code passed to TaskTimer and to the score prompt.
     * Any type not listed gets 3.
     */
    private fun getSceneType(): Int {
        return when (taskType) {
            "S9" -> 7
            "S2" -> 10
            "S1" -> 8
            else -> 3
        }
    }

    /**
     * The accessors below expose activity state and views to callers outside this class without
     * making the fields public.
     */
    fun getTaskType(): String = taskType

    fun getTime(): Long = time

    fun isAnalysisMode(): Boolean = isAnalysis

    fun getQuestionNumberDialog(): QuestionNumberDialog? = questionNumberDialog

    fun setQuestionNumberDialog(dialog: QuestionNumberDialog?) {
        questionNumberDialog = dialog
    }

    fun getQuestions(): MutableList<QuestionBean> = questions

    fun getNoModuleQuestions(): MutableList<QuestionBean> = noModuleQuestions

    fun getCollectionImageView(): ImageView? = collectionImageView

    fun getPresenterRef(): DoTopicPresenter = presenter

    fun getActivityContext(): android.content.Context = context

    fun getExamTaskId(): String? = taskId

    /**
     * Reads the launch extras. The defaults are the fields' current values, except
     * isShowWrongQuestionBusterDialog (true) and isShowAddWrong (false).
     */
    private fun initParam() {
        taskId = intent.getStringExtra("taskId")
        wrongQuestionBuster =
            intent.getBooleanExtra("wrongQuestionBuster", wrongQuestionBuster)
        isShowWrongQuestionBusterDialog =
            intent.getBooleanExtra("isShowWrongQuestionBusterDialog", true)
        isAnalysis = intent.getBooleanExtra("isAnalysis", isAnalysis)
        analysisType = intent.getIntExtra("analysisType", analysisType)
        questionIds = intent.getStringArrayListExtra("questionIds")
        startPosition = intent.getIntExtra("startPosition", startPosition)
        // 错题本
        showAddWrong = intent.getBooleanExtra("isShowAddWrong", false)
    }

    /**
     * On recreation, restores questions and progress from the bundle when a non-empty question
     * list was saved, and otherwise loads from the presenter as on a first start.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        if (savedInstanceState != null) {    // 页面重建时恢复数据
            // A missing or empty saved list means nothing was loaded before the recreation, so the
            // data is fetched again.
            if (savedInstanceState.getParcelableArrayList<QuestionBean>("questions") == null) {
                loadData()
            } else {
                questions =
                    savedInstanceState.getParcelableArrayList("questions")!!
                noModuleQuestions =
                    savedInstanceState.getParcelableArrayList("noModuleQuestions")!!
                // Saved lists with entries restore counters, the task type and the current ids.
                // The pager is then rebuilt at the saved page without a new request.
                if (questions.size == 0) {
                    loadData()
                } else {
                    questionTotalCount =
                        savedInstanceState.getInt("questionTotalCount", 0)
                    wrongQuestionCount =
                        savedInstanceState.getInt("wrongQuestionCount")
                    if (savedInstanceState.containsKey("taskType") && savedInstanceState.getString(
                            "taskType"
                        ) != null
                    ) {
                        taskType = savedInstanceState.getString("taskType")!!
                    }

                    if (!isAnalysis) {
                        // Submit records, the elapsed time, unAnswerCount and the current task
                        // question id exist only outside analysis mode, matching what
                        // onSaveInstanceState writes.
                        submitQuestions =
                            (savedInstanceState
                                .getSerializable("submitQuestion") as SerializableMap
                                    ).map as HashMap<String, SubmitQuestionParam>
                        time =
                            savedInstanceState
                                .getLong("time")
                        unAnswerCount =
                            savedInstanceState
                                .getInt("unAnswerCount", 0)
                        currentTaskQuestionId =
                            savedInstanceState
                                .getString("currentTaskQuestionId")
                    }

                    val currentItem = savedInstanceState.getInt("currentItem")
                    isCountDown = savedInstanceState.getBoolean("isCountDown", false)
                    currentTestQuestionId =
                        savedInstanceState
                            .getString("currentTestQuestionId")

                    // The remaining times are restored only for countdown tasks. resumeTimer,
                    // called from setupViewPager, then continues from the saved
                    // countClockwiseTime.
                    if (isCountDown) {
                        answerRemainTime =
                            savedInstanceState.getLong("answerRemainTime")
                        prepareRemainTime =
                            savedInstanceState.getLong("prepareRemainTime")
                        countClockwiseTime =
                            savedInstanceState.getLong("countClockwiseTime")
                    }

                    // The adapter is rebuilt from the restored lists and opens at the page that
                    // was current when the state was saved.
                    setupViewPager(currentItem)
                }
            }
        } else {
            loadData()
        }
    }

    /**
     * Creates the submit record for a question the first time it is visited. Later calls with the
     * same taskQuestionId do nothing, so an existing record keeps its edited answer and
     * accumulated duration.
     */
    private fun addRecord(taskQuestionId: String, testQuestionId: String, answers: List<String>?, duration: Long) {
        // 每道题只记录一次提交参数
        if (!submitQuestions.containsKey(taskQuestionId)) {
            // Answers are copied into a new list, so the record and the bean never share one list.
            val answerTemp = ArrayList<String>()
            answers?.let { answerTemp.addAll(it) }
            val param =
                SubmitQuestionParam(
                    taskId!!,
                    duration,
                    answerTemp,
                    taskQuestionId,
                    testQuestionId
                )
            submitQuestions[taskQuestionId] = param
        }
    }

    /**
     * Builds the page lists from the loaded exam, resets the counters, finds the resume position,
     * starts the task timer when answering, and sets up the pager and clock.
     */
    override fun onTaskExamLoaded(taskExam: TaskExamBean) {
        val moduleList = taskExam.moduleList
        // Fresh lists are created on each load, so a reload after the wrong-question buster
        // replaces the old pages instead of appending to them.
        questions = ArrayList()
        noModuleQuestions = ArrayList()
        questionTotalCount = 0
        lastAnswerCount = 0
        wrongQuestionCount = taskExam.wrongQuestionCount
        // taskDuration is in milliseconds and time is in seconds, so 95000 ms becomes 95. Integer
        // division drops the remainder.
        time = taskExam.taskDuration / 1000
        var startIndex = 0
        var serialCount = 1
        taskType = taskExam.sceneCode
        // A positive answerRemainTime is the only thing that makes the task a countdown.
        isCountDown =
            (taskExam.answerRemainTime > 0)
        for (i in moduleList.indices) {
            val moduleBean = moduleList[i]

            // With headers, a header bean carrying the module name and description comes before
            // each module's questions in questions.
            if (ApiConstants.hasHeader(taskType)) {
                val questionBean = QuestionBean()
                questionBean.isHeader = true
                questionBean.moduleName = moduleBean.moduleName
                questionBean.sceneName = taskExam.sceneName
                questionBean.moduleDescription = moduleBean.moduleDescription
                questions.add(questionBean)
            }

            // A module with no question list adds only its header, if any, and no questions.
            val taskQuestions = moduleBean.taskQuestions
                ?: continue
            for (j in taskQuestions.indices) {
                val taskQuestions1 = taskQuestions[j]
                taskQuestions1.sceneName = taskExam.sceneName
                taskQuestions1.moduleName = moduleBean.moduleName
                if (taskId != null) {
                    taskQuestions1.taskId = taskId!!
                }

                // The question where the learner stopped last time. It gets a submit record and
                // becomes the current id so that resuming does not wait for a page change.
                if (taskExam.moduleIndex == i && taskExam.questionIndex == j) {   // 上次作答到的题目
                    if (!isAnalysis) {
                        addRecord(
                            taskQuestions1.taskQuestionId,
                            taskQuestions1.testQuestionId,
                            taskQuestions1.answers,
                            taskQuestions1.duration
                        )
                        // serialCount counts only real questions. Modules of 2 and 3 questions
                        // resumed at module 1, question 0 give serialCount 3 and startIndex 2,
                        // which is the right pager index because the pager list never holds header
                        // beans.
                        startIndex = serialCount - 1
                    }

                    currentTaskQuestionId = taskQuestions1.taskQuestionId
                    currentTestQuestionId = taskQuestions1.testQuestionId
                }
                // position is the 1-based number of the question across all modules.
                taskQuestions1.position = serialCount
                serialCount++
                questions.add(taskQuestions1)
                questionTotalCount++
                if (taskQuestions1.answers != null && taskQuestions1.answers!!.size > 0) {
                    lastAnswerCount++
                }
                // Only when headers exist is noModuleQuestions filled. Otherwise it stays empty
                // and the pager uses questions.
                if (ApiConstants.hasHeader(taskType)) {
                    noModuleQuestions.add(
                        taskQuestions1
                    )
                }
            }
        }
        // For example, 10 questions with 4 already answered leave 6 unanswered.
        unAnswerCount = questionTotalCount - lastAnswerCount
        if (isAnalysis) {
            startIndex = startPosition
        }
        // The answering flow ends with a number-card page added to the pager list. The task timer
        // is created once per activity and released in onDestroy.
        if (!isAnalysis) {
            val pageEnd = QuestionBean()
            pageEnd.isNumberCard = true
            questions.add(pageEnd)
            if (ApiConstants.hasHeader(taskType)) {
                noModuleQuestions.add(pageEnd)
            }
            // taskTimer is created only when it is null, so a second load does not start another
            // one.
            if (taskTimer == null) {
                taskTimer = TaskTimer(this, taskId ?: "", this.getSceneType())
                taskTimer?.init()
                taskTimer?.start()
            }
        }
        // The server sends milliseconds. Review and answer seconds are added so one countdown
        // covers both phases: 120 + 600 = 720.
        if (isCountDown) {
            answerRemainTime = taskExam.answerRemainTime / 1000
            prepareRemainTime =
                taskExam.prepareRemainTime / 1000
            countClockwiseTime = answerRemainTime + prepareRemainTime
        }
        // setupViewPager also starts the timer, so the remaining times must already be set here.
        setupViewPager(startIndex)
        if (isCountDown) {
            if (!isAnalysis) {
                ToastUtils2.showCenterToast(
                    "此次答题时间为（" +
                            DateTimeUtils.millisToMinutes(taskExam.answerRemainTime)
                            + "）分钟\n" +
                            "请同学们仔细作答！"
                )
            }
        }
    }

    /**
     * Stores the wrong-book flag on every bean with this testQuestionId. Since the question beans
     * are shared between both lists, updating questions also covers noModuleQuestions.
     */
    override fun onGetCollectWrongQuestionStatus(
        questionId: String,
        status: CollectWrongQuestionStatusBean
    ) {
        // Only isCollect == 1 counts as added, and a null status counts as not added.
        for (questionBean in questions) {
            if (questionBean.testQuestionId == questionId) {
                questionBean.isAddWrong =
                    status.isCollect != null && status.isCollect == 1
            }
        }
        // The icon changes only if the user is still on the question the reply is about, so a late
        // reply cannot mark a different page.
        if ((if (ApiConstants.hasHeader(taskType)) noModuleQuestions else questions)[viewpager.getCurrentItem()].testQuestionId == questionId) {
            if (status.isCollect == null || status.isCollect != 1) {
                collectionWrongImageView?.setImageResource(R.mipmap.jiarucuotiben)
            } else {
                collectionWrongImageView?.setImageResource(R.mipmap.yijiarucuotiben)
            }
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): DoTopicPresenter {
        return DoTopicPresenter(this)
    }

    // region Callback
    override fun onFinishQuestionSuccess() {
        // Broadcasts success before opening the report and finishing, so other screens can react
        // to the submission.
        RxBus.getInstance().post(NamedBundle("question.submit.success"))
        if (taskId != null) {
            RxSendMessage.sendGetScorePrompt(taskId!!, getSceneType(), learningTaskId = "")
        }

        AppRouter.openExamReport(context, taskId, isShowWrongQuestionBusterDialog)
        finish()
    }
    // endregion

    // 添加到错题本
    override fun onAddWrongSuccess() {
        showMessage("已添加到错题本")
        collectionWrongImageView?.setImageResource(R.mipmap.yijiarucuotiben)
    }

    //region 字体缩放
    override fun getResources(): Resources {
        // Applies the font scale from preferences to the resources on each call. That is why
        // onSwitchFont only needs recreate().
        val res = super.getResources()
        // 使用设置中的字体缩放
        val config = Configuration()
        config.fontScale = AppPrefs.getFontScale()
        val displayMetrics = res.displayMetrics
        // From Android N, densityDpi is taken from the device's stable density, scaled by 0.92
        // when the current density is below it. This keeps layout size tied to the stable value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (displayMetrics.density < DisplayMetrics.DENSITY_DEVICE_STABLE / 160f) {
                displayMetrics.densityDpi =
                    (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.92).toInt()
            } else {
                displayMetrics.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            }
            config.densityDpi = displayMetrics.densityDpi
        }

        // 建立临时上下文configuration -> 更新资源
        createConfigurationContext(config)
        res.updateConfiguration(config, displayMetrics)
        return res
    }
    //endregion

    //region OnBackPressed
    override fun onBackPressed() {
        // Outside analysis mode, back asks for confirmation: countdown tasks offer to submit the
        // paper and others to exit. An S10 task still in review closes at once.
        if (!isAnalysis) {
            if (taskType == "S10" && !AppPrefs.isMockAnswered(taskId)) {
                super.onBackPressed()
            } else {
                if (isCountDown) {
                    showFinishDialog()
                } else {
                    showExitDialog()
                }
            }
        } else {
            super.onBackPressed()
        }
    }
    //endregion

    // dispose
    override fun onDestroy() {
        // Ends the event-bus subscription, the tick interval and the task timer before the
        // activity goes away.
        if (rxDisposable != null && !rxDisposable!!.isDisposed()) {
            rxDisposable!!.dispose()
        }
        if (timeDisposable != null && !timeDisposable!!.isDisposed()) {
            timeDisposable!!.dispose()
        }
        if (taskTimer != null) {
            taskTimer!!.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    //region OnSaveInstanceState
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The lists are cast to ArrayList for the bundle. The fields are always assigned ArrayList
        // instances here, by the property initializers, onTaskExamLoaded or the restored bundle.
        outState.putParcelableArrayList("questions", questions as ArrayList<QuestionBean>)
        outState.putParcelableArrayList(
            "noModuleQuestions",
            noModuleQuestions as ArrayList<QuestionBean>
        )
        outState.putString("taskType", taskType)
        outState.putInt("questionTotalCount", questionTotalCount)
        // Written only when set. On restore Bundle.getInt returns 0 for a missing key, and 0 keeps
        // the wrong-question dialog from showing.
        if (wrongQuestionCount != null) {
            outState.putInt("wrongQuestionCount", wrongQuestionCount!!)
        }
        // These answering-only values mirror the condition used to read them in initViews.
        if (!isAnalysis) {
            outState.putSerializable("submitQuestion", SerializableMap(submitQuestions))
            outState.putInt("unAnswerCount", unAnswerCount)
            outState.putLong("time", time)
            outState.putString("currentTaskQuestionId", currentTaskQuestionId)
        }
        outState.putString("currentTestQuestionId", currentTestQuestionId)
        outState.putBoolean("isCountDown", isCountDown)
        if (isCountDown) {
            outState.putLong("answerRemainTime", answerRemainTime)
            outState.putLong("prepareRemainTime", prepareRemainTime)
            outState.putLong("countClockwiseTime", countClockwiseTime)
        }
        // Falls back to page 0 when the synthetic view reference is null.
        if (viewpager == null) {
            outState.putInt("currentItem", 0)
        } else {
            outState.putInt("currentItem", viewpager.getCurrentItem())
        }
    }
    //endregion

    override fun onExitPage() {
        finish()
    }

    override fun onSubmitAllError() {
        finish()
    }

    override fun onCollectQuestionSuccess() {
    }

    override fun onCancelCollectQuestionSuccess() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_do_topic_activity
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.color_bg_dialog_titlebar)
            .statusBarView(statusBarView)
            .keyboardEnable(AppPrefs.isNightMode())
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData() {
        // The intent extras must be read before the title-bar views are set up, because the
        // visibility below depends on isAnalysis.
        initParam()
        applyNightMode()
        LogUtils.logDebugTagged("ssssaqw", "changeUI")
        timeTextView = title_layout.findRightLayoutView(R.id.tv_total_mark) as TextView?    // 右侧时间
        numberImageView = title_layout.findRightLayoutView(R.id.iv_topic_num) as ImageView?
        draftImageView = title_layout.findRightLayoutView(R.id.iv_topic_draft) as ImageView?
        moreImageView = title_layout.findRightLayoutView(R.id.iv_topic_more) as ImageView?
        collectionImageView = title_layout.findRightLayoutView(R.id.iv_topic_collection) as ImageView?
        collectionWrongImageView = title_layout.findRightLayoutView(R.id.iv_topic_add_wrong) as ImageView?
        if (isAnalysis) {
            timeTextView?.visibility = View.GONE
            draftImageView?.visibility = View.GONE
            numberImageView?.visibility = View.GONE
        } else {
            timeTextView?.visibility = View.VISIBLE
            numberImageView?.visibility = View.VISIBLE
        }
        // Tapping the clock pauses the count-up and shows a rest dialog whose dismissal restarts
        // the timer. Countdown tasks ignore the tap.
        timeTextView?.setOnClickListener(View.OnClickListener {
            if (!isCountDown) {  // 倒计时作答时不可暂停
                stopTime()
                showRestTipDialog()
            }
        })
        numberImageView?.setOnClickListener {
            // 题号列表弹窗
            if (questionNumberDialog == null) {
                // The number dialog is created once and reused. Its timer is refreshed before each
                // show, and the tick handlers keep it current while it is visible.
                questionNumberDialog = QuestionNumberDialog()
            }
            questionNumberDialog?.setTimeAndRefresh(time)
            questionNumberDialog?.show(supportFragmentManager, "QuestionNumberDialog")
        }
        draftImageView?.setOnClickListener {
            DraftClickListener(this).onClick(it)
        }
        collectionImageView?.setOnClickListener {
            currentTestQuestionId?.let { questionId ->
                if (collectionImageView?.isSelected == true) {
                    presenter.cancelCollectQuestion(questionId)
                } else {
                    presenter.collectQuestion(questionId)
                }
                // The selected state flips right away, before the presenter replies. The collect
                // callbacks are empty, so the icon is not changed again.
                collectionImageView?.isSelected = collectionImageView?.isSelected != true
            }
        }

        moreImageView?.setOnClickListener(View.OnClickListener {
            // A new more-functions dialog is built on each tap, using the current mode, task type
            // and countdown flag.
            val dialog: MoreFunctionDialog = MoreFunctionDialog(
                context, isAnalysis, taskType, isCountDown
            )
            dialog.listener = (object : MoreFunctionDialog.OnFunctionClickListener {
                override fun onWrongFeedback(dialog: Dialog, isAnswer: Boolean) {
                    // Uses the same list-and-position rule as the pager, returning null when the
                    // list is empty, so the feedback screen opens only for a real page.
                    val sQuestion =
                        if (ApiConstants.hasHeader(taskType)) {
                            if (noModuleQuestions.size != 0) noModuleQuestions[viewpager.getCurrentItem()]
                            else null
                        } else {
                            if (questions.size != 0) questions[viewpager.getCurrentItem()]
                            else null
                        }

                    if (sQuestion != null) {
                        AppRouter.openWrongQuestionFeedback(
                            context,
                            sQuestion.testQuestionId,
                            if (isAnswer) 1 else 0
                        )
                    }
                }

                override fun onSwitchFont(dialog: Dialog, scale: Float) {
                    // recreate() rebuilds the activity. getResources then reads the new font
                    // scale, and state comes back through onSaveInstanceState and initViews.
                    recreate()
                    dialog.dismiss()
                }

                override fun onSwitchNight(dialog: Dialog, isNight: Boolean) {
                    // The choice is saved to preferences and applied as this activity's local
                    // night mode. An event is then posted so other listeners can follow.
                    AppPrefs.setNightMode(isNight)
                    if (isNight) {
                        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    RxBus.getInstance().post(NamedBundle("change.night"))
                    dialog.dismiss()
                }

                override fun onOpenTopicRecite(dialog: Dialog, isRecite: Boolean) {
                    RxBus.getInstance().post(NamedBundle("open.recite"))
                    dialog.dismiss()
                }
            })
            dialog.show()
        })

        addPageChangeListener()
        registerObserver()
        if (showAddWrong) {
            collectionWrongImageView?.visibility = View.VISIBLE
            collectionWrongImageView?.setOnClickListener { _ ->
                val q = if (ApiConstants.hasHeader(taskType)) noModuleQuestions[viewpager.currentItem]
                else questions[viewpager.currentItem]
                // A question already marked as added does not send another add request.
                if (!q.isAddWrong) {
                    presenter.addWrongQuestion(q.testQuestionId)
                }
            }
        }
    }

    // 错题本破冰：获取到新taskId后重新加载题目
    override fun onWrongQuestionBusterTaskIdSuccess(taskId: String) {
        // The buster flow replaces the task id and loads its questions. onTaskExamLoaded then
        // rebuilds every list and counter.
        this.taskId = taskId
        loadTaskQuestions()
    }

    //region 事件流监听
    private fun registerObserver() {
        // One subscription handles answer selection, number-card jumps and submit requests, and
        // only while this activity is the one AppManager reports as current.
        rxDisposable = RxBus
            .getInstance()
            .observe(NamedBundle::class.java)
            .subscribe { event: NamedBundle ->
                if (AppManager.getInstance()
                        .currentActivity == this
                ) {   // 仅处理当前显示的页面
                    when (event.name) {

                        // 答案选中
                        "question.answer.selected" -> if (event.bundle != null) {
                            // The answer is saved after a 50 ms delay. It still uses whatever
                            // currentTaskQuestionId is at that moment.
                            Handler().postDelayed({
                                val answer =
                                    event.bundle!!.getStringArrayList("answer")!!
                                saveAnswer(answer, event.bundle!!.getBoolean("isNext"))
                            }, 50)
                        }

                        "question.number.selected" -> {
                            if (event.bundle != null) {
                                // Jumps to the chosen position, which the number dialog supplies
                                // as an index into the pager's list.
                                viewpager.setCurrentItem(event.bundle!!.getInt("position"))
                            }
                        }

                        "question.submit" -> if (taskType == "S10" && !AppPrefs.isMockAnswered(
                                taskId
                            )
                        ) {
                            // Submitting is blocked while an S10 task is still in its review
                            // phase.
                            ToastUtils2.showCenterToast("当前是阅卷模式，无法交卷")
                        } else {
                            confirmSubmit()
                        }
                    }
                }
            }
    }  //endregion

    //region Helpers
    private fun loadData() {
        // Analysis type 3 loads by the passed question ids, and other analysis types load the task
        // by id. The buster flow first asks for a new task id, and plain answering loads the task
        // directly.
        if (isAnalysis) {
            if (analysisType == 3) {
                if (questionIds != null) {
                    presenter.getQuestionsByIds(questionIds!!)
                }
            } else {
                if (taskId != null) {
                    presenter.getTaskQuestion(taskId!!, analysisType)
                }
            }
        } else if (wrongQuestionBuster) {
            if (taskId != null) {
                presenter.getWrongQuestionBusterTaskId(taskId!!)
            }
        } else {
            loadTaskQuestions()
        }
    }

    /**
     * Uses the mock request only for S10. taskType is still empty on a first start, so that first
     * load always goes through getTaskQuestion.
     */
    private fun loadTaskQuestions() {
        if (taskId != null) {
            if (taskType != "S10") {
                presenter.getTaskQuestion(taskId!!, 1)
            } else {
                presenter.getMockTaskQuestion(taskId!!)
            }
        }
    } //endregion

    /**
     * Builds the adapter from the list matching the header mode, shows startPosition, starts the
     * right timer when answering, and refreshes the toolbar for that page.
     */
    private fun setupViewPager(startPosition: Int) {
        if (ApiConstants.hasHeader(taskType)) {
            // Only onPageSelected updates isLastPage, so a single-page list is marked here.
            // Otherwise the end-of-list dialog could never trigger.
            if (noModuleQuestions.size == 1) {
                isLastPage = true // 只有一页
            }
            // Analysis type 3 gets its own flag, and other analysis types get the analysis flag.
            // Answering mode passes false for both.
            pagerAdapter = QuestionPageAdapter(
                supportFragmentManager,
                noModuleQuestions,
                questionTotalCount,
                taskType,
                isAnalysis && (analysisType !in arrayOf(3)),
                analysisType in arrayOf(3)
            )
        } else {
            if (questions.size == 1) {
                isLastPage = true // 只有一页
            }
            pagerAdapter = QuestionPageAdapter(
                supportFragmentManager,
                questions,
                questionTotalCount,
                taskType,
                isAnalysis && (analysisType !in arrayOf(3)),
                analysisType in arrayOf(3)
            )
        }

        // Assigning a new adapter replaces any pages from an earlier load.
        viewpager.adapter = pagerAdapter
        viewpager.offscreenPageLimit = 3 //前后各保留3页
        viewpager.currentItem = startPosition //跳转至指定页

        // resumeTimer disposes any running interval first, so calling setupViewPager again does
        // not stack timers.
        if (!isAnalysis) {  // 配置计时器
            resumeTimer()
        }
        // Called directly because no page-change callback may fire for the first page shown.
        changeQuestion(startPosition)
    }

    private fun showDraftTipsDialog() {
        // The preference flag is cleared before the dialog is shown, so the tip appears once
        // across sessions.
        if (AppPrefs.isDraftFirst()) {
            AppPrefs.clearDraftFirst()
            DraftTipsDialog(context).show()
        }
    }

    private fun showExitDialog() {
        // Outside the buster flow, confirming exit sends the collected records through
        // finishQuestion, and the report opens on success. S11 shows no subtitle.
        if (!wrongQuestionBuster) {   // 错题本破冰直接关闭页面
            val mes: String
            var mesSub: String
            if (taskType == "S11") {
                mes = "是否确认退出练习\n"
                mesSub = ""
            } else {
                mes = "是否确认退出练习"
                mesSub = "退出后未完成的练习可在「首页-刷题训练」中查看"
            }

            EnsureDialogBuilder(context)
                .build()
                .setGravity(Gravity.CENTER)
                .setTitleWithColor(
                    mes,
                    resources.getColor(R.color.base_black)
                )
                .setSubTitle(mesSub)
                .setCancelable(false)
                .setCancelButton("取消") { }
                .setSureButtonWithColor(
                    "确认",
                    resources.getColor(R.color.white)
                ) {
                    // The same payload as submit-all, sent through the finish path that opens the
                    // exam report.
                    presenter.finishQuestion(buildSubmitAllParam())
                }
                .show()
        } else {
            finish()
        }
    }

    private fun confirmSubmit() {
        // A confirmation is needed only when unAnswerCount shows questions left. With every
        // question answered, the paper is sent at once.
        if (unAnswerCount > 0) {
            EnsureDialogBuilder(context)
                .build()
                .setGravity(Gravity.CENTER)
                .setTitleWithColor(
                    "你还有题目未做完,\n确认交卷吗?\n",
                    resources.getColor(R.color.base_black)
                )
                .setSubTitle("")
                .setCancelable(false)
                .setCancelButton("取消") { }
                .setSureButtonWithColor(
                    "确认",
                    resources.getColor(R.color.white)
                ) { presenter.submitAllQuestion(buildSubmitAllParam()) }
                .show()
        } else {
            presenter.submitAllQuestion(buildSubmitAllParam())
        }
    }

    private fun showFinishDialog() {
        // Countdown tasks always confirm on back, with the text depending on whether questions
        // remain unanswered.
        val title = if (unAnswerCount > 0) "你还有题目未做完,\n确认交卷吗?\n" else "确认交卷吗?\n"
        EnsureDialogBuilder(context)
            .build()
            .setGravity(Gravity.CENTER)
            .setTitleWithColor(title, resources.getColor(R.color.base_black))
            .setSubTitle("")
            .setCancelable(false)
            .setCancelButton("取消") { }
            .setSureButtonWithColor("交卷", resources.getColor(R.color.white)) {
                presenter.submitAllQuestion(buildSubmitAllParam())
            }
            .show()
    }

    private fun showSwipeTipDialog() {
        // Cleared before showing, like the draft tip, so the swipe hint appears only the first
        // time.
        if (AppPrefs.isMultipleFirst()) {
            AppPrefs.clearMultipleFirst()
            QuestionRestTipDialog(
                context,
                "<b><big>选择答案后可向左滑动<br>进入下一题训练</big></b><br><br>点击任意位置继续"
            ).show()
        }
    }

    private fun showRestTipDialog() {
        // The counts come from questionTotalCount and unAnswerCount as they stand at the tap.
        val restTip = ("<b><big><big>休息一下</big></big></b><br><br>共"
                + questionTotalCount + "道题,还剩" + unAnswerCount + "道题未做"
                + "<br><br>点击任意位置继续")
        val questionRestTipDialog =
            QuestionRestTipDialog(context, restTip)
        // The timer restarts only when the dialog is dismissed, so time spent resting is not
        // counted.
        questionRestTipDialog.setOnDismissListener { resumeTimer() }
        questionRestTipDialog.show()
    }

    /**
     * Picks the countdown for timed tasks and the count-up clock for the rest. Both dispose any
     * interval already running before starting.
     */
    private fun resumeTimer() {
        if (isCountDown) {
            startCountDown()
        } else {
            startTime()
        }
    }
}
