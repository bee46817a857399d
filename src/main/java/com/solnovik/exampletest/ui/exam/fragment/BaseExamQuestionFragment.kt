/*
 * Base for exam question pages: initView copies the question, answer visibility, total, task type,
 * real position and recite flag from the fragment arguments into fields, using the key constants
 * that subclass factories write. Views are looked up by id once and cached until the view is
 * destroyed.
 */
package com.solnovik.exampletest.ui.exam.fragment

import android.view.View
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.QuestionBean

abstract class BaseExamQuestionFragment<P : BasePresenter<*, *>> : BaseFragment<P>()
{
    companion object
    {
        const val key_question = "question"
        const val key_showAnswer = "showAnswer"
        const val key_total = "total"
        const val key_taskType = "taskType"
        const val key_realPosition = "realPosition"
        const val key_isTopicRecite = "isTopicRecite"
    }

    var question: QuestionBean? = null
    protected var isShowAnswer: Boolean = false
    var total = 0
    protected var taskType: String = ""
    protected var realPosition = 0
    protected var isTopicRecite: Boolean =  false


    /**
     * Returns the same object as question, so subclasses can override it.
     */
    public val realQuestion: QuestionBean? get()
    {
        return question
    }

    override fun initView(rootView: View?)
    {
        arguments?.let {
            question = it.getParcelable(key_question)
            isShowAnswer = it.getBoolean(key_showAnswer)
            total = it.getInt(key_total)
            // A missing key makes getString return null, and toString turns that into the text
            // "null".
            taskType = it.getString(key_taskType).toString()
            realPosition = it.getInt(key_realPosition)
            isTopicRecite = it.getBoolean(key_isTopicRecite)
        }
    }


    private val findViewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViews()
    {
        findViewCache.clear()
    }


    open fun findCachedViewById(id: Int): View?
    {
        // getOrPut is inline, so the return in the lambda exits the whole method: an id that finds
        // no view returns null, is not cached, and is looked up again on the next call.
        return findViewCache.getOrPut(id)
        {
            view?.findViewById(id) ?: return null
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Emptying the cache keeps views from a destroyed hierarchy from being returned after the
        // view is recreated.
        clearViews()
    }

}
