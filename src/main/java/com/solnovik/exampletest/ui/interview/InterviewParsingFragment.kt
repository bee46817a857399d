/*
 * Shows the analysis of one interview question, which is passed in as a Parcelable argument
 * through getInstance. It needs no presenter. initView reads the question, fills the analysis
 * text, loads an optional image and shows the inspection-point section only when that text is
 * present. The image is sized from its drawable's intrinsic dimensions, and a tap opens a preview
 * of the same url.
 */
package com.solnovik.exampletest.ui.interview

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ImageBean
import com.solnovik.exampletest.bean.common.InterviewQuestionBean
import com.solnovik.exampletest.utils.ImagePreviewUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import kotlinx.android.synthetic.main.fragment_parsing.*

class InterviewParsingFragment : BaseFragment<BasePresenter<*, *>>() {

    // Stays null if the arguments lack the key; initView then leaves every view untouched.
    private var question: InterviewQuestionBean? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_parsing
    }

    // Returning null means this fragment works without any presenter.
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun initView(rootView: View?) {
        val arguments = arguments
        if (arguments != null) {
            question = arguments.getParcelable(keyQuestion)
        }
        if (question != null) {
            tc_parsing_content.setContent(question!!.parsingContent)
            question!!.parsingImage?.let { initImage(it) }
            // The section is hidden when the text fails StringUtils.isNotBlank, so an old
            // visibility state never stays on screen.
            if (StringUtils.isNotBlank(question!!.inspectionPoint)) {
                tc_inspection_point.setContent(question!!.inspectionPoint)
                ll_inspection_point.visibility = View.VISIBLE
            } else {
                ll_inspection_point.visibility = View.GONE
            }
        }
    }


    companion object{
        private const val keyQuestion = "question"

        /**
         * The literal "question" must match keyQuestion, which initView reads back.
         */
        fun getInstance(question: InterviewQuestionBean): InterviewParsingFragment {
            val interviewParsingFragment = InterviewParsingFragment()
            val bundle = Bundle()
            bundle.putParcelable("question", question)
            interviewParsingFragment.arguments = bundle
            return interviewParsingFragment
        }
    }


    @SuppressLint("CheckResult")
    private fun initImage(image: ImageBean) {
        // The custom target overrides setResource without calling super. The view is therefore
        // resized before the drawable is set, and a null resource leaves the view as it is.
        Glide.with(iv_analysis_image)
            .load(image.url)
            .into(object : DrawableImageViewTarget(iv_analysis_image) {
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        val layoutParams = iv_analysis_image.layoutParams
                        layoutParams.height = MediaViewUtils.getAdaptedWidth(
                            resource.intrinsicWidth,
                            resource.intrinsicHeight
                        )
                        // Assigning layoutParams again makes the view lay out with the new height.
                        iv_analysis_image.layoutParams = layoutParams
                        iv_analysis_image.setImageDrawable(resource)
                    }
                }
            })
        iv_analysis_image.setOnClickListener {
            ImagePreviewUtils.preview(activity, image.url)
        }
    }


    // Only defers to the base class; no cleanup of its own is done here.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
