/*
 * Shows the analysis screen for one answered question, including time spent, accuracy, the common
 * wrong answer, the correct and given answers, the explanation text and image, the exam point,
 * origin and methods, "understandable" feedback buttons, the user's note and wrong-answer reason
 * tags. newInstance stores a QuestionBean in the arguments, and initView reads it into mQuestion,
 * registers the result launcher and binds every view from it. AnalysisPresenter sends feedback and
 * reason choices. WrongQuestionReasonQueryPresenter loads the stored reasons, which come back
 * through onGetWrongQuestionReasons. mQuestion is shared state that the note result and the reason
 * selection change in place, so later clicks see the new values.
 */
package com.solnovik.exampletest.ui.exam.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.exam.contract.AnalysisContract
import com.solnovik.exampletest.ui.exam.presenter.AnalysisPresenter
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity
import com.solnovik.exampletest.ui.wrong.adapter.AnalysisReasonTagAdapter
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionReasonQueryContract
import com.solnovik.exampletest.ui.wrong.presenter.WrongQuestionReasonQueryPresenter
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.widget.TitleAndContentView
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo
import com.solnovik.exampletest.widget.photo.PhotoPathResolver
import com.solnovik.exampletest.widget.textview.DINTextView
import com.solnovik.lib_common.widget.SuperButton

/**
 * Implements two view contracts so that both presenters can call back into the same fragment.
 */
class AnalysisFragment : BaseFragment<AnalysisPresenter>(), AnalysisContract.View,
    WrongQuestionReasonQueryContract.View2 {
    /**
     * Stays null when no arguments were given, and then initView binds nothing. Click handlers
     * read it when they fire, so updates made here after binding take effect.
     */
    private var mQuestion: QuestionBean? = null
    /**
     * Null until registerResultLauncher runs; AppRouter receives it so the note editor's result
     * comes back to this fragment.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent?>? = null
    /**
     * Created lazily on the first reasons callback and kept, so later callbacks only replace its
     * data.
     */
    private var mAnalysisReasonTagAdapter: AnalysisReasonTagAdapter? = null
    /**
     * Built in createPresenter beside the main presenter and released in onDestroy.
     */
    private var mWrongQuestionReasonQueryPresenter: WrongQuestionReasonQueryPresenter? = null

    /**
     * The base class keeps only the returned presenter, so the second presenter is created here as
     * a side effect.
     */
    override fun createPresenter(bundle: Bundle?): AnalysisPresenter {
        mWrongQuestionReasonQueryPresenter = WrongQuestionReasonQueryPresenter(this)
        return AnalysisPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_parsing
    }

    override fun onDestroy() {
        // Releases the extra presenter before the base teardown, because the base class does not
        // know about it.
        mWrongQuestionReasonQueryPresenter?.release()
        super.onDestroy()
    }

    private fun registerResultLauncher() {
        // The Activity Result API requires registration before the fragment is started, so this
        // call must not be moved into a click handler.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A result without an intent leaves the note unchanged. An intent without a "tips"
            // extra yields null, which clears the note and switches the button back to the add
            // label.
            if (data != null) {
                val tips = data.getStringExtra("tips")
                // Writing back into mQuestion makes the sb_add click choose the edit route or the
                // add route from the new note.
                mQuestion?.note = tips
                this.rootView!!.findViewById<TitleAndContentView>(R.id.tc_note).setContent(tips)
                if (StringUtils.isNotBlank(tips)) {
                    rootView!!.findViewById<SuperButton>(R.id.sb_add).setText("编辑总结")
                } else {
                    rootView!!.findViewById<SuperButton>(R.id.sb_add).setText("添加总结")
                }
            }
        }
    }

    override fun initView(view: View?) {
        if (arguments != null) {
            // Reads the key that newInstance writes.
            mQuestion = arguments!!.getParcelable<QuestionBean?>(KEY_QUESTION)
        }
        registerResultLauncher()
        mQuestion?.let { question ->
            rootView!!.findViewById<DINTextView>(R.id.tv_time_cost).text =
                DateTimeUtils.formatMinuteSecondCn(question.duration / 1000)
            rootView!!.findViewById<DINTextView>(R.id.tv_correct_rate).text =
                question.answeringAccuracy
            // A blank common wrong answer shows a fixed placeholder instead of an empty field.
            rootView!!.findViewById<DINTextView>(R.id.tv_fallibility).text =
                if (StringUtils.isNotBlank(question.answeringAlwaysWrong)) question.answeringAlwaysWrong else "无"

            // optionType 为 1 时显示正确答案和你的答案
            if (question.optionType == 1) {
                // Given answers are joined with no separator, so ["A", "C"] becomes "AC"; a null
                // list leaves an empty string.
                var answers = ""
                question.answers?.forEach {
                    val str = "str=" + it
                    answers += it
                }
                var rightAnswers = ""
                question.rightAnswers?.forEach {
                    rightAnswers += it
                }
                // The correct answers come first in the format, followed by the user's answers.
                rootView!!.findViewById<TextView>(R.id.tv_your_answer).text =
                    String.format("正确答案：%s  你的答案：%s", rightAnswers, answers)
                rootView!!.findViewById<View>(R.id.v_answer_line).visibility = View.VISIBLE
                rootView!!.findViewById<TextView>(R.id.tv_your_answer).visibility = View.VISIBLE
            } else {
                rootView!!.findViewById<View>(R.id.v_answer_line).visibility = View.GONE
                rootView!!.findViewById<TextView>(R.id.tv_your_answer).visibility = View.GONE
            }
            rootView!!.findViewById<TitleAndContentView>(R.id.tc_parsing_content).setContent(question.analysisContent)
            // The image stays visible only when analysisImage is non-null and not empty; both
            // other cases hide it.
            question.analysisImage?.let { image ->
                if (!image.isEmpty) {
                    ImageLoader.loadUrl(context, image.url, rootView!!.findViewById<ImageView>(R.id.iv_analysis_image))
                    // A tap opens the photo browser with one URL, its on-screen bounds and start
                    // index 0.
                    rootView!!.findViewById<ImageView>(R.id.iv_analysis_image).setOnClickListener( { v ->
                        val bounds: MutableList<Rect> = ArrayList<Rect>()
                        val urlList = mutableListOf<String>()
                        urlList.add(question.analysisImage?.url!!)
                        // The bounds are measured at tap time, so they match where the image is
                        // drawn at that moment.
                        bounds.add(PhotoPathResolver.getDrawableBoundsInView(rootView!!.findViewById<ImageView>(R.id.iv_analysis_image) as ImageView))
                        PhotoBrowseActivity.start(activity, PhotoBrowseInfo.create(urlList, bounds, 0), false)
                    })
                } else {
                    rootView!!.findViewById<ImageView>(R.id.iv_analysis_image).visibility = View.GONE
                }
            } ?: run {
                rootView!!.findViewById<ImageView>(R.id.iv_analysis_image).visibility = View.GONE
            }

            // The feedback box appears only when analysisUnderstandable is 0; either answer button
            // hides it again.
            if (question.analysisUnderstandable == 0) {
                rootView!!.findViewById<RelativeLayout>(R.id.rl_understand_box).visibility = View.VISIBLE
            } else {
                rootView!!.findViewById<RelativeLayout>(R.id.rl_understand_box).visibility = View.GONE
            }

            if (StringUtils.isNotBlank(question.examPoint)) {
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_test_site).setContent(question.examPoint)
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_test_site).visibility = View.VISIBLE
                rootView!!.findViewById<View>(R.id.tc_test_site_line).visibility = View.VISIBLE
            } else {
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_test_site).visibility = View.GONE
                rootView!!.findViewById<View>(R.id.tc_test_site_line).visibility = View.GONE
            }

            "it.origin=" + question.origin
            if (StringUtils.isNotBlank(question.origin)) {
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_from).setContent(question.origin)
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_from).visibility = View.VISIBLE
                rootView!!.findViewById<View>(R.id.tc_method_line).visibility = View.VISIBLE
            } else {
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_from).visibility = View.GONE
                rootView!!.findViewById<View>(R.id.tc_method_line).visibility = View.GONE
            }
            // Method names are joined with a full-width comma, and trimEnd drops the trailing one,
            // so names X and Y give "X，Y，" and then "X，Y". trimEnd removes every trailing comma,
            // including any at the end of the last name.
            question.methods?.let {
                if (it.size > 0) {
                    var methodSet = ""
                    it.forEach { method ->
                        methodSet += method.name + "，"
                    }
                    methodSet = methodSet.trimEnd('，')
                    rootView!!.findViewById<TitleAndContentView>(R.id.tc_method).setContent(methodSet)
                    rootView!!.findViewById<TitleAndContentView>(R.id.tc_method).visibility = View.VISIBLE
                } else {
                    rootView!!.findViewById<TitleAndContentView>(R.id.tc_method).visibility = View.GONE
                }
            } ?: run {
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_method).visibility = View.GONE
            }
            // ll_info is hidden only when origin and examPoint are both blank and methods is null
            // or empty. Any one of the three keeps it visible.
            if (StringUtils.isBlank(question.origin) && StringUtils.isBlank(question.examPoint)) {
                question.methods?.let {
                    if (it.size == 0) {
                        rootView!!.findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                    } else {
                        rootView!!.findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
                    }
                } ?: run {
                    rootView!!.findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                }
            } else {
                rootView!!.findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
            }

            rootView!!.findViewById<TextView>(R.id.tv_understand_yes).setOnClickListener(View.OnClickListener {
                rootView!!.findViewById<RelativeLayout>(R.id.rl_understand_box).visibility = View.GONE
                ToastUtils2.showCenterToast("已提交，感谢您的反馈")
                // Sends 1 for the yes answer; the no handler below sends 2.
                presenter.submitUnderstandableAnalysis(question.testQuestionId, 1)
            })

            rootView!!.findViewById<TextView>(R.id.tv_understand_no).setOnClickListener(View.OnClickListener {
                rootView!!.findViewById<RelativeLayout>(R.id.rl_understand_box).visibility = View.GONE
                ToastUtils2.showCenterToast("已提交，感谢您的反馈")
                presenter.submitUnderstandableAnalysis(question.testQuestionId,
                    2)
            })
            // Sets the initial button label from the note passed in; the launcher callback updates
            // the label after editing.
            if (StringUtils.isNotBlank(question.note)) {
                rootView!!.findViewById<TitleAndContentView>(R.id.tc_note).setContent(question.note)
                rootView!!.findViewById<SuperButton>(R.id.sb_add).setText("编辑总结")
            } else {
                rootView!!.findViewById<SuperButton>(R.id.sb_add).setText("添加总结")
            }
            rootView!!.findViewById<SuperButton>(R.id.sb_add).setOnClickListener(View.OnClickListener {
                // The route is chosen at click time from question.note, which the launcher
                // callback may have changed. The edit route also receives the existing note.
                if (StringUtils.isNotBlank(question.note)) {
                    AppRouter.openAddNoteTipsForResult(context, activityResultLauncher, question.testQuestionId, question.note)
                } else {
                    AppRouter.openAddNoteTipsForQuestion(context, activityResultLauncher, question.testQuestionId)
                }
            })

            // The recommend button is shown only when suggestedTips equals 1.
            if (question.suggestedTips == 1) {
                rootView!!.findViewById<SuperButton>(R.id.sb_recommend_tip).visibility = View.VISIBLE
            } else {
                rootView!!.findViewById<SuperButton>(R.id.sb_recommend_tip).visibility = View.GONE
            }

            rootView!!.findViewById<SuperButton>(R.id.sb_recommend_tip)
                .setOnClickListener(object : View.OnClickListener {
                    @SingleClick
                    override fun onClick(v: View?) {
                        AppRouter.openRecommendNote(context, question.testQuestionId)
                    }
                })

            // answerStatus 为 1 时隐藏错因
            if (question.answerStatus != 1) {
                rootView!!.findViewById<RelativeLayout>(R.id.rl_reason).visibility = View.VISIBLE
                rootView!!.findViewById<TextView>(R.id.tv_add)
                    .setOnClickListener(object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(v: View?) {
                            AppRouter.openAddWrongReason(context)
                        }
                    })
                // Reason tags load only for questions that are not answerStatus 1. The results
                // arrive through onGetWrongQuestionReasons.
                mWrongQuestionReasonQueryPresenter?.getDBReasons()
            } else {
                rootView!!.findViewById<RelativeLayout>(R.id.rl_reason).visibility = View.GONE
            }
        }
    }

    /**
     * Fills the reason tag layout with the stored reasons and marks the ones already linked to the
     * question.
     */
    override fun onGetWrongQuestionReasons(data: MutableList<WrongQuestionReason>) {
        // Returns early when the fragment has no context, because both the adapter and requireView
        // need an attached fragment.
        if(context == null) return
        // Sets the adapter and the selection listener once, so repeated callbacks do not attach
        // another listener.
        if (mAnalysisReasonTagAdapter == null) {
            mAnalysisReasonTagAdapter = AnalysisReasonTagAdapter(context!!)
            requireView().findViewById<TagFlowLayout>(R.id.tag_reason)
                .setAdapter(mAnalysisReasonTagAdapter)
            // Selecting a tag replaces reasonLabelIds with that single reason's id, keeping the
            // local state in line with what is sent. The task question id and the test question id
            // are both sent to the presenter.
            requireView().findViewById<TagFlowLayout>(R.id.tag_reason).setOnSelectListener { selectIndexes, _ ->
                mAnalysisReasonTagAdapter?.getItem(
                    selectIndexes)?.let { reason ->
                    mQuestion?.let { question ->
                        question.reasonLabelIds = mutableListOf(reason.id)
                        presenter.addReasonAnswering(question.taskQuestionId, question.testQuestionId, reason.id)
                    }
                }
            }
        }
        // Data is replaced before the selection is applied, so the indices below refer to the new
        // list.
        mAnalysisReasonTagAdapter?.replaceData(data)

        // 选中题目已关联的错因标签
        data.forEachIndexed { index, reason ->
            mQuestion?.reasonLabelIds?.let {
                if (it.contains(reason.id)) {
                    mAnalysisReasonTagAdapter?.setSelectedIndices(index)
                }
            }
        }
    }

    companion object {
        /**
         * The argument key is shared by newInstance and initView.
         */
        const val KEY_QUESTION = "question"


        /**
         * Accepts a null bean; the fragment is then created, but initView binds none of the
         * question views.
         */
        fun newInstance(bean: QuestionBean?): AnalysisFragment {
            val fragment = AnalysisFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_QUESTION, bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
