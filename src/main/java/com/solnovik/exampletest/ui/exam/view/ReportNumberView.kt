/*
 * A compound layout that shows questions as a grid of numbers and reports which number was tapped.
 * The constructor inflates the layout, attaches the adapter and turns each adapter item click into
 * a call on an optional listener with the position and the question at it. Callers fill the grid
 * with setData and can register the listener at any time; taps before that are dropped.
 */
package com.solnovik.exampletest.ui.exam.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.ui.exam.adapter.NumberAdapter

class ReportNumberView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Optional; while null, taps reach no one.
     */
    private var mOnNumberClickListener: OnNumberClickListener ?= null
    private val rvNumberLazy by lazy { findViewById<RecyclerView>(R.id.rv_number) }
    private val rvNumber: RecyclerView
        get() = rvNumberLazy
    private var mNumberAdapter: NumberAdapter ?= null
    init {
        LayoutInflater.from(context).inflate(R.layout.view_exam_report_number, this)
        mNumberAdapter = NumberAdapter(true)
        // Five cells per row, so for example 12 questions fill rows of 5, 5 and 2.
        rvNumber.layoutManager = GridLayoutManager(context, 5)
        rvNumber.adapter = mNumberAdapter
        mNumberAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val bean = mNumberAdapter?.data?.get(position)!!
            mOnNumberClickListener?.onClick(position, bean)
        }
    }

    fun setData(questions: List<QuestionBean>) {
        mNumberAdapter?.setNewData(questions)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnNumberClickListener(listener: OnNumberClickListener) {
        this.mOnNumberClickListener = listener
    }

    interface OnNumberClickListener {
        fun onClick(position: Int, question: QuestionBean)
    }
}
