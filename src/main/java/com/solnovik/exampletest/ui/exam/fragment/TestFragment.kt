/*
 * Shows one exam question's stem with a coloured question-type label in front of it, built in
 * initView after the base setup. getInstance stores the question, its position, the total, the
 * task type and the answer flag in the fragment arguments under string keys, which must match
 * whatever reads them.
 */
package com.solnovik.exampletest.ui.exam.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.ui.exam.contract.QuestionBodyContract
import com.solnovik.exampletest.ui.exam.presenter.QuestionBodyPresenter

class TestFragment : BaseExamQuestionFragment<QuestionBodyPresenter>(), QuestionBodyContract.View {
    
    override fun getLayoutRes() = R.layout.fragment_test

    override fun initView(rootView: View?) {
        super.initView(rootView)
        initQuestionContent()
    }

    override fun initPresenter(savedInstanceState: Bundle?) = QuestionBodyPresenter(this)

    private fun initQuestionContent() {
        // optionType 1 picks one bracketed label and any other value picks the other; realQuestion
        // must be non-null here or the !! throws.
        var prefix = if (realQuestion!!.optionType == 1) {
            "（多选题）"
        } else {
            "（单选题）"
        }
        var content = prefix + realQuestion!!.stemContent
        // The span covers indices 0 until prefix.length, so a five-character label colours
        // characters 0 to 4 and the stem keeps its default colour.
        var spannableStringBuilder = SpannableStringBuilder(content)
        // Highlight the question-type prefix
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(context?.resources?.getColor(R.color.color_txt_question_type)!!),
            0,
            prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        requireView().findViewById<TextView>(R.id.tv_question_content).text = spannableStringBuilder
    }
    
    companion object {
        /**
         * isShowAnswer has a default but sits before total and taskType, so a caller who skips it
         * must pass those two by name.
         */
        fun getInstance(
            question: QuestionBean,
            realPosition: Int,
            isShowAnswer: Boolean = false,
            total: Int,
            taskType: String?
        ): TestFragment {
            val questionFragment = TestFragment()
            val arguments = Bundle()
            arguments.putParcelable("question", question)
            arguments.putBoolean("showAnswer", isShowAnswer)
            arguments.putInt("total", total)
            arguments.putString("taskType", taskType)
            arguments.putInt("realPosition", realPosition)
            questionFragment.arguments = arguments
            return questionFragment
        }
    }
}
