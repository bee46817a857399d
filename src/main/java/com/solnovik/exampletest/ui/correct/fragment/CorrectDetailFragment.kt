/*
 * Renders one graded answer: initView reads a CorrectInfoBean stored by getInstance under the
 * "info" key, then fills the topic container, score, source and answer views. addTopic builds the
 * question and requirement texts as plain TextViews. changeAnswer turns each AnswerCorrection
 * range into a colored, clickable stretch of the answer text. A tap on a stretch passes the full
 * correction list and that stretch's index to showAnswerCommentDialog.
 */
package com.solnovik.exampletest.ui.correct.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.util.DimenUtils
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.AnswerCorrection
import com.solnovik.exampletest.bean.common.CorrectInfoBean
import com.solnovik.exampletest.ui.correct.dialog.AnswerCommentDialog
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.lib_commonview.stringspannable.ParamClickableSpan

/**
 * 批改详情布局
 */
class CorrectDetailFragment : BaseFragment<BasePresenter<*, *>>() {
    /**
     * Stays null when the fragment has no "info" argument, in which case initView renders nothing.
     */
    private var correctInfo: CorrectInfoBean? = null
    /**
     * Always adds the question view; adds the requirement view only when requirementList is
     * non-null. Requirements are numbered from 1, so two items give "要求:\n（1）a\n（2）b\n".
     */
    private fun addTopic(layout: LinearLayout, bean: CorrectInfoBean) {
        val view = TextView(layout.context)
        view.textSize = 14f
        view.setLineSpacing(DimenUtils.dp2px(layout.context, 4).toFloat(), 1f)
        view.setTextColor(layout.context.resources.getColor(R.color.base_black))
        view.text = bean.questionContent
        layout.addView(view)
        val requirementList = bean.requirementList ?: return
        val requirementView = TextView(layout.context)
        requirementView.setPadding(0, DimenUtils.dp2px(layout.context, 10), 0, 0)
        requirementView.textSize = 14f
        requirementView.setLineSpacing(DimenUtils.dp2px(layout.context, 4).toFloat(), 1f)
        requirementView.setTextColor(layout.context.resources.getColor(R.color.base_black))
        val s = StringBuilder()
        s.append("要求:\n")
        for (i in requirementList.indices) {
            s.append("（" + (i + 1) + "）" + requirementList.get(i).content + "\n")
        }
        requirementView.text = s.toString()
        layout.addView(requirementView)
    }

    companion object {
        /**
         * The key written here must match the one initView reads back, so create the fragment
         * through this method.
         */
        fun getInstance(correctInfo: CorrectInfoBean): CorrectDetailFragment {
            val fragment = CorrectDetailFragment()
            val args = Bundle()
            args.putParcelable("info", correctInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_correct_detail
    }

    override fun initView(view: View?) {

        if (arguments != null) {
            correctInfo = arguments!!.getParcelable<CorrectInfoBean>("info")
        }
        if (correctInfo != null) {
            addTopic(requireView().findViewById(R.id.ll_topic), correctInfo!!)
            // Type 15 hides the score view; every other type shows it with the "得分：" prefix.
            if (correctInfo!!.examPaperType == 15) {
                requireView().findViewById<View>(R.id.moxie_tv_score).visibility = View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.moxie_tv_score).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.moxie_tv_score).text =
                    "得分：" + correctInfo!!.score
            }
            requireView().findViewById<TextView>(R.id.moxie_tv_from).text = correctInfo!!.from
            // LinkMovementMethod is what delivers taps to the clickable spans, and the transparent
            // highlight stops the pressed span from being tinted.
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_content)
                .movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_content).highlightColor = Color.TRANSPARENT
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_content)
                .setText(
                    changeAnswer(
                        correctInfo!!.answerContent,
                        correctInfo!!.answerCorrections
                    )
                )
        }
    }

    /**
     * Returns the source unchanged when lists is null. Each correction adds two spans over the
     * same range: a background color and a click handler.
     */
    private fun changeAnswer(
        source: String,
        lists: List<AnswerCorrection>?
    ): SpannableStringBuilder {
        val s = SpannableStringBuilder(source)
        val list = lists ?: return s
        var startIndex = 0
        var endIndex = 0
        for (i in list.indices) {
            val answerCorrection = list[i]
            try {
                // Each stored offset is shifted by StringUtils.countLinesUpTo for that offset. For
                // example, if it returns 2 for offset 10, the span starts at 12.
                startIndex = answerCorrection.startIndex + StringUtils.countLinesUpTo(
                    source, answerCorrection.startIndex
                )
                endIndex = answerCorrection.endIndex + StringUtils.countLinesUpTo(source, answerCorrection.endIndex)
                val indexInfo = "startIndex=" + startIndex + ",endIndex=" + endIndex

                // A null colors falls back to "#E5EEFF". Color.parseColor throws on a malformed
                // string, and the catch below handles that.
                val spanner = BackgroundColorSpan(
                    Color.parseColor(
                        answerCorrection.colors ?: "#E5EEFF"
                    )
                )
                // endIndex is treated as inclusive, so adjusted indices 3 to 5 become the
                // exclusive range 3..6 and cover three characters.
                s.setSpan(spanner, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                s.setSpan(
                    object : ParamClickableSpan<AnswerCorrection>(
                        answerCorrection,
                        resources.getColor(R.color.base_black),
                        i
                    ) {
                        // position is the loop index i passed to the span, so the dialog opens on
                        // the tapped correction within the full list.
                        override fun onClick(widget: View, param: AnswerCorrection, position: Int) {
                            showAnswerCommentDialog(list, position)
                        }

                    }, startIndex, endIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                // A failure for one correction, such as a bad color or a range outside the text,
                // only skips that item. Spans already set stay, and the loop continues.
                e.printStackTrace()
            }
        }
        return s
    }

    private fun showAnswerCommentDialog(data: List<AnswerCorrection>, position: Int) {
        // The context is null once the fragment is detached, so a late tap opens no dialog.
        if (context != null) {
            val dialog = AnswerCommentDialog(context!!, data, position)
            dialog.show()
        }
    }

    /**
     * The fragment works without a presenter; it only reads its argument bean.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
