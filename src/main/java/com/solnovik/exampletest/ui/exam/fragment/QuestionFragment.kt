/*
 * Shows one choice question as a list whose header holds the stem, with option rows from
 * OptionsAdapter below it, plus a module or scene name, a position counter and a mark toggle. Taps
 * and long presses change the question's answer list in place and publish it on EventBus under
 * "question.answer.selected". In answer-display mode, option rows are flagged to show answers,
 * taps are ignored and an AnalysisFragment fills the analysis container. initView must create the
 * adapter before initOptions, which reads it and sets its listeners.
 */
package com.solnovik.exampletest.ui.exam.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.OptionBean
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.exam.adapter.OptionsAdapter
import com.solnovik.exampletest.ui.exam.contract.QuestionBodyContract
import com.solnovik.exampletest.ui.exam.presenter.QuestionBodyPresenter
import com.solnovik.exampletest.utils.ViewUtils

class QuestionFragment : BaseExamQuestionFragment<QuestionBodyPresenter>(), QuestionBodyContract.View {

    /**
     * Assigned only in initView, and only when realQuestion is non-null, so initOptions and the
     * listeners must not run before that.
     */
    private lateinit var mOptionsAdapter: OptionsAdapter

    companion object {
        /**
         * The bundle keys written here must match the names the reading side uses, and a renamed
         * key silently yields a default value there.
         */
        fun getInstance(
            question: QuestionBean,
            realPosition: Int,
            isShowAnswer: Boolean = false,
            total: Int,
            taskType: String?,
            isTopicRecite: Boolean = false
        ): QuestionFragment {
            val fragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putParcelable("question", question)
            bundle.putBoolean("showAnswer", isShowAnswer)
            bundle.putInt("total", total)
            bundle.putString("taskType", taskType)
            bundle.putInt("realPosition", realPosition)
            bundle.putBoolean("isTopicRecite", isTopicRecite)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Tapping an answer already in the list removes it, so a single-choice question can end up
     * empty. For a new answer, optionType 1 appends it and any other type replaces the list.
     * Sorting keeps the order stable: picking "C" then "A" on a multi-choice question gives [A,
     * C].
     */
    private fun addAnswer(answer: String) {
        val question: QuestionBean = realQuestion ?: return
        if (question.answers == null) {
            question.answers = mutableListOf()
        }
        val answers = question.answers!!
        if (answers.contains(answer)) {
            answers.remove(answer)
        } else {
            if (question.optionType == 1) {
                answers.add(answer)
            } else {
                answers.clear()
                answers.add(answer)
            }
            answers.sort()
        }
    }

    private fun initOptions() {
        val question: QuestionBean = realQuestion!!
        // 处于未选择模式,预先选中回显.
        if (!isShowAnswer) {
            question.options?.forEach { option ->
                if (question.answers?.contains(option.name) == true) {
                    option.isSelected = true
                }
            }
        } else {
            // Each option also gets isShowAnswer here so the adapter can render the answers, and
            // the saved selection is restored as in the other branch.
            question.options?.forEach { option ->
                option.isShowAnswer = true
                if (question.answers?.contains(option.name) == true) {
                    option.isSelected = true
                }
            }
        }
        mOptionsAdapter.setNewData(question.options)
        // Returning true consumes the long press, so the item click listener does not also fire.
        mOptionsAdapter.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener { adapter, _, position ->
            if (isShowAnswer) {
                return@OnItemLongClickListener true
            }
            val optionBean: OptionBean? = mOptionsAdapter.getItem(position)
            if (optionBean != null) {
                if (!optionBean.deleted) {
                    optionBean.deleted = true
                    optionBean.isSelected = false
                    // Striking out an option clears its selection flag and removes its name from the
                    // answer list if it was chosen. The result is posted with isNext false, so it never moves on.
                    if (realQuestion?.answers?.remove(optionBean.name) == true) {
                        postObserver(realQuestion?.answers, false)
                    }
                } else {
                    // Removing the strike-out does not put the name back into the answer list; the
                    // option just comes back unselected.
                    optionBean.deleted = false
                    optionBean.isSelected = false
                }
            }
            // Adapter rows count the header, so the data index is offset by headerLayoutCount:
            // with one header, option index 2 is row 3.
            adapter.notifyItemChanged(adapter.headerLayoutCount + position)
            true
        }
        mOptionsAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            if (isShowAnswer) {
                return@OnItemClickListener
            }
            val option: OptionBean = mOptionsAdapter.getItem(position)!!
            if (option.deleted) {
                // 取消删除线后,不会影响之前的选择的结果,也不会重置选中状态.
                option.deleted = false
                adapter.notifyItemChanged(adapter.headerLayoutCount + position)
                return@OnItemClickListener
            }
            // The adapter's own selection display is updated first, and then addAnswer changes the
            // data that is posted below.
            mOptionsAdapter.onOptionClick(mOptionsAdapter.headerLayoutCount + position)
            addAnswer(option.name!!)
            val answers = realQuestion?.answers
            // If the tap emptied the list by deselecting the only answer, the empty list is posted
            // with isNext false.
            if (answers.isNullOrEmpty()) {
                postObserver(realQuestion?.answers, false)
                return@OnItemClickListener
            }
            // Only single choice (optionType 0) posts isNext true, so a receiver can advance after
            // one tap, while multi-choice answers never request it.
            postObserver(answers, realQuestion!!.optionType == 0)
        }
    }

    private fun initPositionAndMark() {
        val ivQuestionTip: ImageView = requireView().findViewById<View>(R.id.iv_question_tip) as ImageView
        val question: QuestionBean = realQuestion!!
        ivQuestionTip.isSelected = question.marked == 1
        ivQuestionTip.setOnClickListener { onViewClick(it) }
        // With position 3 and total 20 the text is "3/20", and the span covers just the digits of
        // the position ("3").
        val positionText: String = "${question.position}/$total"
        val position = SpannableStringBuilder(positionText)
        val positionColor = context!!.resources.getColor(R.color.color_txt_current_position)
        val span = ForegroundColorSpan(positionColor)
        position.setSpan(span, 0, question.position.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (requireView().findViewById<View>(R.id.tv_position) as TextView).text = position
    }

    private fun onViewClick(view: View) {
        if (view.id == R.id.iv_question_tip) {
            val question = realQuestion
            if (question != null) {
                // marked 0 becomes 1 and any other value becomes 0. The icon is updated at once,
                // before the presenter call.
                val mark = if (question.marked == 0) 1 else 0
                question.marked = mark
                requireView().findViewById<ImageView>(R.id.iv_question_tip).isSelected = mark == 1
                presenter.markQuestion(question.testQuestionId, mark)
            }
        }
    }

    private fun initQuestionContent(): View {
        // The list is passed only to supply layout params, with attachToRoot false, because the
        // view is later added as an adapter header.
        val questionBodyView: View = LayoutInflater.from(context)
            .inflate(R.layout.view_question_content, requireView().findViewById<RecyclerView>(R.id.rv_questions), false)
        val quesBody = questionBodyView.findViewById<View>(R.id.tv_question_body) as TextView?
        val question: QuestionBean = realQuestion!!
        // The prefix length sets the span end, so only the single/multi label is coloured and the
        // stem keeps its default colour.
        val preStr = if (question.optionType == 1) "（多选题）" else "（单选题）"
        val contentStr = preStr + question.stemContent
        val contentSpannable = SpannableStringBuilder(contentStr)
        val typeColor: Int = context!!.resources.getColor(R.color.color_txt_question_type)
        contentSpannable.setSpan(ForegroundColorSpan(typeColor), 0, preStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        quesBody!!.text = contentSpannable
        return questionBodyView
    }

    private fun initScene() {
        val tvModuleName = requireView().findViewById<View>(R.id.tv_module_name) as TextView
        val question = realQuestion!!
        // ApiConstants.hasHeader(taskType) decides whether the label shows the module name or the
        // scene name.
        if (ApiConstants.hasHeader(taskType)) {
            tvModuleName.text = question.moduleName
        } else {
            tvModuleName.text = question.sceneName
        }
    }

    /**
     * @param isNext 当前是否是下一题
     */
    private fun postObserver(
        answers: MutableList<String>?,
        isNext: Boolean
    ) {
        // Receivers get the question's taskQuestionId, realPosition, the answer list, isNext, and
        // isSingle, which is true for optionType 0.
        val namedBundle = NamedBundle("question.answer.selected")
        val bundle = Bundle()
        bundle.putString("taskQuestionId", realQuestion?.taskQuestionId)
        bundle.putInt("position", realPosition)
        bundle.putStringArrayList("answer", answers as java.util.ArrayList<String>)
        bundle.putBoolean("isNext", isNext)
        bundle.putBoolean("isSingle", realQuestion?.optionType == 0)
        namedBundle.setBundle(bundle)
        EventBus.getInstance().post(namedBundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_question
    }

    override fun initView(view: View?) {
        super.initView(view)
        val recyclerView: RecyclerView = requireView().findViewById<View>(R.id.rv_questions) as RecyclerView
        //关闭动画效果
        ViewUtils.closeAnim(recyclerView)
        // With no question, nothing past this check runs and mOptionsAdapter stays unset.
        val question: QuestionBean? = realQuestion
        if (question != null) {
            initScene()
            initPositionAndMark()
            // The adapter is told whether the question is multi-choice (optionType 1) so it can
            // apply the right selection behaviour.
            mOptionsAdapter = OptionsAdapter(question.optionType == 1, activity)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = mOptionsAdapter
            // after setAdapter
            mOptionsAdapter.addHeaderView(initQuestionContent())
            // Run after the header is added, so the click handlers' headerLayoutCount offsets
            // include the question body.
            initOptions()
            if (isShowAnswer) {
                // Using replace rather than add keeps a single analysis fragment in the container.
                childFragmentManager.beginTransaction().replace(R.id.fl_analysis, AnalysisFragment.newInstance(question)).commit()
            }
        }
    }

    override fun initPresenter(savedInstanceState: Bundle?): QuestionBodyPresenter {
        // The presenter is given this view, and mark changes from onViewClick go through it.
        return QuestionBodyPresenter(this)
    }
}
