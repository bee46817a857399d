/*
 * Shows one interview question whose data arrives as a parcelable bean in the fragment's
 * arguments. getInstance stores the bean and initView reads it back, then fills in the module
 * name, the position counter, the question text with a colored prefix, and an optional image list.
 * The bean's isExpand flag is both read and written here: it decides whether the "look parsing"
 * button shows, and a click on that button sets it and loads InterviewParsingFragment into the
 * fl_parsing container.
 */
package com.solnovik.exampletest.ui.interview

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ImageBean
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.ui.interview.adapter.ImageAdapter
import com.solnovik.exampletest.utils.ImagePreviewUtils

/**
 * Uses no presenter, so all content comes from the arguments bundle.
 */
class InterviewQuestionFragment : BaseFragment<BasePresenter<*, *>?>() {

    /**
     * Stays null when getInstance got a null bean; then initView only sets up the empty image
     * list.
     */
    private var question: InterviewQuestionBean? = null
    private lateinit var imageAdapter: ImageAdapter

    override fun initView(view: View?) {
        imageAdapter = ImageAdapter()
        // The list's layout manager and adapter are set before the arguments are read, so they
        // exist even when no question is present.
        requireView().findViewById<RecyclerView?>(R.id.rv_question_images).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView?>(R.id.rv_question_images).adapter =
            imageAdapter

        arguments?.let {
            question = it.getParcelable(key_question)
            question?.run {
                requireView().findViewById<TextView>(R.id.tv_module_name).text = this.sceneName

                // The position is colored and the total is left plain, so position 3 with total 10
                // shows "3/10" with only the "3" colored.
                requireView().findViewById<TextView>(R.id.tv_position).text =
                    Html.fromHtml(String.format("<font color=\"#0078FF\">%s</font>/%s", this.position, this.total))
                showQuestionContent()
                // The image list is shown only when stemImage is non-null and non-empty; otherwise
                // it is hidden.
                if (stemImage != null) {
                    if (!stemImage!!.isEmpty()) {
                        requireView().findViewById<RecyclerView?>(R.id.rv_question_images).visibility =
                            View.VISIBLE
                        imageAdapter.addSingleImage(stemImage)
                    } else {
                        requireView().findViewById<RecyclerView?>(R.id.rv_question_images).visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<RecyclerView?>(R.id.rv_question_images).visibility =
                        View.GONE
                }
                // Each adapter item is cast to ImageBean, and its url is opened in a preview
                // hosted by the activity.
                imageAdapter.setOnItemClickListener { adapter, _, position ->
                    val data = adapter.data[position] as ImageBean
                    ImagePreviewUtils.preview(activity, data.url)
                }

                // An already expanded question hides the button.
                if (this.isExpand) {
                    requireView().findViewById<TextView>(R.id.tv_look_parsing).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_look_parsing).visibility =
                        View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tv_look_parsing).setOnClickListener {
                    requireView().findViewById<TextView>(R.id.tv_look_parsing).visibility =
                        View.GONE
                    // Writing isExpand on the bean means a later initView with this same bean
                    // instance hides the button.
                    this.isExpand = true
                    val fragmentManager = childFragmentManager
                    val fragment = InterviewParsingFragment.getInstance(this)
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.fl_parsing, fragment)
                    // commitAllowingStateLoss also commits after the state has been saved, but
                    // then the change may not survive a restore.
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    private fun showQuestionContent() {
        // The prefix is prepended to whatever stemContent holds.
        val content = "（论述题）" + question?.stemContent
        val builder = SpannableStringBuilder(content)
        val blueSpan = ForegroundColorSpan(context!!.resources.getColor(R.color.base_blue))
        // Both prefix strings have five characters, so the span colors exactly the first five
        // characters, which is the prepended prefix.
        builder.setSpan(blueSpan, 0, "(论述题)".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_question_content).text = builder
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_interview_question
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val key_question = "question"

        /**
         * A null bean is stored as is, and initView then skips all question content.
         */
        fun getInstance(bean: InterviewQuestionBean?): InterviewQuestionFragment {
            val fragment = InterviewQuestionFragment()
            val args = Bundle()
            args.putParcelable(key_question, bean)
            fragment.arguments = args
            return fragment
        }
    }
}
