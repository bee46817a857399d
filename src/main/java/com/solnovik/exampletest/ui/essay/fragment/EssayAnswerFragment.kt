/*
 * Shows one essay answer: it reads a parcelled EssayAnswerBean and two flags from the fragment
 * arguments, then fills in and shows or hides the title, content, my-answer, material-point,
 * analysis and logic-tree sections. getInstance writes the arguments under the same keys that
 * initView reads, so the two must stay in step. Material points are rendered in a WebView created
 * at runtime. The page script reports its content height back through the WebViewInterface bridge,
 * and that height sizes the container. The logic-tree image loads through Glide and opens
 * PhotoBrowseActivity when tapped, and onDestroyView detaches and destroys the WebView this
 * fragment created.
 */
package com.solnovik.exampletest.ui.essay.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.just.agentweb.AgentWeb
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo
import com.solnovik.exampletest.widget.photo.PhotoPathResolver

class EssayAnswerFragment : BaseFragment<BasePresenter<*, *>>() {
    /**
     * Holds the WebView built in initView only when material points are present; otherwise it
     * stays null. onDestroyView uses it to find and destroy that instance.
     */
    var webView: WebView? = null
    var answer: EssayAnswerBean? = null
    /**
     * Both flags come from the arguments and stay false when no arguments bundle was set.
     */
    var isSmallEssay = false
    var isShowMyAnswer = false
    var agentWeb: AgentWeb? = null

    override fun getLayoutRes(): Int {
        return R.layout.moxie_fragment_answer
    }

    /**
     * Every view lookup goes through requireView(), so this must run after the fragment's view
     * exists; otherwise requireView throws IllegalStateException.
     */
    override fun initView(rootView: View?) {

        val bundle = arguments
        if (bundle != null) {
            answer = bundle.getParcelable("answer") //获取传值
            isSmallEssay = bundle.getBoolean("isSmallEssay")
            isShowMyAnswer = bundle.getBoolean("isShowMyAnswer")
        }
        // This call must follow the argument reads, because showMyAnswer decides visibility from
        // isShowMyAnswer.
        showMyAnswer()
        // These visibilities are only a first pass. When answer is non-null, the logic-tree checks
        // below set the tree title and image again. So an empty diagram hides them even for a
        // large essay, and a small essay with a diagram shows them.
        if (isSmallEssay) {
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.moxie_tv_logical_tree_title).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_title).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.moxie_tv_logical_tree_title).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).visibility =
                View.VISIBLE
        }
        if (answer != null) {

            requireView().findViewById<TextView>(R.id.moxie_tv_answer_title).text = answer!!.title
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_content).text =
                answer!!.content
            // The my-answer text is filled even when showMyAnswer has hidden that view.
            requireView().findViewById<TextView>(R.id.moxie_tv_my_answer_content).text =
                answer!!.answeredContent

            //材料要点
            if (StringUtils.isNotBlank(answer!!.materialPoint)) {
                // The zero body margin removes the default page spacing around the material-point
                // HTML inside the container.
                val body = "<body style=\"margin:0\">" + answer!!.materialPoint + "</body>"
                requireView().findViewById<TextView>(R.id.moxie_tv_material_point_title).visibility =
                    View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.moxie_fl_material_point_content).visibility =
                    View.VISIBLE
                webView = WebView(context)
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webView!!.layoutParams = layoutParams
                val webSettings = webView!!.settings
                // JavaScript must be on so the page can call the bridge registered next under the
                // name android, for example android.resize(height).
                webSettings.javaScriptEnabled = true
                webView!!.addJavascriptInterface(WebViewInterface(), "android")
                // The HTML comes straight from the string, with no base URL or history URL.
                webView!!.loadDataWithBaseURL(null, body, "text/html", "utf-8", null)
                // The WebView itself wraps its content, but the container's height is set later by
                // resize once the page reports its height.
                requireView().findViewById<FrameLayout>(R.id.moxie_fl_material_point_content)
                    .addView(webView)
            } else {
                requireView().findViewById<TextView>(R.id.moxie_tv_material_point_title).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.moxie_fl_material_point_content).visibility =
                    View.GONE
            }
            if (StringUtils.isNotBlank(answer!!.analysis)) {
                requireView().findViewById<TextView>(R.id.moxie_tv_analysis_title).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.moxie_tv_analysis_content).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.moxie_tv_analysis_content).text = answer!!.analysis
            } else {
                requireView().findViewById<TextView>(R.id.moxie_tv_analysis_title).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.moxie_tv_analysis_content).visibility =
                    View.GONE
            }
            // TextUtils.isEmpty only treats null and "" as empty, unlike the blank check used
            // above, so a whitespace-only diagram string still takes the image branch.
            if (TextUtils.isEmpty(answer!!.logicTreeDiagram)) {
                requireView().findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.moxie_tv_logical_tree_title).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.moxie_tv_logical_tree_title).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram).visibility =
                    View.VISIBLE

                // The let handles the nullable type. The RoundedCorners bitmap transform clips the
                // loaded image's corners before it is placed in the ImageView.
                answer!!.logicTreeDiagram?.let {
                    Glide.with(this)
                        .load(it)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .into(
                            requireView().findViewById<ImageView>(
                                R.id.moxie_iv_logical_tree_diagram
                            )
                        )

                }

            }
        }
        // The listener is attached whether or not answer exists. It re-checks answer and the
        // diagram at tap time, so tapping does nothing when either is missing.
        requireView().findViewById<ImageView>(R.id.moxie_iv_logical_tree_diagram)
            .setOnClickListener {
                if (answer != null && answer!!.logicTreeDiagram != null) {
                    val rectList: MutableList<Rect> = ArrayList()
                    val pathList: MutableList<String> = ArrayList()
                    pathList.add(answer?.logicTreeDiagram!!)
                    // This takes the bounds of the drawable within the ImageView and pairs them
                    // with the single path. Index 0 selects that first and only image in the
                    // browser.
                    val rect: Rect =
                        PhotoPathResolver.getDrawableBoundsInView(requireView().findViewById<ImageView>(
                            R.id.moxie_iv_logical_tree_diagram
                        ))
                    rectList.add(rect)
                    PhotoBrowseActivity.start(
                        activity, PhotoBrowseInfo.create(
                            pathList,
                            rectList, 0
                        ), false
                    )
                }
            }

    }

    /**
     * 更新答案布局显示
     */
    private fun showMyAnswer() {
        // The normal answer title is VISIBLE in both branches; only the my-answer title and
        // content toggle with the flag.
        if (isShowMyAnswer) {
            requireView().findViewById<TextView>(R.id.moxie_tv_my_answer_title).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.moxie_tv_my_answer_content).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_title_normal).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.moxie_tv_my_answer_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.moxie_tv_my_answer_content).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.moxie_tv_answer_title_normal).visibility =
                View.VISIBLE
        }
    }

    /**
     * JS通信接口
     */
    inner class WebViewInterface {
        /**
         * 必须是public，不然JS不能调用
         */
        @JavascriptInterface
        fun resize(height: Float) {
            // Calls from JavaScript arrive off the main thread, so the layout change is posted to
            // the UI thread, and it is skipped when the fragment has no activity. The reported
            // height is rounded by adding 0.5 and truncating (120.6 becomes 121), then passed
            // through MediaViewUtils.dipToPxInt to give the container height.
            if (activity != null) {
                activity!!.runOnUiThread {
                    val layoutParams =
                        requireView().findViewById<FrameLayout>(R.id.moxie_fl_material_point_content).layoutParams
                    layoutParams.height = MediaViewUtils.dipToPxInt((height + 0.5f).toInt())
                    requireView().findViewById<FrameLayout>(R.id.moxie_fl_material_point_content).layoutParams =
                        layoutParams
                }
            }
        }
    }

    /**
     * The WebView is removed from its parent before destroy() so the view tree no longer holds a
     * destroyed view. Nulling the field stops later code from touching that instance, and the
     * superclass teardown runs last.
     */
    override fun onDestroyView() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    /**
     * No presenter is created, so this fragment has no presenter-backed logic.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    companion object {
        /**
         * This puts the three values under the keys initView reads back. The bean is stored with
         * putParcelable, so it reaches the new fragment through its arguments.
         */
        fun getInstance(answerBean: EssayAnswerBean, isSmallEssay: Boolean, isShowMyAnswer: Boolean): EssayAnswerFragment {
            val answerFragment = EssayAnswerFragment()
            val mBundle = Bundle()
            mBundle.putParcelable("answer", answerBean)
            mBundle.putBoolean("isSmallEssay", isSmallEssay)
            mBundle.putBoolean("isShowMyAnswer", isShowMyAnswer)
            answerFragment.arguments = mBundle
            return answerFragment
        }
    }
}
