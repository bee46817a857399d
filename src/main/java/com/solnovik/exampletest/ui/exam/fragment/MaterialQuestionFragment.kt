/*
 * Shows a material-based question: the material text with a coloured prefix, its images in a
 * vertical list, and a drag panel whose content area hosts a child QuestionFragment. initView
 * first lets the base read the arguments, then sets up the list and panel. Only when a question is
 * present does it fill the text and images, build the child from the same argument values and
 * commit it at once. The fragment keeps its own view cache in views2, which replaces the base
 * lookup and clear.
 */
package com.solnovik.exampletest.ui.exam.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.ui.exam.adapter.ImageAdapter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.DragPanelView

class MaterialQuestionFragment : BaseExamQuestionFragment<BasePresenter<*, *>>()
{
    private lateinit var mQuestionBodyFragment: QuestionFragment
    private lateinit var mImageAdapter: ImageAdapter

    companion object
    {
        // isShowAnswer and isTopicRecite default to false; a null taskType is stored under its key
        // as null.
        fun getInstance(question: QuestionBean, realPosition: Int, isShowAnswer: Boolean = false, total: Int, taskType: String?, isTopicRecite: Boolean = false): MaterialQuestionFragment
        {
            val materialQuestionFragment = MaterialQuestionFragment()

            val args = Bundle()
            args.apply {
                putParcelable(key_question, question)
                val showAnswer = isShowAnswer
                putBoolean(key_showAnswer, showAnswer)
                putInt(key_total, total)
                putString(key_taskType, taskType)
                putInt(key_realPosition, realPosition)
                putBoolean(key_isTopicRecite, isTopicRecite)
            }
            materialQuestionFragment.arguments = args

            return materialQuestionFragment
        }
    }

    private fun addQuestionBodyFragment()
    {
        val transaction = childFragmentManager.beginTransaction()
        // The container id comes from the drag panel, so the question body sits inside the
        // draggable area; replace drops any child already there.
        transaction.replace(findCachedViewById(R.id.dragPanelView).let {
            it as DragPanelView
            it.getDragContentId()
        }
            , mQuestionBodyFragment)
        // Commits synchronously and does not throw if the state has already been saved.
        transaction.commitNowAllowingStateLoss()
    }
    private fun addTypeToMaterial(material: String?)
    {
        val s = "（材料）$material"
        val builder = SpannableStringBuilder(s)

        // With no attached context this is null, and the !! throws NullPointerException.
        val question_type_color = context?.resources?.getColor(R.color.color_txt_question_type)
        val foregroundColorSpan = ForegroundColorSpan(question_type_color!!)

        // Range 0 to 4 spans exactly the four characters of the （材料） prefix, so only the prefix is
        // coloured.
        builder.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tv_materialContent =
            findCachedViewById(R.id.tv_material_content).let { it as TextView }
        tv_materialContent.text = builder
    }

    override fun initView(rootView: View?)
    {
        super.initView(rootView)

        mImageAdapter = ImageAdapter(activity)
        findCachedViewById(R.id.rv_material_images).let {
            it as RecyclerView
            it.adapter = mImageAdapter
        }
        findCachedViewById(R.id.rv_material_images).let {
            it as RecyclerView
            it.layoutManager = LinearLayoutManager(context)
        }

        //===== DragPanelView
        findCachedViewById(R.id.dragPanelView).let {
            it as DragPanelView
            // Content starts at 408dp; the panel may grow to 80% of the screen height, for example
            // 1600px on a 2000px screen, and shrink to 40dp.
            it.contentHeight = MediaViewUtils.dipToPxInt(408)
            it.maxHeight = (MediaViewUtils.getScreenHeight(context) * 0.8).toInt()
            it.minHeight = MediaViewUtils.dipToPxInt(40)
        }

        // If question is null, no child fragment is created and mQuestionBodyFragment stays
        // uninitialised.
        question?.let { it ->
            addTypeToMaterial(it.materialContent)
            it.materialImage?.let {
                // A null or empty image list leaves the adapter as it was.
                if (it.size > 0)
                {
                    mImageAdapter.setNewData(it)
                }
            }

            mQuestionBodyFragment = QuestionFragment.getInstance(it, realPosition, isShowAnswer, total, taskType, isTopicRecite)
            addQuestionBodyFragment()
        }
    }

    override fun getLayoutRes(): Int
    {
        return R.layout.fragment_material_question
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>?
    {
        // This page has no presenter.
        return null
    }

    /**
     * Both lookup and clear are overridden, so the base findViewCache stays unused here.
     */
    private val views2: MutableMap<Int, View> = mutableMapOf()
    override fun clearViews()
    {
        views2.clear()
    }

    override fun findCachedViewById(id: Int): View?
    {
        return views2.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onDestroyView()
    {
        // The base onDestroyView already calls this overridden clearViews, so views2 is emptied
        // there as well.
        super.onDestroyView()
        clearViews()
    }

}
