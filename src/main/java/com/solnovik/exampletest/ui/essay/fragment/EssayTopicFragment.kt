/*
 * Shows one essay topic. getInstance stores the topic, its position and the small-essay flag in
 * the fragment arguments, and initView reads them back and appends the topic text and its
 * requirement list to the moxie_ll_topic_box layout. For small essays, initView also shows a
 * position label and sets the moxie_tv_complate view from the topic status. refreshStatus lets the
 * host change that view later, but only while the fragment's view exists.
 */
package com.solnovik.exampletest.ui.essay.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.util.DimenUtils
import com.solnovik.exampletest.base.util.IndexFormatter
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.TopicBean

/**
 * 作文题目fragment
 */
class EssayTopicFragment : BaseFragment<BasePresenter<*, *>>() {
    /**
     * 题目实体
     */
    private var mTopic: TopicBean? = null
    /**
     * 是否是小作文
     */
    private var mIsSmallEssay = false
    /**
     * 题目 位置
     */
    private var mPosition = 0

    fun getTopic(): TopicBean? {
        return mTopic
    }

    override fun getLayoutRes(): Int {
        return R.layout.moxie_item_topic
    }

    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }

    override fun initView(rootView: View?) {
        arguments?.run {
            // These keys must match the ones written in getInstance. If there are no arguments,
            // mTopic stays null and initView adds nothing.
            mTopic = getParcelable("topic") as TopicBean?
            mIsSmallEssay = getBoolean("isSmallEssay")
            mPosition = getInt("position")
        }
        mTopic?.run {
            // addTopic appends views and clears nothing, so running this twice on the same view
            // would show the topic text twice.
            addTopic(requireView().findViewById(R.id.moxie_ll_topic_box), this)
            if (mIsSmallEssay) {
                requireView().findViewById<TextView>(R.id.moxie_tv_topic_position)
                    .text =
                    String.format("第%s题", IndexFormatter.format(mPosition))
                requireView().findViewById<TextView>(R.id.moxie_tv_topic_position).visibility =
                    View.VISIBLE

                // Only status 1 shows the view; any other value, or a null status, hides it. For a
                // topic that is not a small essay, this view is left as the layout defines it.
                if (mTopic?.status == 1) requireView().findViewById<TextView>(R.id.moxie_tv_complate).visibility =
                    View.VISIBLE
                else requireView().findViewById<TextView>(R.id.moxie_tv_complate).visibility =
                    View.GONE
            }
        }
    }

    /**
     * requireView throws IllegalStateException if this is called before the view is created or
     * after it is destroyed. It uses the same status-1 rule as initView and applies it even to
     * topics that are not small essays.
     */
    fun refreshStatus(status: Int) {
        if (status == 1) {
            requireView().findViewById<TextView>(R.id.moxie_tv_complate).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.moxie_tv_complate).visibility =
                View.GONE
        }
    }

    /**
     * 设置题目内容
     */
    fun addTopic(layout: LinearLayout, topicBean: TopicBean?) {
        // A null topic adds no views.
        if (topicBean == null) return
        TextView(layout.context).apply {
            textSize = 14f
            // Adds 4dp of extra spacing between lines, with the spacing multiplier left at 1.
            setLineSpacing(DimenUtils.dpToPx(layout.context, 4).toFloat(), 1f)
            setTextColor(layout.context.resources.getColor(R.color.base_black))
            text = topicBean.content
            layout.addView(this)
        }
        // The requirement block is added only when the list is non-null. An empty list still adds
        // a TextView that holds only the "要求:" header.
        topicBean.requirementList?.run {
            TextView(layout.context).apply {
                // The 10dp top padding separates the requirements from the content text above.
                setPadding(0, DimenUtils.dpToPx(layout.context, 10), 0, 0)
                textSize = 14f
                setLineSpacing(DimenUtils.dpToPx(layout.context, 4).toFloat(), 1f)
                setTextColor(layout.context.resources.getColor(R.color.base_black))
                text = StringBuilder().apply {
                    append("要求:\n")
                    for (i in this@run.indices) {
                        // Numbering starts at 1 and follows list order. For example, requirements
                        // "A" and "B" give "要求:\n（1）A\n（2）B\n".
                        append("（" + (i + 1) + "）" + this@run[i].content + "\n")
                    }
                }.toString()
                layout.addView(this)
            }
        }
    }

    companion object {
        fun getInstance(position: Int, topic: TopicBean, isSmallEssay: Boolean): EssayTopicFragment {
            val bundle = Bundle()
            bundle.putParcelable("topic", topic)
            bundle.putBoolean("isSmallEssay", isSmallEssay)
            bundle.putInt("position", position)
            return EssayTopicFragment().apply {
                arguments = bundle
            }
        }
    }
}
