/*
 * Shows exam questions by number in a dialog fragment, with a countdown above them. getInstance
 * packs the questions, time, task type and analysis flag into the arguments. onViewCreated reads
 * these back into the fields, hides the countdown in analysis mode and embeds a
 * QuestionNumberFragment built from them. The dialog closes when its close icon is tapped, or when
 * the event bus posts a NamedBundle named "question.number.selected". The subscription is disposed
 * in onDestroy.
 */
package com.solnovik.exampletest.ui.exam.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseDialogFragment
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.exam.fragment.QuestionNumberFragment
import com.solnovik.exampletest.utils.DateTimeUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.dialog_question_number.*

/**
 * 切换题目弹窗(题号弹窗)
 */
class QuestionNumberDialog : BaseDialogFragment() {

    // Set from the arguments in onViewCreated, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var questions: MutableList<QuestionBean>

    // Countdown value given to DateTimeUtils.formatMinuteSecond; it is replaced by the argument
    // value when the view is created.
    var time: Long = 0

    var taskType: String? = null

    var isAnalysis: Boolean = false

    // Kept so onDestroy can end the event bus subscription.
    private var mRxDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.dialog_question_number


    // Uses replace, so a re-created view holds one number fragment rather than a stack of them.
    // commitNowAllowingStateLoss runs at once and does not throw if state was already saved.
    private fun addNumberFragment() {
        val questionNumberFragment = QuestionNumberFragment.newInstance(questions, taskType, isAnalysis)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_question_number, questionNumberFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    private fun registerObserver() {

        // Every NamedBundle reaches this subscriber, but only the selection event dismisses the
        // dialog.
        mRxDisposable = EventBus.getInstance().observe(NamedBundle::class.java).subscribe {
            if (it.name == "question.number.selected") {
                dismiss()
            }
        }

    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_bg_dialog_titlebar)
            .statusBarView(statusBarView).fitsSystemWindows(true).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
    }

    private fun initWindow() {
        // Runs from onCreateView, when the DialogFragment's dialog already exists; the !! checks
        // throw if the dialog or its window is null.
        dialog!!.window!!.setWindowAnimations(R.style.question_anim)
    }

    fun refreshTime(time: Long) {
        this.time = time
        // Needs the view to exist; setTimeAndRefresh checks this before calling.
        tv_topic_count_down.text = DateTimeUtils.formatMinuteSecond(time)
    }

    /**
     * Keeps the time for the next showing; the countdown text is written only while the view exists.
     */
    fun setTimeAndRefresh(time: Long) {
        this.time = time
        // Storing the time here means a later view creation shows it. For example,
        // setTimeAndRefresh(90) with no view makes the next onViewCreated display
        // formatMinuteSecond(90).
        arguments?.putLong(KEY_ARGUMENT_TIME, time)
        if (view != null) {
            refreshTime(time)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initWindow()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        mRxDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Throws if the list is missing; getInstance always puts it.
            this.questions = it.getParcelableArrayList(KEY_ARGUMENT_QUESTIONS)!!
            this.time = it.getLong(KEY_ARGUMENT_TIME)
            this.taskType = it.getString(KEY_ARGUMENT_TASK_TYPE)
            this.isAnalysis = it.getBoolean(KEY_ARGUMENT_IS_ANALYSIS, false)
        }
        registerObserver()
        iv_dialog_close.setOnClickListener { dismiss() }

        if (isAnalysis) {
            // INVISIBLE keeps the text's space in the layout.
            tv_topic_count_down.visibility = View.INVISIBLE
        } else {
            tv_topic_count_down.visibility = View.VISIBLE
            tv_topic_count_down.text = DateTimeUtils.formatMinuteSecond(time)
        }

        // Runs after the fields are filled, since the child fragment is built from them.
        addNumberFragment()
    }


    companion object {

        private const val KEY_ARGUMENT_QUESTIONS: String = "questions"
        private const val KEY_ARGUMENT_TIME: String = "time"
        private const val KEY_ARGUMENT_TASK_TYPE: String = "taskType"
        private const val KEY_ARGUMENT_IS_ANALYSIS: String = "isAnalysis"

        fun getInstance(
            questions: MutableList<QuestionBean>,
            time: Long,
            taskType: String?,
            isAnalysis: Boolean = false
        ): QuestionNumberDialog {
            val dialog = QuestionNumberDialog()
            val args = Bundle().apply {
                // The cast throws ClassCastException if the caller's list is not an ArrayList.
                putParcelableArrayList(KEY_ARGUMENT_QUESTIONS, questions as ArrayList)
                putLong(KEY_ARGUMENT_TIME, time)
                putString(KEY_ARGUMENT_TASK_TYPE, taskType)
                putBoolean(KEY_ARGUMENT_IS_ANALYSIS, isAnalysis)
            }
            dialog.arguments = args
            return dialog
        }

    }
}
