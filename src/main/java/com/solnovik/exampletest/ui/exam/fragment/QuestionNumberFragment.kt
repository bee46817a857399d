/*
 * Shows an exam's questions as a grid of number cells and talks to the rest of the screen only
 * through the shared EventBus. newInstance packs the question list, task type and analysis flag
 * into arguments, and initView reads them back, builds the grid and wires its listeners. In
 * analysis mode the submit button is hidden. Incoming "question.answer.selected" events redraw one
 * cell, and taps post "question.number.selected" or "question.submit". The subscription made in
 * initView lives until onDestroyView disposes it.
 */
package com.solnovik.exampletest.ui.exam.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.auth.CheckLogin
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.ui.exam.adapter.NumberAdapter
import io.reactivex.disposables.Disposable

class QuestionNumberFragment : BaseFragment<BasePresenter<*, *>>() {
    private lateinit var eventSubscription: Disposable

    companion object {
        const val KEY_QUESTION = "question"
        const val KEY_TASK_TYPE = "taskType"
        const val KEY_IS_ANALYSIS = "isAnalysis" // 是否进入解析模式

        fun newInstance(
            questions: List<QuestionBean>,
            taskType: String?,
            isAnalysis: Boolean = false
        ): QuestionNumberFragment {
            return QuestionNumberFragment().apply {
                val bundle = Bundle()
                // The cast succeeds only when the caller passes a java.util.ArrayList, so any
                // other List implementation throws ClassCastException here.
                bundle.putParcelableArrayList(KEY_QUESTION, questions as java.util.ArrayList<out Parcelable>)
                bundle.putString(KEY_TASK_TYPE, taskType)
                bundle.putBoolean(KEY_IS_ANALYSIS, isAnalysis)
                arguments = bundle
            }
        }
    }

    private var questions: List<QuestionBean>? = null

    private var isAnalysis = false


    private lateinit var adapter: NumberAdapter
    private var taskType: String = ""

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_question_number

    override fun createPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? = null


    /**
     * Keeps the Disposable so that onDestroyView can end the subscription and the callback stops
     * touching the adapter after the view is gone.
     */
    private fun subscribeEvents() {
        eventSubscription = EventBus.getInstance()
            .observe(NamedBundle::class.java)
            .subscribe { event ->

                when (event.name) {
                    "question.answer.selected" -> {
                        // getInt returns 0 for a missing key, so position is null only when the
                        // event carries no bundle at all.
                        val position = event.bundle?.getInt("position")

                        position?.let {
                            adapter.notifyItemChanged(it)
                        }
                    }

                }

            }
    }

    override fun initView(view: View?) {
        subscribeEvents()
        arguments?.let {
            questions = it.getParcelableArrayList(KEY_QUESTION)
            // The string template turns a missing task type into the text "null" rather than
            // leaving the empty default.
            taskType = "${it.getString(KEY_TASK_TYPE)}"
            isAnalysis = it.getBoolean(KEY_IS_ANALYSIS, false)
        }

        if (isAnalysis) {
            requireView().findViewById<Button>(R.id.btn_submit).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.btn_submit).visibility = View.VISIBLE

        }

        adapter = NumberAdapter(isAnalysis)

        // Five columns, so twelve items fill two full rows plus two cells of a third.
        requireView().findViewById<RecyclerView>(R.id.rv_number).layoutManager = GridLayoutManager(context, 5)
        requireView().findViewById<RecyclerView>(R.id.rv_number).adapter = adapter
        adapter.setNewData(questions)
        questions?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_module_name)
                    .setText(it[0].sceneName)
            }
        }

        // Posts only for non-header cells. The posted index depends on whether the task type lays
        // out header rows in the grid.
        adapter.setOnItemClickListener { _, _, position ->
            val selectItem = adapter.data[position] as QuestionBean
            if (!selectItem.isHeader) {
                // With headers, the adapter index counts header rows, so the item's own position
                // is used minus one. For example, an item with position 3 posts 2.
                if (ApiConstants.hasHeader(taskType)) {
                    postMessage(selectItem.position - 1)
                } else {
                    postMessage(position)
                }
            }

        }

        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener {
            @CheckLogin(moduleName = "01210000")
            @SingleClick
            override fun onClick(view: View?) {
                EventBus.getInstance().post(NamedBundle("question.submit"))
            }
        })
    }

    private fun postMessage(position: Int) {
        val event = NamedBundle("question.number.selected")
        val bundle = Bundle()
        bundle.putInt("position", position)
        event.bundle = bundle
        EventBus.getInstance().post(event)
    }

    override fun onDestroyView() {
        // The check lets onDestroyView run without error even if initView never subscribed.
        if (::eventSubscription.isInitialized) {
            eventSubscription.dispose()
        }
        super.onDestroyView()
    }
}
